/*
 * Handles a dialog button by sharing a file through the fragment it was built with. Mode 0 treats
 * the fragment as a ScanFragment, as the template export dialog does, and any other mode treats it
 * as a SettingsFragment. Both branches pass the fragment's L() result and the file to
 * DrawableUtils.shareFile.
 */
package app.scan;

import android.content.DialogInterface;

import com.talreren.demo.ui.main.scan.ScanFragment;
import com.talreren.demo.ui.main.settings.SettingsFragment;
import com.google.android.material.internal.q_2;

import coroutines.DrawableUtils;

import fragment.BindingFragment;

import java.io.File;

public final class ShareFileClickListener implements DialogInterface.OnClickListener {
    public final BindingFragment fragment;
    public final File f;
    public final int mode;

    public ShareFileClickListener(BindingFragment fragment, File file, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.f = file;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int mode = this.mode;
        File file = this.f;
        BindingFragment fragment = this.fragment;
        switch (mode) {
            case 0: {
                // The cast throws ClassCastException if mode 0 is paired with any fragment other
                // than a ScanFragment, and the default branch throws in the same way for anything
                // but a SettingsFragment.
                ScanFragment scanFragment = (ScanFragment) fragment;
                q_2.u("this$0", scanFragment);
                q_2.u("$f", file);
                DrawableUtils.shareFile(scanFragment.L(), file);
                return;
            }
            default: {
                SettingsFragment settingsFragment = (SettingsFragment) fragment;
                q_2.u("this$0", settingsFragment);
                q_2.u("$savedfile", file);
                DrawableUtils.shareFile(settingsFragment.L(), file);
                return;
            }
        }
    }
}
