/*
 * Builds the scanner settings screen. Each control writes its choice as a string into
 * ScanFragment.mSettingsCache. Reader and camera options also update ScanFragment.mDBRSettings or
 * mCameraSettings and store their LoganSquare JSON under "DBRSettings" or "DCESettings".
 * onViewCreated reads the mode and debug folder from the fragment arguments, attaches every
 * listener, and only then calls initUI, which shows or hides sections by mode and sets each
 * control from the cache. Templates pass both ways through the activity's BarcodeReader: importTpl
 * downloads JSON on a worker thread and folds it into the cached settings, and exportTpl rebuilds
 * reader settings from the cache and writes them to a shareable file.
 */
package com.talreren.barcodereaderdemo.settings;

import android.app.AlertDialog;
import android.os.Bundle;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bluelinelabs.logansquare.LoganSquare;
import com.talreren.barcodereaderdemo.BaseFragment;
import com.talreren.barcodereaderdemo.MainActivity;
import com.talreren.barcodereaderdemo.R;
import com.talreren.barcodereaderdemo.bean.DefaultSettingsValue;
import com.talreren.barcodereaderdemo.databinding.DialogImportTemplateBinding;
import com.talreren.barcodereaderdemo.databinding.FragmentSettingsBinding;
import com.talreren.barcodereaderdemo.scan.ScanFragment;
import com.talreren.barcodereaderdemo.util.FileUtil;
import com.talreren.dbr.BarcodeReader;
import com.talreren.dbr.BarcodeReaderException;
import com.talreren.dbr.EnumConflictMode;
import com.talreren.dbr.EnumGrayscaleTransformationMode;
import com.talreren.dbr.EnumIntermediateResultSavingMode;
import com.talreren.dbr.EnumIntermediateResultType;
import com.talreren.dbr.PublicRuntimeSettings;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * The type parameter ties the fragment to FragmentSettingsBinding, which getViewBinding inflates.
 */
public class SettingsFragment extends BaseFragment<FragmentSettingsBinding> {

    /**
     * Folder taken from the "savingFolder" argument. It appears in the crash-debug info dialog and
     * is passed to the reader as the FolderPath for intermediate-result saving on export.
     */
    private String mDebugSavingFolder;
    /**
     * Mode taken from the "mode" argument. The values "General Scan", "Advanced Scan" and
     * "Small-scale Codes" decide which sections initUI shows, which listeners are attached and the
     * export file prefix. Any other value matches none of these branches.
     */
    private String mCurrentMode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registers this fragment as the activity's current fragment; the cast requires the host
        // to be MainActivity.
        super.onCreate(savedInstanceState);
        ((MainActivity) getActivity()).setCurrentFragment(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both arguments are read before any listener or initUI uses them. getArguments() is
        // dereferenced directly, so the fragment must be created with an argument bundle.
        mCurrentMode = getArguments().getString("mode");
        mDebugSavingFolder = getArguments().getString("savingFolder");
        // Switches store their state as "true"/"false" strings, which initUI reads back with
        // Boolean.parseBoolean.
        viewBinding.scContinuousScan.setOnCheckedChangeListener((buttonView, isChecked) -> ScanFragment.mSettingsCache.put("ifContinuous", String.valueOf(isChecked)));
        viewBinding.scMultipleBarcodes.setOnCheckedChangeListener((buttonView, isChecked) -> {
            ScanFragment.mSettingsCache.put("ifMultiple", String.valueOf(isChecked));
            // The expected count is 0 when multiple barcodes is on and 1 when it is off.
            // DBRSettings is re-serialized right after; if that fails, the failure is only logged
            // and the in-memory object stays changed while the cached JSON keeps its old value.
            ScanFragment.mDBRSettings.setExpectedBarcodesCount(isChecked ? 0 : 1);
            try {
                ScanFragment.mSettingsCache.put("DBRSettings", LoganSquare.serialize(ScanFragment.mDBRSettings));
            } catch (IOException e) {
                e.printStackTrace();
            }
        });
        // The auto-zoom listener exists only in Small-scale mode, the same mode in which initUI
        // reads this feature flag.
        if ("Small-scale Codes".equals(mCurrentMode)) {
            viewBinding.scAutoZoom.setOnCheckedChangeListener((buttonView, isChecked) -> {
                // Element 3 of the enhanced-features array is changed in place and handed back,
                // then the camera settings are stored as JSON under "DCESettings". The array must
                // have at least four elements.
                boolean[] settings = ScanFragment.mCameraSettings.getEnhancedFeatures();
                settings[3] = isChecked;
                ScanFragment.mCameraSettings.setEnhancedFeatures(settings);
                try {
                    ScanFragment.mSettingsCache.put("DCESettings", LoganSquare.serialize(ScanFragment.mCameraSettings));
                } catch (IOException e) {
                    e.printStackTrace();
                }
            });
        }
        // The crash logger is stored as a count: "1" when on and "0" when off. exportTpl parses
        // this number to choose filesystem saving and how many latest images to keep, and initUI
        // treats any value other than "0" as on.
        viewBinding.scCrashLogger.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                ScanFragment.mSettingsCache.put("debugSaveCount",String.valueOf(1));
            } else {
                ScanFragment.mSettingsCache.put("debugSaveCount",String.valueOf(0));
            }
        });
        viewBinding.scImageCropper.setOnCheckedChangeListener((buttonView, isChecked) -> ScanFragment.mSettingsCache.put("ifImageCropperEnabled",String.valueOf(isChecked)));
        // Radio groups store the label text of the checked button, not its id. initUI maps the
        // text back by comparing it with the same string resources, so the stored text must equal
        // those resources.
        viewBinding.rgScanMode.setOnCheckedChangeListener((group, checkedId) -> {
            RadioButton btn = view.findViewById(checkedId);
            ScanFragment.mSettingsCache.put("scanMode",btn.getText().toString());
        });
        viewBinding.rgScanRegion.setOnCheckedChangeListener((group, checkedId) -> {
            RadioButton btn = view.findViewById(checkedId);
            ScanFragment.mSettingsCache.put("scanRegion",btn.getText().toString());
        });
        // The colour option is wired only in General and Small-scale modes; initUI hides the
        // colour section in Advanced mode.
        if ("General Scan".equals(mCurrentMode) || "Small-scale Codes".equals(mCurrentMode)) {
            viewBinding.rgColorOption.setOnCheckedChangeListener((group, checkedId) -> {
                RadioButton btn = view.findViewById(checkedId);
                ScanFragment.mSettingsCache.put("colorOption",btn.getText().toString());
                // Each choice fills an eight-slot list of grayscale transformation modes: original
                // only, inverted only, or original then inverted. The remaining slots are
                // GTM_SKIP.
                if (checkedId == R.id.btn_color_normal) {
                    ScanFragment.mDBRSettings.setGrayscaleTransformationModes(new int[]{EnumGrayscaleTransformationMode.GTM_ORIGINAL, EnumGrayscaleTransformationMode.GTM_SKIP, EnumGrayscaleTransformationMode.GTM_SKIP, EnumGrayscaleTransformationMode.GTM_SKIP, EnumGrayscaleTransformationMode.GTM_SKIP, EnumGrayscaleTransformationMode.GTM_SKIP, EnumGrayscaleTransformationMode.GTM_SKIP, EnumGrayscaleTransformationMode.GTM_SKIP});
                } else if (checkedId == R.id.btn_color_inverted) {
                    ScanFragment.mDBRSettings.setGrayscaleTransformationModes(new int[]{EnumGrayscaleTransformationMode.GTM_INVERTED, EnumGrayscaleTransformationMode.GTM_SKIP, EnumGrayscaleTransformationMode.GTM_SKIP, EnumGrayscaleTransformationMode.GTM_SKIP, EnumGrayscaleTransformationMode.GTM_SKIP, EnumGrayscaleTransformationMode.GTM_SKIP, EnumGrayscaleTransformationMode.GTM_SKIP, EnumGrayscaleTransformationMode.GTM_SKIP});
                } else if (checkedId == R.id.btn_color_both) {
                    ScanFragment.mDBRSettings.setGrayscaleTransformationModes(new int[]{EnumGrayscaleTransformationMode.GTM_ORIGINAL, EnumGrayscaleTransformationMode.GTM_INVERTED, EnumGrayscaleTransformationMode.GTM_SKIP, EnumGrayscaleTransformationMode.GTM_SKIP, EnumGrayscaleTransformationMode.GTM_SKIP, EnumGrayscaleTransformationMode.GTM_SKIP, EnumGrayscaleTransformationMode.GTM_SKIP, EnumGrayscaleTransformationMode.GTM_SKIP});
                }
                try {
                    ScanFragment.mSettingsCache.put("DBRSettings",LoganSquare.serialize(ScanFragment.mDBRSettings));
                } catch (IOException e) {
                    e.printStackTrace();
                }
            });
        }
        // The info message embeds the folder received in the fragment arguments.
        viewBinding.ivCrashLogger.setOnClickListener(v -> {
            new AlertDialog.Builder(requireContext())
                    .setTitle("Crash-debug Mode")
                    .setMessage("1 original video frames will be saved to \"" + mDebugSavingFolder + "\" while scanning with crash-debug mode enabled. The debug mode will be automatically disabled when you reopen the app.")
                    .show();
        });
        viewBinding.ivImageCropper.setOnClickListener(v -> {
            new AlertDialog.Builder(requireContext())
                    .setTitle("Setting-debug Mode")
                    .setMessage("An \"image-crop\" icon is visible when the setting-debug mode is enabled. Click the icon to save and share 8 original video frames and the setting template.")
                    .show();
        });
        // Each sub-page navigation passes mCurrentMode through moveToFragment.
        viewBinding.clBarcodeFormat.setOnClickListener(v -> moveToFragment(R.id.action_settingsFragment_to_barcodeFormatFragment,mCurrentMode));
        viewBinding.clAdditionalSettings.setOnClickListener(v -> moveToFragment(R.id.action_settingsFragment_to_additionalSettingsFragment,mCurrentMode));
        viewBinding.clCameraSettings.setOnClickListener(v -> moveToFragment(R.id.action_settingsFragment_to_cameraSettingsFragment,mCurrentMode));
        viewBinding.clResultSettings.setOnClickListener(v -> moveToFragment(R.id.action_settingsFragment_to_resultSettingsFragment,mCurrentMode));
        // Expands or collapses the debug section and flips its arrow icon.
        viewBinding.clDebugMode.setOnClickListener(v -> {
            showViewAndChangeImage(viewBinding.llDebugModes, viewBinding.ivDebugMode);
        });
        viewBinding.tvShareDebugImg.setOnClickListener(v -> {
            try {
                // A zip failure is only logged, and nothing is shared.
                FileUtil.ZipFolder(requireActivity().getExternalCacheDir() + "/debug", requireActivity().getExternalCacheDir() + "/debug.zip");
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            // Shares the archive just written, using the same external cache path as the zip
            // target.
            MainActivity.shareFile(requireActivity(), new File(requireActivity().getExternalCacheDir() + "/debug.zip"));
        });
        viewBinding.btnRestore.setOnClickListener(v -> new AlertDialog.Builder(requireContext())
                .setTitle("Notice")
                .setCancelable(false)
                .setNegativeButton("Cancel", null)
                .setPositiveButton("Confirm", (dialog, which) -> {
                    // After the reset, initUI rereads the cache. Because the listeners are already
                    // attached, any control whose state changes writes its value back.
                    DefaultSettingsValue.resetSettings();
                    initUI();
                })
                .setMessage("All the settings will be reset to the default value.")
                .show());
        viewBinding.btnImportTemplate.setOnClickListener(v -> {
            importTpl();
        });
        viewBinding.btnExportTemplate.setOnClickListener(v -> {
            exportTpl();
        });
        viewBinding.ivColorOption.setOnClickListener(v -> showTips(R.string.barcode_colour,R.string.barcode_colour_tip));
        // initUI runs last, so the mode is known and its setChecked/check calls reach the
        // listeners above. A control whose state changes therefore rewrites its cache entry, and
        // the colour group also re-serializes DBRSettings.
        initUI();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The toolbar up arrow acts as back. Returning false leaves all other items unhandled
        // here.
        if (item.getItemId() == android.R.id.home) {
            requireActivity().onBackPressed();
            return true;
        }
        return false;
    }

    @Override
    protected FragmentSettingsBinding getViewBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        // attachToParent is false because the fragment framework adds the returned view to the
        // container itself.
        return FragmentSettingsBinding.inflate(inflater, container, false);
    }

    @Override
    protected String getTitle() {
        return "Settings";
    }

    /**
     * Works in two passes: it first sets section visibility for the mode, then sets each control's
     * state from the cache, falling back to a literal default when a key is missing.
     */
    private void initUI() {
        if (mCurrentMode.equals("General Scan")) {
            viewBinding.clAdditionalSettings.setVisibility(View.GONE);
            viewBinding.clDebugMode.setVisibility(View.GONE);
            viewBinding.llDebugModes.setVisibility(View.GONE);
            viewBinding.clMultipleBarcodes.setVisibility(View.VISIBLE);
            viewBinding.clScanMode.setVisibility(View.VISIBLE);
            viewBinding.clScanRegion.setVisibility(View.VISIBLE);
            viewBinding.clColorOption.setVisibility(View.VISIBLE);
            viewBinding.clAutoZoom.setVisibility(View.GONE);
            viewBinding.btnImportTemplate.setVisibility(View.GONE);
        } else if (mCurrentMode.equals("Advanced Scan")) {
            viewBinding.clAdditionalSettings.setVisibility(View.VISIBLE);
            viewBinding.clDebugMode.setVisibility(View.VISIBLE);
            viewBinding.llDebugModes.setVisibility(View.VISIBLE);
            viewBinding.clMultipleBarcodes.setVisibility(View.GONE);
            viewBinding.clScanMode.setVisibility(View.GONE);
            viewBinding.clScanRegion.setVisibility(View.VISIBLE);
            viewBinding.clColorOption.setVisibility(View.GONE);
            viewBinding.clAutoZoom.setVisibility(View.GONE);
            viewBinding.btnImportTemplate.setVisibility(View.VISIBLE);
        } else if (mCurrentMode.equals("Small-scale Codes")) {
            // Small-scale mode hides most sections and never sets clColorOption or clAutoZoom, so
            // those keep whatever visibility they already have.
            viewBinding.clAdditionalSettings.setVisibility(View.GONE);
            viewBinding.clCameraSettings.setVisibility(View.GONE);
            viewBinding.clResultSettings.setVisibility(View.GONE);
            viewBinding.clDebugMode.setVisibility(View.GONE);
            viewBinding.llDebugModes.setVisibility(View.GONE);
            viewBinding.clContinuousScan.setVisibility(View.GONE);
            viewBinding.clMultipleBarcodes.setVisibility(View.GONE);
            viewBinding.clScanMode.setVisibility(View.GONE);
            viewBinding.clScanRegion.setVisibility(View.GONE);
            viewBinding.clSettingTemplate.setVisibility(View.GONE);
            viewBinding.btnRestore.setVisibility(View.VISIBLE);
        }

        // Defaults when a key is missing: continuous off, multiple on, crash logger "0" (off) and
        // image cropper off.
        boolean ifContinuous = Boolean.parseBoolean(ScanFragment.mSettingsCache.getAsString("ifContinuous","false"));
        viewBinding.scContinuousScan.setChecked(ifContinuous);

        boolean ifMultiple = Boolean.parseBoolean(ScanFragment.mSettingsCache.getAsString("ifMultiple","true"));
        viewBinding.scMultipleBarcodes.setChecked(ifMultiple);

        if ("Small-scale Codes".equals(mCurrentMode)) {
            // Read straight from mCameraSettings rather than from the cache, using the same index
            // 3 as the listener.
            boolean ifAutoZoom = ScanFragment.mCameraSettings.getEnhancedFeatures()[3];
            viewBinding.scAutoZoom.setChecked(ifAutoZoom);
        }

        String debugSaveCount = ScanFragment.mSettingsCache.getAsString("debugSaveCount","0");
        viewBinding.scCrashLogger.setChecked(!debugSaveCount.equals("0"));

        String ifImageCropperEnabled = ScanFragment.mSettingsCache.getAsString("ifImageCropperEnabled","false");
        viewBinding.scImageCropper.setChecked(Boolean.parseBoolean(ifImageCropperEnabled));

        // A stored text that matches no resource leaves the group as it is. The fallback literals
        // select a button only if they equal the corresponding resource text.
        String scanMode = ScanFragment.mSettingsCache.getAsString("scanMode","Speed First");
        if (scanMode.equals(getString(R.string.speed_first))) {
            viewBinding.rgScanMode.check(R.id.btn_speed_first);
        } else if (scanMode.equals(getString(R.string.read_rate_first))) {
            viewBinding.rgScanMode.check(R.id.btn_read_rate_first);
        }

        String scanRegion = ScanFragment.mSettingsCache.getAsString("scanRegion","Full Image");
        if (scanRegion.equals(getString(R.string.full_image))) {
            viewBinding.rgScanRegion.check(R.id.btn_full_image);
        } else if (scanRegion.equals(getString(R.string.square))) {
            viewBinding.rgScanRegion.check(R.id.btn_square);
        } else if (scanRegion.equals(getString(R.string.rectangular))) {
            viewBinding.rgScanRegion.check(R.id.btn_rectangular);
        }

        String colorOption = ScanFragment.mSettingsCache.getAsString("colorOption","Both");
        if (colorOption.equals(getString(R.string.color_normal))) {
            viewBinding.rgColorOption.check(R.id.btn_color_normal);
        } else if (colorOption.equals(getString(R.string.color_inverted))) {
            viewBinding.rgColorOption.check(R.id.btn_color_inverted);
        } else if (colorOption.equals(getString(R.string.color_both))) {
            viewBinding.rgColorOption.check(R.id.btn_color_both);
        }
    }


    /**
     * Asks for a template link and imports it without closing the dialog on errors, so the user
     * can correct the input and retry.
     */
    private void importTpl() {
        // A one-element array lets the cancel lambda clear the binding reference, which it could
        // not do to a plain captured local.
        final DialogImportTemplateBinding[] importTemplateItemBinding = {DialogImportTemplateBinding.inflate(getLayoutInflater())};
        // The OK button gets a null listener here and its real one in the show listener. Pressing
        // it therefore does not auto-dismiss the dialog, which stays open to show progress and
        // errors.
        AlertDialog dialog = new AlertDialog.Builder(getContext())
                .setTitle("Please input a JSON link")
                .setPositiveButton("OK", null)
                .setNegativeButton("Cancel", null)
                .setView(importTemplateItemBinding[0].getRoot())
                .create();
        dialog.setOnShowListener(dialogInterface -> {
            Button btn = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            btn.setAllCaps(false);
            btn.setTextColor(requireContext().getResources().getColor(R.color.orange));
            btn.setOnClickListener(v -> {
                DialogImportTemplateBinding binding = importTemplateItemBinding[0];
                binding.pbForImport.setVisibility(View.VISIBLE);
                // Network work runs on a new thread, and every view change goes back through
                // runOnUiThread.
                new Thread(() -> {
                    try {
                        String str = binding.etImportTemplate.getText().toString();
                        // Input is rejected only when both checks fail, so text accepted by either
                        // one passes.
                        if (!Patterns.WEB_URL.matcher(str).matches() && !URLUtil.isValidUrl(str)){
                            requireActivity().runOnUiThread(() -> {
                                binding.pbForImport.setVisibility(View.GONE);
                                binding.tvImportError.setText("Error:This is not a correct site.");
                                binding.tvImportError.setVisibility(View.VISIBLE);
                            });
                            return;
                        }
                        // Upgrade plain HTTP links to HTTPS
                        if (str.startsWith("http://")) {
                            StringBuilder okUrlStr = new StringBuilder(str);
                            okUrlStr.insert(4,"s");
                            str = okUrlStr.toString();
                        }
                        if (!str.contains("http://") && !str.contains("https://")) {
                            str = "https://" + str;
                        }
                        URL url = new URL(str);
                        // The body is read line by line and joined without line separators. The
                        // finally block disconnects whether reading succeeds or throws.
                        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                        String line;
                        StringBuilder jsonsb = new StringBuilder();
                        try (InputStream inputStream = conn.getInputStream();
                             BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream))) {
                            while ((line = reader.readLine()) != null){
                                jsonsb.append(line);
                            }
                        } finally {
                            conn.disconnect();
                        }
                        ((MainActivity)requireActivity()).getDBR().resetRuntimeSettings();
                        ((MainActivity)requireActivity()).getDBR().initRuntimeSettingsWithString(jsonsb.toString(), EnumConflictMode.CM_OVERWRITE);
                        PublicRuntimeSettings settings = ((MainActivity)requireActivity()).getDBR().getRuntimeSettings();
                        ScanFragment.mDBRSettings.initSettings(settings);
                        ScanFragment.mSettingsCache.put("DBRSettings", LoganSquare.serialize(ScanFragment.mDBRSettings));
                        requireActivity().runOnUiThread(() -> binding.pbForImport.setVisibility(View.GONE));
                        // The raw template text is kept as well, and exportTpl uses it as its base
                        // before applying the cached overrides. It is written only after the
                        // reader has accepted the JSON.
                        ScanFragment.mSettingsCache.put("jsonTemplate",jsonsb.toString());
                        dialog.dismiss();
                    } catch (IOException | BarcodeReaderException e) {
                        requireActivity().runOnUiThread(() -> {
                            binding.pbForImport.setVisibility(View.GONE);
                            binding.tvImportError.setText("Error:" + e.getMessage());
                            binding.tvImportError.setVisibility(View.VISIBLE);
                        });
                        e.printStackTrace();
                    }
                }).start();
            });
            Button btn_cancel = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
            btn_cancel.setAllCaps(false);
            btn_cancel.setTextColor(requireContext().getResources().getColor(R.color.white));
        });
        // Cancelling clears the array slot that holds the dialog's binding.
        dialog.setOnCancelListener(dialogInterface -> importTemplateItemBinding[0] = null);
        dialog.show();
    }

    /**
     * Rebuilds reader settings in layers: reset defaults, then the stored JSON template if any,
     * then intermediate-result saving driven by the crash-logger count, then fields copied from
     * mDBRSettings. The result is written to a timestamped JSON file.
     */
    private void exportTpl() {
        try {
            BarcodeReader dbr = ((MainActivity) requireActivity()).getDBR();
            // Starting from reset settings keeps earlier reader configuration out of the export.
            dbr.resetRuntimeSettings();
            PublicRuntimeSettings settings = dbr.getRuntimeSettings();
            String jsonTpl = ScanFragment.mSettingsCache.getAsString("jsonTemplate");
            // A missing or empty template leaves the defaults as the base.
            if (jsonTpl != null && !jsonTpl.equals("")) {
                dbr.initRuntimeSettingsWithString(jsonTpl, EnumConflictMode.CM_OVERWRITE);
                settings = dbr.getRuntimeSettings();
            }
            String debugSaveCount = ScanFragment.mSettingsCache.getAsString("debugSaveCount","0");
            // A count above 0 turns on filesystem saving of original images; "0" switches to
            // memory saving.
            if (Integer.parseInt(debugSaveCount) > 0) {
                settings.intermediateResultSavingMode = EnumIntermediateResultSavingMode.IRSM_FILESYSTEM;
                // The |= operator adds only the original-image bit, and &= ~ below clears only
                // that bit, leaving the other intermediate result types as the base set them.
                settings.intermediateResultTypes |= EnumIntermediateResultType.IRT_ORIGINAL_IMAGE;
                dbr.updateRuntimeSettings(settings);
                // The mode arguments target index 0 of the saving-mode list and are set after
                // updateRuntimeSettings has stored the filesystem mode. The record count is the
                // crash-logger count string, for example "1".
                dbr.setModeArgument("IntermediateResultSavingMode",0,"FolderPath",mDebugSavingFolder);
                dbr.setModeArgument("IntermediateResultSavingMode",0,"RecordsetSizeOfLatestImages",debugSaveCount);
            } else {
                settings.intermediateResultSavingMode = EnumIntermediateResultSavingMode.IRSM_MEMORY;
                settings.intermediateResultTypes &= ~EnumIntermediateResultType.IRT_ORIGINAL_IMAGE;
                dbr.updateRuntimeSettings(settings);
            }
            // These fields from mDBRSettings override the template's values; any setting not
            // listed keeps its template or default value.
            settings.timeout = ScanFragment.mDBRSettings.getTimeout();
            settings.localizationModes = ScanFragment.mDBRSettings.getLocalizationModes();
            settings.furtherModes.imagePreprocessingModes = ScanFragment.mDBRSettings.getImagePreprocessingModes();
            settings.furtherModes.dpmCodeReadingModes = ScanFragment.mDBRSettings.getDpmCodeReadingModes();
            settings.deblurLevel = ScanFragment.mDBRSettings.getDeblurLevel();
            settings.expectedBarcodesCount = ScanFragment.mDBRSettings.getExpectedBarcodesCount();
            settings.barcodeFormatIds = ScanFragment.mDBRSettings.getBarcodeFormatIds();
            settings.barcodeFormatIds_2 = ScanFragment.mDBRSettings.getBarcodeFormatIds2();
            settings.furtherModes.grayscaleTransformationModes = ScanFragment.mDBRSettings.getGrayscaleTransformationModes();
            settings.minBarcodeTextLength = ScanFragment.mDBRSettings.getMinBarcodeTextLength();
            settings.minResultConfidence = ScanFragment.mDBRSettings.getMinResultConfidence();

            // This second update pushes the overrides before the reader writes its current
            // settings to file.
            dbr.updateRuntimeSettings(settings);
            SimpleDateFormat df = new SimpleDateFormat("HH-mm-ss_yyyy-MM-dd", Locale.getDefault());
            String time = df.format(System.currentTimeMillis());
            // The prefix is "General" for General Scan, "Setting" for Advanced Scan and empty
            // otherwise, giving names like General_HH-mm-ss_yyyy-MM-dd.json. The stamp has only
            // one-second resolution, so two exports in the same second share a name.
            String modeFlag = "General Scan".equals(mCurrentMode) ? "General" : "Advanced Scan".equals(mCurrentMode) ? "Setting" : "";
            File file = new File(requireContext().getExternalCacheDir() + "/templates/" + modeFlag + "_" + time + ".json");
            // Creates the templates folder under the external cache on the first export.
            if (!file.getParentFile().exists())
                file.getParentFile().mkdirs();
            dbr.outputSettingsToFile(file.getAbsolutePath(), "");
            new AlertDialog.Builder(requireContext())
                    .setPositiveButton("Share",((dialog, which) -> {
                        MainActivity.shareFile(requireActivity(), file);
                    }))
                    .setNegativeButton("OK",null)
                    .setTitle("Success!")
                    .setMessage("File Path: " + file.getAbsolutePath())
                    .show();
        } catch (BarcodeReaderException | NullPointerException e) {
            e.printStackTrace();
            new AlertDialog.Builder(requireContext())
                    .setTitle("Error")
                    .setMessage("Error:" + e.getMessage())
                    .setPositiveButton("OK", null)
                    .show();
        }
    }

    /**
     * Takes string resource ids, not literal text, for the title and message.
     */
    private void showTips(int title,int msg) {
        new AlertDialog.Builder(requireContext())
                .setTitle(title)
                .setMessage(msg)
                .show();
    }

    /**
     * Any state other than VISIBLE, including INVISIBLE, counts as hidden and becomes VISIBLE. The
     * arrow points up when the section is open and down when it is closed.
     */
    private void showViewAndChangeImage(View view, ImageView imageView) {
        if (view.getVisibility() == View.VISIBLE) {
            view.setVisibility(View.GONE);
            imageView.setImageResource(R.drawable.arrow_orange_down);
        } else {
            view.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.arrow_orange_up);
        }
    }
}
