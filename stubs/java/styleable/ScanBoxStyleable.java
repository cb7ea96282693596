// Stand-in for R.styleable.ScanBoxView under the name ScanBoxView reads it by (R8 moved the
// styleable arrays out of R): the attributes of attrs_scan.xml, indices 0 to 6.
package styleable;

import com.talreren.demo.dynamsoftbarcodereaderdemo.R;

public final class ScanBoxStyleable {
    public static final int[] ScanBoxView = R.styleable.ScanBoxView;
}
