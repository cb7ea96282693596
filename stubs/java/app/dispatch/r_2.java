// Stand-in for androidx.core.view.MenuHostHelper.LifecycleContainer under its R8 name
// app.dispatch.r_2 (core AAR): the lifecycle a menu provider lives by (a) and the observer that
// removes it again (b), added to that lifecycle.
package app.dispatch;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.o_2;

public final class r_2 {
    public final o_2 a;
    public LifecycleObserver b;

    public r_2(o_2 lifecycle, LifecycleObserver observer) {
        this.a = lifecycle;
        this.b = observer;
        lifecycle.a(observer);
    }
}
