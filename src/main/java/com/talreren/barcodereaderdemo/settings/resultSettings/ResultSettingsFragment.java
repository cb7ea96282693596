/*
 * Result-filter settings screen for three fields of the shared ScanFragment.mDBRSettings: minimum
 * result confidence, minimum barcode text length and a text regex, plus beep and vibrate flags.
 * Each text field is checked and saved when the keyboard's Done or Next action fires, and all
 * three are checked again when the up button is pressed. A valid value goes into mDBRSettings, and
 * the serialized object is stored in the cache under "DBRSettings". An invalid value shows a toast
 * and puts the stored value back in the field. The switches store "true" or "false" strings
 * directly under "ifBeep" and "ifVibrate".
 */
package com.talreren.barcodereaderdemo.settings.resultSettings;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.bluelinelabs.logansquare.LoganSquare;
import com.talreren.barcodereaderdemo.BaseFragment;
import com.talreren.barcodereaderdemo.MainActivity;
import com.talreren.barcodereaderdemo.R;
import com.talreren.barcodereaderdemo.databinding.FragmentSettingsResultBinding;
import com.talreren.barcodereaderdemo.scan.ScanFragment;

public class ResultSettingsFragment extends BaseFragment<FragmentSettingsResultBinding> {

    /**
     * Registers this fragment as MainActivity's current fragment; the host activity must be a
     * MainActivity or the cast throws.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((MainActivity) getActivity()).setCurrentFragment(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        viewBinding.etConfidence.setText(String.valueOf(ScanFragment.mDBRSettings.getMinResultConfidence()));
        // For Done or Next, a valid value with Next returns false so the system moves focus on,
        // while a valid Done hides the keyboard and drops focus. An invalid value consumes the
        // action by returning true, so focus stays on the field that was just reset. Other actions
        // are left unhandled.
        viewBinding.etConfidence.setOnEditorActionListener((v, actionId, event) -> {
            if(actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT) {
                if(checkEtConfidence()) {
                    if (actionId == EditorInfo.IME_ACTION_NEXT)
                        return false;
                    hideKeyboard(viewBinding.etConfidence);
                    viewBinding.etConfidence.clearFocus();
                }
                return true;
            }
            return false;
        });
        viewBinding.etMinimumLength.setText(String.valueOf(ScanFragment.mDBRSettings.getMinBarcodeTextLength()));
        // Same Done/Next handling as the confidence field, using the minimum-length check.
        viewBinding.etMinimumLength.setOnEditorActionListener((v, actionId, event) -> {
            if(actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT) {
                if(checkEtMinLength()) {
                    if (actionId == EditorInfo.IME_ACTION_NEXT)
                        return false;
                    hideKeyboard(viewBinding.etMinimumLength);
                    viewBinding.etMinimumLength.clearFocus();
                }
                return true;
            }
            return false;
        });
        // The regex field is filled from the stored pattern and, unlike the numeric fields, has no
        // range or syntax check before saving.
        viewBinding.etRegularExpression.setText(ScanFragment.mDBRSettings.getBarcodeTextRegExPattern());
        viewBinding.etRegularExpression.setOnEditorActionListener((v, actionId, event) -> {
            if(actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT) {
                if(checkEtRegEx()) {
                    if (actionId == EditorInfo.IME_ACTION_NEXT)
                        return false;
                    hideKeyboard(viewBinding.etRegularExpression);
                    viewBinding.etRegularExpression.clearFocus();
                }
                return true;
            }
            return false;
        });
        // A missing key defaults to "false", and parseBoolean yields true only for "true" in any
        // letter case, so any other stored text reads as off.
        boolean isBeep = Boolean.parseBoolean(ScanFragment.mSettingsCache.getAsString("ifBeep", "false"));
        viewBinding.scBeep.setChecked(isBeep);
        viewBinding.scBeep.setOnCheckedChangeListener((v, isChecked) -> {
            ScanFragment.mSettingsCache.put("ifBeep", String.valueOf(isChecked));
        });
        boolean isVibrate = Boolean.parseBoolean(ScanFragment.mSettingsCache.getAsString("ifVibrate", "false"));
        viewBinding.scVibrate.setChecked(isVibrate);
        viewBinding.scVibrate.setOnCheckedChangeListener((v, isChecked) -> {
            ScanFragment.mSettingsCache.put("ifVibrate", String.valueOf(isChecked));
        });
        // Expansion is keyed on the minimum-length row's visibility; the regular expression row is
        // set to GONE in both branches.
        viewBinding.clResultExpression.setOnClickListener(v -> {
            if(viewBinding.clMinimumLength.getVisibility() != View.VISIBLE) {
                viewBinding.clMinimumLength.setVisibility(View.VISIBLE);
                viewBinding.clRegularExpression.setVisibility(View.GONE);
                viewBinding.ivResultExpression.setImageResource(R.drawable.arrow_orange_up);
            } else {
                viewBinding.clMinimumLength.setVisibility(View.GONE);
                viewBinding.clRegularExpression.setVisibility(View.GONE);
                viewBinding.ivResultExpression.setImageResource(R.drawable.arrow_orange_down);
            }
        });
        viewBinding.ivConfidence.setOnClickListener(v -> showTip(R.string.confidence_level, R.string.confidence_level_tip));
        viewBinding.ivMinimumLength.setOnClickListener(v -> showTip(R.string.minimum_length, R.string.minimum_length_tip));
        viewBinding.ivRegularExpression.setOnClickListener(v -> showTip(R.string.regular_expression, R.string.regular_expression_tip));
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The up button leaves the screen only when every field validates; otherwise the failing
        // check has already shown a toast, and this returns false without navigating.
        switch (item.getItemId()) {
            case android.R.id.home:
                if(checkEditText()) {
                    requireActivity().onBackPressed();
                    return true;
                }
                break;
        }
        return false;
    }

    @Override
    protected String getTitle() {
        return "Result Settings";
    }

    @Override
    protected FragmentSettingsResultBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentSettingsResultBinding.inflate(inflater, container, false);
    }


    /**
     * Checks confidence, then length, then regex; && stops at the first failure, so later fields
     * are neither validated nor saved in that call.
     */
    @Override
    public boolean checkEditText() {
        return checkEtConfidence() && checkEtMinLength() && checkEtRegEx();
    }

    private void showTip(int title, int message) {
        new AlertDialog.Builder(requireContext()).setTitle(title).setMessage(message).show();
    }

    private boolean checkEtConfidence() {
        // Returns true without saving when the binding is gone or the field is not visible. For
        // example, "85" is stored and saved; "150" is out of range and shows the toast; "abc" or
        // empty text makes parseInt throw, and the catch shows the same toast. Both failures reset
        // the field to the stored confidence and return false.
        if (viewBinding != null && viewBinding.etConfidence.getVisibility() == View.VISIBLE) {
            try {
                int newMinResultConfidence = Integer.parseInt(viewBinding.etConfidence.getText().toString());
                if (newMinResultConfidence < 0 || newMinResultConfidence > 100) {
                    Toast.makeText(getContext(), "Input Invalid! Legal value: [0, 100]", Toast.LENGTH_LONG).show();
                    viewBinding.etConfidence.setText(String.valueOf(ScanFragment.mDBRSettings.getMinResultConfidence()));
                    return false;
                }
                ScanFragment.mDBRSettings.setMinResultConfidence(newMinResultConfidence);
                ScanFragment.mSettingsCache.put("DBRSettings", LoganSquare.serialize(ScanFragment.mDBRSettings));
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(getContext(), "Input Invalid! Legal value: [0, 100]", Toast.LENGTH_LONG).show();
                viewBinding.etConfidence.setText(String.valueOf(ScanFragment.mDBRSettings.getMinResultConfidence()));
                return false;
            }
        }
        return true;
    }

    private boolean checkEtMinLength() {
        if (viewBinding != null && viewBinding.etMinimumLength.getVisibility() == View.VISIBLE) {
            try {
                // Accepts 0 through 999: "12" is saved, while "1000", "-1" or non-numeric text is
                // rejected and reset to the stored length.
                int newMinBarcodeTextLength = Integer.parseInt(viewBinding.etMinimumLength.getText().toString());
                if (newMinBarcodeTextLength < 0 || newMinBarcodeTextLength > 999) {
                    Toast.makeText(getContext(), "Input Invalid! Legal value: [0, 999]", Toast.LENGTH_LONG).show();
                    viewBinding.etMinimumLength.setText(String.valueOf(ScanFragment.mDBRSettings.getMinBarcodeTextLength()));
                    return false;
                }
                ScanFragment.mDBRSettings.setMinBarcodeTextLength(newMinBarcodeTextLength);
                ScanFragment.mSettingsCache.put("DBRSettings", LoganSquare.serialize(ScanFragment.mDBRSettings));
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(getContext(), "Input Invalid! Legal value: [0, 999]", Toast.LENGTH_LONG).show();
                viewBinding.etMinimumLength.setText(String.valueOf(ScanFragment.mDBRSettings.getMinBarcodeTextLength()));
                return false;
            }
        }
        return true;
    }

    /**
     * Any text, including an empty string, is stored as the pattern. Only an exception from the
     * setter or from serialization resets the field to the stored pattern and returns false.
     */
    private boolean checkEtRegEx() {
        if (viewBinding != null && viewBinding.etRegularExpression.getVisibility() == View.VISIBLE) {
            try {
                String newRegPattern = viewBinding.etRegularExpression.getText().toString();
                ScanFragment.mDBRSettings.setBarcodeTextRegExPattern(newRegPattern);
                ScanFragment.mSettingsCache.put("DBRSettings", LoganSquare.serialize(ScanFragment.mDBRSettings));
            } catch (Exception e) {
                e.printStackTrace();
                viewBinding.etRegularExpression.setText(ScanFragment.mDBRSettings.getBarcodeTextRegExPattern());
                return false;
            }
        }
        return true;
    }

}
