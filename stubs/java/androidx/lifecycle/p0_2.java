// Stand-in for two navigation lambdas R8 merged into one class under the name p0_2: Q maps a
// view to its parent view (null at the top), R maps a view to the NavigationController its
// nav host set on it (null if none), as Navigation.findViewNavController walks up the views.
package androidx.lifecycle;

import android.view.View;

import kotlin.jvm.functions.Function1;
import navigation.NavigationController;

public final class p0_2 implements Function1<Object, Object> {
    public static final p0_2 Q = new p0_2(0);
    public static final p0_2 R = new p0_2(1);

    private final int kind;

    private p0_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object object) {
        View view = (View) object;
        if (kind == 0) {
            return view.getParent() instanceof View ? view.getParent() : null;
        }
        Object tag = view.getTag();
        return tag instanceof NavigationController ? tag : null;
    }
}
