/*
 * Lets the user edit the scan settings held statically in ScanFragment.mDBRSettings and saves each
 * accepted change as serialized JSON in ScanFragment.mSettingsCache under "DBRSettings". onCreate
 * fills the label lists and the value-to-position maps once. onViewCreated binds two numeric
 * fields, the deblur spinner and four collapsible mode lists. Each mode list is a
 * SettingModsAdapter that writes into the int array returned by the matching settings getter. The
 * two text fields are validated and saved on the keyboard's Next or Done action, on Up navigation
 * and through checkEditText.
 */
package com.talreren.barcodereaderdemo.settings.additionalsettings;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bluelinelabs.logansquare.LoganSquare;
import com.talreren.barcodereaderdemo.BaseFragment;
import com.talreren.barcodereaderdemo.MainActivity;
import com.talreren.barcodereaderdemo.R;
import com.talreren.barcodereaderdemo.databinding.FragmentSettingsAdditionalBinding;
import com.talreren.barcodereaderdemo.scan.ScanFragment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class AdditionalSettingsFragment extends BaseFragment<FragmentSettingsAdditionalBinding> {
    /**
     * Read from the "mode" argument in onCreate, so the fragment must be created with arguments or
     * getArguments() returns null and this throws.
     */
    private String mCurrentMode;

    /**
     * Holds levels 0 to 9, so a spinner position equals the deblur level and no lookup map is
     * needed in either direction.
     */
    private final ArrayList<Integer> mArrayDeblurLevel = new ArrayList<>();
    /**
     * Display labels; a label's index is the value stored for its mode in the matching map, so
     * both must be filled in the same order.
     */
    private final ArrayList<String> mArrayLocalizationModes = new ArrayList<>();
    private final ArrayList<String> mArrayImagePreprocessingModes = new ArrayList<>();
    private final ArrayList<String> mArrayGrayScaleTransformationModes = new ArrayList<>();
    private final ArrayList<String> mArrayDPMCodeReadingModes = new ArrayList<>();

    // Mode value -> position in the matching spinner list
    private final Map<Integer, Integer> mMapLocalizationModes = new HashMap<>();
    private final Map<Integer, Integer> mMapImagePreprocessingModes = new HashMap<>();
    private final Map<Integer, Integer> mMapGrayScaleTransformationModes = new HashMap<>();
    private final Map<Integer, Integer> mMapDPMCodeReadingModes = new HashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((MainActivity) getActivity()).setCurrentFragment(this);

        mCurrentMode = this.getArguments().getString("mode");

        // These lists are instance fields, so each size check keeps a second onCreate on the same
        // instance from appending duplicate entries.
        if (mArrayDeblurLevel.size() == 0) {
            for (int i = 0; i < 10; i++) {//legal value: 0-9
                mArrayDeblurLevel.add(i);
            }
        }

        // Each add at index n is paired with put(modeValue, n). For example, mode 16 maps to
        // position 3, "Scan directly". Skip uses value 0, which SettingModsAdapter treats as the
        // end of the chosen modes.
        if (mArrayLocalizationModes.size() == 0) {
            mArrayLocalizationModes.add("Connected blocks");
            mMapLocalizationModes.put(2, 0);
            mArrayLocalizationModes.add("Statistics");
            mMapLocalizationModes.put(4, 1);
            mArrayLocalizationModes.add("Lines");
            mMapLocalizationModes.put(8, 2);
            mArrayLocalizationModes.add("Scan directly");
            mMapLocalizationModes.put(16, 3);
            mArrayLocalizationModes.add("Statistics marks");
            mMapLocalizationModes.put(32, 4);
            mArrayLocalizationModes.add("Statistics postalcode");
            mMapLocalizationModes.put(64, 5);
            mArrayLocalizationModes.add("Center");
            mMapLocalizationModes.put(128, 6);
            mArrayLocalizationModes.add("OneD fast scan");
            mMapLocalizationModes.put(256, 7);
            mArrayLocalizationModes.add("Skip");
            mMapLocalizationModes.put(0x0000, 8);
        }

        // Same pattern: four mode values map to positions 0 to 3, and Skip (0) maps to 4.
        if (mArrayImagePreprocessingModes.size() == 0) {
            mArrayImagePreprocessingModes.add("General");
            mMapImagePreprocessingModes.put(2, 0);
            mArrayImagePreprocessingModes.add("Gray equalize");
            mMapImagePreprocessingModes.put(4, 1);
            mArrayImagePreprocessingModes.add("Gray smooth");
            mMapImagePreprocessingModes.put(8, 2);
            mArrayImagePreprocessingModes.add("Sharpen smooth");
            mMapImagePreprocessingModes.put(16, 3);
            mArrayImagePreprocessingModes.add("Skip");
            mMapImagePreprocessingModes.put(0x0000, 4);
        }

        // Here the first real mode value is 1, not 2. Inverted is 1 -> 0, Original is 2 -> 1 and
        // Skip is 0 -> 2.
        if (mArrayGrayScaleTransformationModes.size() == 0) {
            mArrayGrayScaleTransformationModes.add("Inverted");
            mMapGrayScaleTransformationModes.put(1, 0);
            mArrayGrayScaleTransformationModes.add("Original");
            mMapGrayScaleTransformationModes.put(2, 1);
            mArrayGrayScaleTransformationModes.add("Skip");
            mMapGrayScaleTransformationModes.put(0x0000, 2);
        }

        // Only one real mode, General (2), plus Skip (0), so the list can show at most two rows.
        if (mArrayDPMCodeReadingModes.size() == 0) {
            mArrayDPMCodeReadingModes.add("General");
            mMapDPMCodeReadingModes.put(2, 0);
            mArrayDPMCodeReadingModes.add("Skip");
            mMapDPMCodeReadingModes.put(0x0000, 1);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Shows the stored value; the listener below saves an edit only after checkEtExpectedCount
        // accepts it.
        viewBinding.etExpectedCount.setText(String.valueOf(ScanFragment.mDBRSettings.getExpectedBarcodesCount()));
        viewBinding.etExpectedCount.setOnEditorActionListener((v, actionId, event) -> {
            // An invalid value consumes the action (true), so focus does not move and the restored
            // value stays on screen. A valid Next returns false so the system moves focus on. A
            // valid Done hides the keyboard and drops focus.
            if(actionId == EditorInfo.IME_ACTION_NEXT ||
                    actionId == EditorInfo.IME_ACTION_DONE) {
                if (!checkEtExpectedCount()) {
                    return true;
                }else if(actionId == EditorInfo.IME_ACTION_NEXT) {//Go to next view
                    return false;
                }else {//IME_ACTION_DONE
                    hideKeyboard(viewBinding.etExpectedCount);
                    viewBinding.etExpectedCount.clearFocus();
                    return true;
                }
            }
            return false;
        });
        // Same flow as the expected-count field, validated by checkEtTimeout instead.
        viewBinding.etTimeout.setText(String.valueOf(ScanFragment.mDBRSettings.getTimeout()));
        viewBinding.etTimeout.setOnEditorActionListener((v, actionId, event) -> {
            if(actionId == EditorInfo.IME_ACTION_NEXT ||
                    actionId == EditorInfo.IME_ACTION_DONE) {
                if (!checkEtTimeout()) {
                    return true;
                }else if(actionId == EditorInfo.IME_ACTION_NEXT) {//Go to next view
                    return false;
                }else {//IME_ACTION_DONE
                    hideKeyboard(viewBinding.etTimeout);
                    viewBinding.etTimeout.clearFocus();
                    return true;
                }
            }
            return false;
        });

        ArrayAdapter<Integer> adapterDeblurLevel = new ArrayAdapter<>(requireContext(), R.layout.simple_spinner_item, mArrayDeblurLevel);
        viewBinding.spDeblurLevel.setAdapter(adapterDeblurLevel);
        // Position equals level, so the stored level must lie in 0 to 9 to name an existing item.
        viewBinding.spDeblurLevel.setSelection(ScanFragment.mDBRSettings.getDeblurLevel());
        viewBinding.spDeblurLevel.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Writes to the shared settings first, so a failed save below still leaves the new
                // level in memory.
                ScanFragment.mDBRSettings.setDeblurLevel(position);
                try {
                    // Stores the whole settings object as JSON; an IOException is only printed.
                    ScanFragment.mSettingsCache.put("DBRSettings", LoganSquare.serialize(ScanFragment.mDBRSettings));
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // The last argument caps how many rows the list can show: 8 here, one per non-Skip
        // localization mode.
        SettingModsAdapter modsAdapter1 = new SettingModsAdapter(mArrayLocalizationModes, mMapLocalizationModes,
                ScanFragment.mDBRSettings.getLocalizationModes(), 8);
        viewBinding.rvLocalization.setLayoutManager(new LinearLayoutManager(requireContext()));
        viewBinding.rvLocalization.setAdapter(modsAdapter1);
        // Each header click toggles its list between shown and gone and swaps the arrow icon.
        viewBinding.clLocalization.setOnClickListener(v -> {
            showViewAndChangeImage(viewBinding.rvLocalization, viewBinding.ivLocalization);
        });
        // Cap of 5 equals the number of labels in this list, including Skip.
        SettingModsAdapter modsAdapter2 = new SettingModsAdapter(mArrayImagePreprocessingModes, mMapImagePreprocessingModes,
                ScanFragment.mDBRSettings.getImagePreprocessingModes(), 5);
        viewBinding.rvImagePreprocess.setLayoutManager(new LinearLayoutManager(requireContext()));
        viewBinding.rvImagePreprocess.setAdapter(modsAdapter2);
        viewBinding.clImagePreprocess.setOnClickListener(v -> {
            showViewAndChangeImage(viewBinding.rvImagePreprocess, viewBinding.ivImagePreprocess);
        });

        // Cap of 3 covers all three labels.
        SettingModsAdapter modsAdapter3 = new SettingModsAdapter(mArrayGrayScaleTransformationModes, mMapGrayScaleTransformationModes,
                ScanFragment.mDBRSettings.getGrayscaleTransformationModes(), 3);
        viewBinding.rvGrayscaleTransformation.setLayoutManager(new LinearLayoutManager(requireContext()));
        viewBinding.rvGrayscaleTransformation.setAdapter(modsAdapter3);
        viewBinding.clGrayscaleTransformation.setOnClickListener(v -> {
            showViewAndChangeImage(viewBinding.rvGrayscaleTransformation, viewBinding.ivGrayscaleTransformation);
        });

        // Cap of 2 covers General and Skip.
        SettingModsAdapter modsAdapter4 = new SettingModsAdapter(mArrayDPMCodeReadingModes, mMapDPMCodeReadingModes,
                ScanFragment.mDBRSettings.getDpmCodeReadingModes(), 2);
        viewBinding.rvDpmCodeReading.setLayoutManager(new LinearLayoutManager(requireContext()));
        viewBinding.rvDpmCodeReading.setAdapter(modsAdapter4);
        viewBinding.clDpmCodeReading.setOnClickListener(v -> {
            showViewAndChangeImage(viewBinding.rvDpmCodeReading, viewBinding.ivDpmCodeReading);
        });

        // Each info icon opens a dialog built from its title and tip string resources.
        viewBinding.ivExpectedCountTip.setOnClickListener(v ->
                showTips(R.string.expected_barcode_count, R.string.expected_barcode_count_tip));
        viewBinding.ivTimeoutTip.setOnClickListener(v ->
                showTips(R.string.timeout, R.string.timeout_tip));
        viewBinding.ivDeblurLevelTip.setOnClickListener(v ->
                showTips(R.string.deblur_level, R.string.deblur_level_tip));
        viewBinding.ivLocalizationTip.setOnClickListener(v ->
                showTips(R.string.localization_modes, R.string.localization_modes_tip));
        viewBinding.ivImagePreprocessTip.setOnClickListener(v ->
                showTips(R.string.image_preprocessing_modes, R.string.image_preprocessing_modes_tip));
        viewBinding.ivGrayscaleTransformationTip.setOnClickListener(v ->
                showTips(R.string.grayscale_transformation_modes, R.string.grayscale_transformation_modes_tip));
        viewBinding.ivDpmCodeReadingTip.setOnClickListener(v ->
                showTips(R.string.dpm_code_reading, R.string.dpm_code_reading_tip));
    }

    @Override
    public void onPrepareOptionsMenu(@NonNull Menu menu) {
        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            // Up is refused while either field holds an invalid value. Because of
            // short-circuiting, the timeout is not checked or saved when the expected count fails.
            // Valid values are saved as a side effect before leaving.
            if(!checkEtExpectedCount() || !checkEtTimeout()) {
                return false;
            }
            // Delegates to the activity's back handling, which leaves this screen.
            requireActivity().onBackPressed();
            return true;
        }
        return false;
    }

    @Override
    protected String getTitle() {
        return "Additional Settings";
    }

    @Override
    protected FragmentSettingsAdditionalBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentSettingsAdditionalBinding.inflate(inflater, container, false);
    }

    @Override
    public boolean checkEditText() {
        return checkEtExpectedCount() && checkEtTimeout();
    }

    /**
     * The arrow points down while collapsed and up while expanded. The list starts in whatever
     * visibility the layout gives it.
     */
    private void showViewAndChangeImage(View view, ImageView imageView) {
        if (view.getVisibility() == View.VISIBLE) {
            view.setVisibility(View.GONE);
            imageView.setImageResource(R.drawable.arrow_grey_down);
        } else {
            view.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.arrow_orange_up);
        }
    }

    /**
     * Returns true without checking when the binding is gone or the field is hidden. Otherwise it
     * parses the text and accepts 0 to 999: for example, 5 is stored and saved, while 1000 shows a
     * toast, restores the stored value and returns false.
     */
    private boolean checkEtExpectedCount() {
        if (viewBinding != null && viewBinding.etExpectedCount.getVisibility() == View.VISIBLE) {
            try {
                int count = Integer.parseInt(viewBinding.etExpectedCount.getText().toString());
                if (count < 0 || count > 999) {
                    Toast.makeText(getContext(), "Input Invalid! Legal value: [0, 999]", Toast.LENGTH_LONG).show();
                    viewBinding.etExpectedCount.setText(String.valueOf(ScanFragment.mDBRSettings.getExpectedBarcodesCount()));
                    return false;
                } else {
                    ScanFragment.mDBRSettings.setExpectedBarcodesCount(count);
                    ScanFragment.mSettingsCache.put("DBRSettings", LoganSquare.serialize(ScanFragment.mDBRSettings));
                }
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(getContext(), "Input Invalid! Legal value: [0, 999]", Toast.LENGTH_LONG).show();
                viewBinding.etExpectedCount.setText(String.valueOf(ScanFragment.mDBRSettings.getExpectedBarcodesCount()));
                return false;
            }
        }
        return true;
    }

    /**
     * Same rules as checkEtExpectedCount, but the accepted range is 0 to 99999 and the value goes
     * through setTimeout.
     */
    private boolean checkEtTimeout() {
        if (viewBinding != null && viewBinding.etTimeout.getVisibility() == View.VISIBLE) {
            try {
                int count = Integer.parseInt(viewBinding.etTimeout.getText().toString());
                if (count < 0 || count > 99999) {
                    Toast.makeText(getContext(), "Input Invalid! Legal value: [0, 99999]", Toast.LENGTH_LONG).show();
                    viewBinding.etTimeout.setText(String.valueOf(ScanFragment.mDBRSettings.getTimeout()));
                    return false;
                } else {
                    ScanFragment.mDBRSettings.setTimeout(count);
                    ScanFragment.mSettingsCache.put("DBRSettings", LoganSquare.serialize(ScanFragment.mDBRSettings));
                }
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(getContext(), "Input Invalid! Legal value: [0, 99999]", Toast.LENGTH_LONG).show();
                viewBinding.etTimeout.setText(String.valueOf(ScanFragment.mDBRSettings.getTimeout()));
                return false;
            }
        }
        return true;
    }

    /**
     * No buttons are added, so the dialog closes only through the default cancel gestures.
     */
    private void showTips(int titleId, int messageId) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.requireContext());
        builder.setTitle(titleId)
                .setMessage(messageId)
                .show();
    }
}
