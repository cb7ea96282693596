package history;

import com.talreren.demo.dynamsoftbarcodereaderdemo.R;

import usecase.ScanUseCases;

/**
 * Constants
 */
public class HistoryKeys {
    /**
     * TabLayout title id
     */
    public static final int[] TAB_TITLES_RES_ID = new int[]{
            R.string.use_case_general_scan,
            R.string.use_case_advanced_scan,
            R.string.use_case_image_scan,
            R.string.use_case_high_density,
            R.string.use_case_aztec,
            R.string.use_case_dpm,
            R.string.use_case_drivers_license,
            R.string.use_case_vin
    };

    /**
     * TabLayout's detection mode String(Import)
     */
    public static final String[] MODES_STRING = new String[]{
            ScanUseCases.GENERAL_SCAN, ScanUseCases.ADVANCED_SCAN,
            ScanUseCases.IMAGE_SCAN, ScanUseCases.HIGH_DENSITY,
            ScanUseCases.AZTEC, ScanUseCases.DPM,
            ScanUseCases.DRIVERS_LICENSE, ScanUseCases.VIN,
    };
}
