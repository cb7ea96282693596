// Stand-in for kotlin's SynchronizedLazyImpl under the R8 name core.LazyValue (the same class as common.LazyValue).
package core;

import kotlin.jvm.functions.Function0;

public class LazyValue extends common.LazyValue {
    public LazyValue(Function0<Object> initializer) {
        super(initializer);
    }
}
