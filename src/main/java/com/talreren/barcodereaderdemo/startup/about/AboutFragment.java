/*
 * Fills the about screen with the app's version name and the versions of the barcode reader and
 * camera enhancer SDKs. It also wires each link row and platform button to open a URL held in a
 * string resource. All of this happens in onViewCreated, where viewBinding is read, and every link
 * goes through openUrl.
 */
package com.talreren.barcodereaderdemo.startup.about;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talreren.barcodereaderdemo.BaseFragment;
import com.talreren.barcodereaderdemo.R;
import com.talreren.barcodereaderdemo.databinding.FragmentStartupAboutBinding;
import com.talreren.dbr.BarcodeReader;
import com.talreren.dce.CameraEnhancer;

public class AboutFragment extends BaseFragment<FragmentStartupAboutBinding> {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Get the Demo's version
        String packageName = requireContext().getPackageName();
        // If the package lookup throws, appVersion stays null and the version view is given null
        // text, which a TextView shows as empty.
        String appVersion = null;
        try {
            PackageManager packageManager = requireContext().getPackageManager();
            PackageInfo packInfo = packageManager.getPackageInfo(packageName, 0);
            appVersion = packInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        viewBinding.aboutAppVersion.setText(appVersion);

        // Get the SDK's version
        String dbrVersion = BarcodeReader.getVersion().split("[(]")[0];
        viewBinding.aboutDbrVersion.setText(dbrVersion);
        String dceVersion = CameraEnhancer.getVersion().split("[(]")[0];
        viewBinding.aboutDceVersion.setText(dceVersion);

        // Each handler passes a string resource id to openUrl, so a destination is changed by
        // editing the resource, not this code.
        viewBinding.btnGetSdk.setOnClickListener(v -> openUrl(R.string.get_sdk_url));
        viewBinding.rlWebDemo.setOnClickListener(v -> openUrl(R.string.web_demo_url));
        viewBinding.rlDbrOverview.setOnClickListener(v -> openUrl(R.string.dbr_overview_url));
        viewBinding.rlContactUs.setOnClickListener(v -> openUrl(R.string.contact_us_url));
        viewBinding.btnReactNative.setOnClickListener(v -> openUrl(R.string.rn_url));
        viewBinding.btnCordova.setOnClickListener(v -> openUrl(R.string.cordova_url));
        viewBinding.btnFlutter.setOnClickListener(v -> openUrl(R.string.flutter_url));
        viewBinding.btnXamarin.setOnClickListener(v -> openUrl(R.string.xamarin_url));

    }

    @Override
    protected FragmentStartupAboutBinding getViewBinding(@NonNull LayoutInflater inflater, ViewGroup container) {
        // Inflated without attaching to the container, because the fragment framework adds the
        // returned view to its parent itself.
        return FragmentStartupAboutBinding.inflate(inflater, container, false);
    }

    /**
     * Open Url
     *
     * @param id url id
     */
    private void openUrl(int id) {
        // Resolves the id to its string and parses it as a URI, then hands it to whichever app can
        // view it through an implicit ACTION_VIEW intent.
        Uri uri = Uri.parse(getString(id));
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);
    }
}
