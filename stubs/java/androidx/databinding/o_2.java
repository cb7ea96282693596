// Stand-in for androidx.databinding.ViewDataBinding under its R8 name (o_2): one class with
// ViewDataBinding, whose members carry both the library's and the R8 names.
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class o_2 extends ViewDataBinding {

    protected o_2(View root, int localFieldCount) {
        super(root, localFieldCount);
    }

    public static <T extends ViewDataBinding> T h(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent) {
        return ViewDataBinding.h(inflater, layoutId, parent, attachToParent);
    }
}
