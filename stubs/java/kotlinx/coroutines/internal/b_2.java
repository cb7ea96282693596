// Stand-in for kotlinx.coroutines' internal ContextScope under its R8 name: a CoroutineScope over a
// given context (E, the R8 name of its coroutineContext).
package kotlinx.coroutines.internal;

import kotlin.coroutines.CoroutineContext;

public class b_2 implements coroutines.CoroutineScope {
    public final CoroutineContext E;

    public b_2(CoroutineContext context) {
        this.E = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return E;
    }

    @Override
    public String toString() {
        return "CoroutineScope(coroutineContext=" + E + ")";
    }
}
