// Stand-in for androidx.lifecycle.LifecycleEventObserver under its R8 name: b(source, event) is onStateChanged.
package androidx.lifecycle;

public interface r_2 extends LifecycleEventObserver {
    void b(t_2 source, m_2 event);

    @Override
    default void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        b(source instanceof t_2 ? (t_2) source : null, m_2.of(event));
    }
}
