/*
 * Styles the import dialog's buttons once the dialog is on screen and hooks the positive button up
 * to the URL import. It runs in onShow because AlertDialog.getButton returns null until the dialog
 * has been created.
 */
package app.settings.dialogs;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.Button;
import android.widget.TextView;

import colors.ColorUtils;

import com.talreren.demo.ui.main.settings.SettingsFragment;
import com.google.android.material.internal.q_2;

import databinding.DialogImportTemplateBinding;

public final class DialogShowListener implements android.content.DialogInterface.OnShowListener {

    public final AlertDialog dialog;
    public final DialogImportTemplateBinding binding;

    public final SettingsFragment fragment;

    public DialogShowListener(AlertDialog dialog, DialogImportTemplateBinding binding, SettingsFragment fragment) {
        this.dialog = dialog;
        this.binding = binding;
        this.fragment = fragment;
    }
    @Override
    public final void onShow(DialogInterface dialogInterface) {
        int defaultIndex = SettingsFragment.DEFAULT_INDEX;
        AlertDialog dialog = this.dialog;

        q_2.u("$dialog", dialog);
        DialogImportTemplateBinding binding = this.binding;

        q_2.u("$dialogBinding", binding);
        SettingsFragment fragment = this.fragment;

        q_2.u("this$0", fragment);
        // -1 is DialogInterface.BUTTON_POSITIVE. A plain view click listener replaces the dialog's
        // own handler, so pressing OK no longer closes the dialog by itself.
        Button button = dialog.getButton(-1);
        button.setAllCaps(false);
        button.setTextColor(ColorUtils.getThemeColor(button.getResources()));
        button.setOnClickListener(new ImportTemplateClickListener(binding, dialog, fragment, button));

        // -2 is BUTTON_NEGATIVE, which keeps its default handler, so Cancel still closes the
        // dialog.
        TextView negativeButton = dialog.getButton(-2);
        negativeButton.setAllCaps(false);
        // As a color int, -1 is 0xFFFFFFFF, opaque white.
        negativeButton.setTextColor(-1);
    }
}
