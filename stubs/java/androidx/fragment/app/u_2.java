// Stand-in for the R8 lambda androidx.fragment.app.u_2 (fragment AAR's registerForActivityResult):
// the registration a fragment runs once attached (OnPreAttachedListener): it registers the
// contract and callback with the registry and stores the launcher where the fragment's launcher
// finds it.
package androidx.fragment.app;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function0;

public final class u_2 implements OnPreAttachedListener {
    public final z_2 fragment;
    public final Function0<?> registryProvider;
    public final AtomicReference<Object> launcherRef;
    public final ActivityResultContract<?, ?> contract;
    public final ActivityResultCallback<?> callback;

    public u_2(z_2 fragment, Function0<?> registryProvider, AtomicReference<Object> launcherRef,
            ActivityResultContract<?, ?> contract, ActivityResultCallback<?> callback) {
        this.fragment = fragment;
        this.registryProvider = registryProvider;
        this.launcherRef = launcherRef;
        this.contract = contract;
        this.callback = callback;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public void a() {
        ActivityResultRegistry registry = (ActivityResultRegistry) registryProvider.invoke();
        String key = "fragment_" + fragment.getClass().getName() + "_rq#0";
        launcherRef.set(registry.register(key, (ActivityResultContract) contract, (ActivityResultCallback) callback));
    }
}
