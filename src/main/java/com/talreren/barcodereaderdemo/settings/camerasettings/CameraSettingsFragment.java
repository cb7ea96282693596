/*
 * Camera settings screen that binds three controls to the shared ScanFragment.mCameraSettings. A
 * resolution radio group stores the 1080P or 720P ordinal of EnumResolution, the AdvancedAdapter
 * list holds the enhanced-feature switches, and a rear/front choice stores camera id 0 or 1. Each
 * change is written to mCameraSettings, and the whole object is then serialized with LoganSquare
 * into the settings cache under "DCESettings". The "mode" argument decides whether the advanced
 * section is shown, and tapping a header row expands or collapses its section.
 */
package com.talreren.barcodereaderdemo.settings.camerasettings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bluelinelabs.logansquare.LoganSquare;
import com.talreren.barcodereaderdemo.BaseFragment;
import com.talreren.barcodereaderdemo.R;
import com.talreren.barcodereaderdemo.databinding.FragmentSettingsCameraBinding;
import com.talreren.barcodereaderdemo.scan.ScanFragment;
import com.talreren.dce.EnumResolution;

import java.io.IOException;

public class CameraSettingsFragment extends BaseFragment<FragmentSettingsCameraBinding> {

    private String mCurrentMode;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The fragment must be created with an arguments bundle; a null bundle fails here, and a
        // missing "mode" leaves null, which fails at the equals check below.
        mCurrentMode = getArguments().getString("mode");

        // Any stored value other than the 1080P ordinal shows as HD. Both radio groups are checked
        // before their listeners are attached, so showing the stored state does not write it back
        // to the cache.
        if(ScanFragment.mCameraSettings.getResolution() == EnumResolution.RESOLUTION_1080P.ordinal()) {
            viewBinding.rgResolution.check(R.id.btn_full_hd);
        } else {
            viewBinding.rgResolution.check(R.id.btn_hd);
        }
        viewBinding.rgResolution.setOnCheckedChangeListener((group, checkedId) -> {
            // An id matching neither case leaves the resolution unchanged but still serializes and
            // saves the settings again.
            switch (checkedId) {
                case R.id.btn_full_hd:
                    ScanFragment.mCameraSettings.setResolution(EnumResolution.RESOLUTION_1080P.ordinal());
                    break;
                case R.id.btn_hd:
                    ScanFragment.mCameraSettings.setResolution(EnumResolution.RESOLUTION_720P.ordinal());
                    break;
            }
            try {
                ScanFragment.mSettingsCache.put("DCESettings", LoganSquare.serialize(ScanFragment.mCameraSettings));
            } catch (IOException e) {
                e.printStackTrace();
            }
        });
        viewBinding.clResolution.setOnClickListener(v -> showViewAndChangeImage(viewBinding.rgResolution, viewBinding.ivResolution));

        AdvancedAdapter adapter = new AdvancedAdapter();
        viewBinding.rvAdvancedCamera.setLayoutManager(new LinearLayoutManager(requireContext()));
        viewBinding.rvAdvancedCamera.setAdapter(adapter);
        viewBinding.clAdvancedCamera.setOnClickListener(v -> showViewAndChangeImage(viewBinding.rvAdvancedCamera, viewBinding.ivAdvancedCamera));
        // In "General Scan" mode the header is hidden along with the list, so the advanced section
        // cannot be expanded there.
        if(mCurrentMode.equals("General Scan")) {
            viewBinding.rvAdvancedCamera.setVisibility(View.GONE);
            viewBinding.clAdvancedCamera.setVisibility(View.GONE);
        } else {
            viewBinding.rvAdvancedCamera.setVisibility(View.VISIBLE);
            viewBinding.clAdvancedCamera.setVisibility(View.VISIBLE);
        }

        // Camera id 0 is shown as rear and any other id as front; choosing front always stores 1.
        if(ScanFragment.mCameraSettings.getCameraId() == 0) {
            viewBinding.rgCameraSelection.check(R.id.btn_rear);
        } else {
            viewBinding.rgCameraSelection.check(R.id.btn_front);
        }
        viewBinding.rgCameraSelection.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.btn_rear) {
                ScanFragment.mCameraSettings.setCameraId(0);
            } else {
                ScanFragment.mCameraSettings.setCameraId(1);
            }
            try {
                ScanFragment.mSettingsCache.put("DCESettings", LoganSquare.serialize(ScanFragment.mCameraSettings));
            } catch (IOException e) {
                e.printStackTrace();
            }
        });
    }

    @Override
    protected String getTitle() {
        return "Camera Settings";
    }

    @Override
    protected FragmentSettingsCameraBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentSettingsCameraBinding.inflate(inflater, container, false);
    }

    /**
     * Anything not VISIBLE, including INVISIBLE, counts as collapsed and is shown with an up
     * arrow; a visible view is hidden and gets a down arrow.
     */
    private void showViewAndChangeImage(View view, ImageView imageView) {
        if(view.getVisibility() == View.VISIBLE) {
            view.setVisibility(View.GONE);
            imageView.setImageResource(R.drawable.arrow_orange_down);
        } else {
            view.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.arrow_orange_up);
        }
    }
}
