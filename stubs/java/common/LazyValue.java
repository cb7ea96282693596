// Stand-in for kotlin's SynchronizedLazyImpl (what `lazy { }` returns) under an invented name:
// runs its initializer once, on first read of value, and keeps the result.
package common;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public class LazyValue implements Lazy<Object> {
    private static final Object UNINITIALIZED = new Object();

    private Function0<Object> initializer;
    private volatile Object value = UNINITIALIZED;

    public LazyValue(Function0<Object> initializer) {
        this.initializer = initializer;
    }

    @Override
    public Object getValue() {
        Object result = value;
        if (result != UNINITIALIZED) {
            return result;
        }
        synchronized (this) {
            if (value == UNINITIALIZED) {
                value = initializer.invoke();
                initializer = null;
            }
            return value;
        }
    }

    @Override
    public boolean isInitialized() {
        return value != UNINITIALIZED;
    }
}
