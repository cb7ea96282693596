// Stand-in for the R.styleable array of RadioGroupBinding under the invented name styles.Styleables.
package styles;

import com.talreren.demo.dynamsoftbarcodereaderdemo.R;

public abstract class Styleables {
    public static final int[] radioGroupBinding = R.styleable.RadioGroupBinding;
}
