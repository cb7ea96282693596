package app.scan;

import com.talreren.demo.ui.main.scan.ScanFragment;

import java.text.DecimalFormat;
import java.text.NumberFormat;

import tasks.ValueHolder;

/**
 * Holds the fragment, a number format and a value holder for scan status. The DecimalFormat is
 * kept as a NumberFormat.
 */
public final class ScanStatusFormatter implements ScanStatusListener {
    public final NumberFormat numberFormat;
    public final ScanFragment fragment;
    public final ValueHolder formatter;

    public ScanStatusFormatter(ScanFragment fragment, DecimalFormat decimalFormat, ValueHolder valueHolder) {
        this.fragment = fragment;
        this.numberFormat = decimalFormat;
        this.formatter = valueHolder;
    }
}
