// Stand-in for the R.styleable array of MultiSelectView under the invented name resources.Styleables.
package resources;

import com.talreren.demo.dynamsoftbarcodereaderdemo.R;

public abstract class Styleables {
    public static final int[] MULTI_SELECT_VIEW = R.styleable.MultiSelectView;
}
