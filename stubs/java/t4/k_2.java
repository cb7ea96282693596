// Stand-in for kotlin.SynchronizedLazyImpl (kotlin-stdlib's lazy {}) under its R8 name t4.k_2: the
// value is made once, on first use, by the initializer.
package t4;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class k_2<T> implements Lazy<T> {
    private Function0<? extends T> initializer;
    private boolean initialized;
    private T value;

    public k_2(Function0<? extends T> initializer) {
        this.initializer = initializer;
    }

    @Override
    public synchronized T getValue() {
        if (!initialized) {
            value = initializer.invoke();
            initialized = true;
            initializer = null;
        }
        return value;
    }

    @Override
    public synchronized boolean isInitialized() {
        return initialized;
    }
}
