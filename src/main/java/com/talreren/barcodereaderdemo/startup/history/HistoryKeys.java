package com.talreren.barcodereaderdemo.startup.history;

import com.talreren.barcodereaderdemo.R;

/**
 * Constants
 */
public class HistoryKeys {
    /**
     * TabLayout title id
     */
    public static final int[] TAB_TITLES_RES_ID = new int[]{
            R.string.history_general_scan,
            R.string.history_customized_scan,
            R.string.history_us_driver_license,
            R.string.history_direct_part_marking,
            R.string.history_high_density_qr_code,
            R.string.history_vehicle_identification_number,
            R.string.history_small_scale_codes
    };

    /**
     * TabLayout's detection mode String(Import)
     */
    public static final String[] MODES_STRING = new String[]{
            "General Scan", "Advanced Scan",
            "US Driver's License", "DPM",
            "High-Density QR Code", "VIN","Small-scale Codes",
    };
}
