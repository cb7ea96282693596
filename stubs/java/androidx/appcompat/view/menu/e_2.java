// Stand-in for the R8-merged AppCompat class androidx.appcompat.view.menu.e_2, with the one kind
// its callers build. Kind 2 (ScanFragment): once the scan screen's menu layout is first laid out, the
// host activity prepares its options menu again, so the toolbar items match the use case.
package androidx.appcompat.view.menu;

import android.view.ViewTreeObserver;

import androidx.fragment.app.z_2;

public final class e_2 implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int kind;
    public final Object owner;
    private boolean done;

    public e_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onGlobalLayout() {
        if (done) {
            return;
        }
        done = true;
        ((z_2) owner).L().invalidateOptionsMenu();
    }
}
