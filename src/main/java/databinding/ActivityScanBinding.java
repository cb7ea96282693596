/*
 * Inflates the activity_scan layout with no parent and keeps its root LinearLayout and the view
 * with id toolbar; getRoot and the toolbar field expose them.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.talreren.demo.dynamsoftbarcodereaderdemo.R;

/** View binding of activity_scan: the toolbar above the scan screens' nav host. */
public final class ActivityScanBinding {
    private final LinearLayout rootView;
    public final Toolbar toolbar;

    private ActivityScanBinding(LinearLayout rootView, Toolbar toolbar) {
        this.rootView = rootView;
        this.toolbar = toolbar;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityScanBinding inflate(LayoutInflater inflater) {
        // Not attached to any parent; the cast in the next line throws if the layout's root is not
        // a LinearLayout.
        View root = inflater.inflate(R.layout.activity_scan, null, false);
        return new ActivityScanBinding((LinearLayout) root, root.findViewById(R.id.toolbar));
    }
}
