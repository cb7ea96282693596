package scan;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.z_2;

import com.talreren.demo.dynamsoftbarcodereaderdemo.R;
import com.talreren.demo.ui.main.scan.ScanFragment;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import q1.b_2;
import viewmodel.SettingsViewModel;

/**
 * The scan screen's callback: the image picked from the toolbar's photo action goes to the view
 * model (its Uri and bytes) and the results screen decodes it. As the router's result listener it
 * marks that the router delivers results to a screen.
 */
public final class AffViewCallback implements ActivityResultCallback<Uri> {
    public final z_2 fragment;

    public AffViewCallback(z_2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(Uri result) {
        // Nothing picked: the scan screen stays.
        if (result == null) {
            return;
        }
        SettingsViewModel viewModel = ((ScanFragment) fragment).getViewModel();
        try (InputStream in = fragment.M().getContentResolver().openInputStream(result)) {
            byte[] buffer = new byte[1024];
            int len;
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            viewModel.imageData = out.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        viewModel.selectedImage = result;
        b_2.h(fragment).j(R.id.ResultsFragment, null, null);
    }
}
