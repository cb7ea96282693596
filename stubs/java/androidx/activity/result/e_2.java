// Stand-in for the R8-merged launchers androidx.activity.result.e_2 (fragment AAR), with the one
// kind its callers build. Kind 2 (a fragment's registerForActivityResult): launches through the
// launcher the registration stored once the fragment was attached; a() launches without input.
package androidx.activity.result;

import androidx.activity.result.contract.ActivityResultContract;

import java.util.concurrent.atomic.AtomicReference;

public final class e_2 extends ActivityResultLauncher<Object> {
    public final Object owner;
    public final AtomicReference<Object> launcherRef;
    public final ActivityResultContract<?, ?> contract;
    public final int kind;

    public e_2(Object owner, AtomicReference<Object> launcherRef, ActivityResultContract<?, ?> contract, int kind) {
        this.owner = owner;
        this.launcherRef = launcherRef;
        this.contract = contract;
        this.kind = kind;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void launch(Object input) {
        ActivityResultLauncher<Object> launcher = (ActivityResultLauncher<Object>) launcherRef.get();
        if (launcher == null) {
            throw new IllegalStateException("Operation cannot be started before fragment is in created state");
        }
        launcher.launch(input);
    }

    public void a() {
        launch(null);
    }
}
