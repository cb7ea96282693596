package colors;

import android.content.res.Resources;

import com.talreren.demo.dynamsoftbarcodereaderdemo.R;

/** The scan box's default colours, read with the theme-aware call. */
public final class ScanBoxColors {
    public static int getDefaultMaskColor(Resources res) {
        return res.getColor(R.color.scan_box_view_mask, null);
    }

    public static int getDefaultBorderColor(Resources res) {
        return res.getColor(R.color.scan_box_view_border, null);
    }
}
