// Stand-in for androidx.lifecycle.LifecycleRegistry under its R8 name: the real LifecycleRegistry
// (lifecycle-runtime) does the work; e(event) is handleLifecycleEvent.
package androidx.lifecycle;

public class v_2 extends o_2 {
    private final LifecycleRegistry registry;

    public v_2(LifecycleOwner owner) {
        registry = new LifecycleRegistry(owner);
    }

    public void e(m_2 event) {
        registry.handleLifecycleEvent(event.event);
    }

    public void handleLifecycleEvent(Lifecycle.Event event) {
        registry.handleLifecycleEvent(event);
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        registry.addObserver(observer);
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        registry.removeObserver(observer);
    }

    @Override
    public State getCurrentState() {
        return registry.getCurrentState();
    }
}
