// Stand-in for androidx.activity.OnBackPressedDispatcher (activity AAR): back goes to the newest
// enabled callback whose owner is at least started, else to the activity's own back handling.
// a(owner, callback) is addCallback under its R8 name.
package androidx.activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;

public final class OnBackPressedDispatcher {
    private final Runnable fallback;
    private final ArrayList<OnBackPressedCallback> callbacks = new ArrayList<>();

    public OnBackPressedDispatcher(Runnable fallback) {
        this.fallback = fallback;
    }

    public void addCallback(LifecycleOwner owner, OnBackPressedCallback callback) {
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        callbacks.add(callback);
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                callbacks.remove(callback);
            }
        });
    }

    public void a(LifecycleOwner owner, OnBackPressedCallback callback) {
        addCallback(owner, callback);
    }

    public void onBackPressed() {
        for (int i = callbacks.size() - 1; i >= 0; i--) {
            OnBackPressedCallback callback = callbacks.get(i);
            if (callback.isEnabled()) {
                callback.handleOnBackPressed();
                return;
            }
        }
        fallback.run();
    }
}
