// Stand-in for the observer androidx.core.view.MenuHostHelper.addMenuProvider registers, under
// its R8 name app.dispatch.q_2 (core AAR): when the provider's lifecycle is destroyed, the
// provider leaves the host's menu.
package app.dispatch;

import androidx.core.view.MenuHostHelper;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class q_2 implements LifecycleEventObserver {
    public final MenuHostHelper helper;
    public final t_2 provider;

    public q_2(MenuHostHelper helper, t_2 provider) {
        this.helper = helper;
        this.provider = provider;
        helper.invalidate();
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            r_2 container = (r_2) helper.H.remove(provider);
            if (container != null) {
                container.a.b(container.b);
                container.b = null;
            }
            helper.invalidate();
        }
    }
}
