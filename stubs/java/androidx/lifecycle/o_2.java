// Stand-in for androidx.lifecycle.Lifecycle under its R8 name: a/b are addObserver/removeObserver.
package androidx.lifecycle;

public abstract class o_2 extends Lifecycle {
    public void a(LifecycleObserver observer) {
        addObserver(observer);
    }

    public void b(LifecycleObserver observer) {
        removeObserver(observer);
    }
}
