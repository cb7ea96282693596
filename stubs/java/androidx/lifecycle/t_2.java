// Stand-in for androidx.lifecycle.LifecycleOwner under its R8 name: h() is getLifecycle().
package androidx.lifecycle;

public interface t_2 extends LifecycleOwner {
    v_2 h();

    @Override
    default Lifecycle getLifecycle() {
        return h();
    }
}
