/*
 * Supplies one child view of a RadioGroupWithTitle on demand, searching the layout again on every
 * getView call.
 */
package listeners;

import com.talreren.demo.dynamsoftbarcodereaderdemo.R;
import com.talreren.demo.ui.customizedviews.RadioGroupWithTitle;

import functions.ProviderFunction;

import lambdas.LambdaBase;

/** Looks up one of the child views of a {@link RadioGroupWithTitle}, chosen by kind. */
public final class ViewLookup extends LambdaBase implements ProviderFunction {
    public final RadioGroupWithTitle root;
    public final int kind;

    public ViewLookup(RadioGroupWithTitle root, int kind) {
        super(0);
        this.root = root;
        this.kind = kind;
    }

    @Override
    public final Object getView() {
        // Kind 0 returns the tip image, kind 1 the radio group, and any other value the title
        // view; the result is null if that id is not present.
        switch (this.kind) {
            case 0:
                return root.findViewById(R.id.iv_tip);
            case 1:
                return root.findViewById(R.id.radio_group);
            default:
                return root.findViewById(R.id.tv_title);
        }
    }
}
