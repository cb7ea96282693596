package fragment;

import com.talreren.demo.MyApplication;
import com.talreren.demo.dynamsoftbarcodereaderdemo.R;

/**
 * The scan use cases by name, and the roles the scan screens give them. The names are read from
 * the app's strings when the class first loads, so MyApplication.instance must be set by then.
 * A use case name is also the mode its results are saved under.
 */
public class KindFilter {
    public static final String GENERAL_SCAN = MyApplication.instance.getString(R.string.use_case_general_scan);
    public static final String ADVANCED_SCAN = MyApplication.instance.getString(R.string.use_case_advanced_scan);
    public static final String IMAGE_SCAN = MyApplication.instance.getString(R.string.use_case_image_scan);
    public static final String HIGH_DENSITY = MyApplication.instance.getString(R.string.use_case_high_density);
    public static final String AZTEC = MyApplication.instance.getString(R.string.use_case_aztec);
    public static final String DPM = MyApplication.instance.getString(R.string.use_case_dpm);
    public static final String DRIVERS_LICENSE = MyApplication.instance.getString(R.string.use_case_drivers_license);
    public static final String VIN = MyApplication.instance.getString(R.string.use_case_vin);

    // Scan regions: a wide band for the licence's PDF417, a square for Aztec, a narrow band for the VIN.
    public static final String WIDE_REGION_CASE = DRIVERS_LICENSE;
    public static final String CENTER_REGION_CASE = AZTEC;
    public static final String NARROW_REGION_CASE = VIN;

    // High density opens zoomed in; DPM can zoom; advanced scan can be configured. These three
    // show the settings menu.
    public static final String ZOOMED_CASE = HIGH_DENSITY;
    public static final String ZOOMABLE_CASE = DPM;
    public static final String CONFIGURABLE_CASE = ADVANCED_SCAN;

    // DPM shows the torch button.
    public static final String FLASH_MODE = DPM;

    // The licence's fields are parsed and saved as one record; the VIN is parsed into its parts,
    // and saved as one record too.
    public static final String PARSE_COMBINED = DRIVERS_LICENSE;
    public static final String PARSE_SEPARATE = VIN;
    public static final String COMBINED_RECORD_MODE = DRIVERS_LICENSE;
    public static final String SINGLE_RECORD_MODE = VIN;

    // A picked photo in image scan is read with the default barcode template.
    public static final String READ_BARCODES = IMAGE_SCAN;
}
