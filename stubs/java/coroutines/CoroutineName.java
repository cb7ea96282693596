// Stand-in for kotlinx.coroutines.CoroutineName under the invented name coroutines.CoroutineName: a context element naming the coroutine.
package coroutines;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public final class CoroutineName extends AbstractCoroutineContextElement {
    public static final CoroutineContext.Key<CoroutineName> KEY = new CoroutineContext.Key<CoroutineName>() {
    };

    public final String name;

    public CoroutineName(String name) {
        super(KEY);
        this.name = name;
    }

    @Override
    public String toString() {
        return "CoroutineName(" + name + ")";
    }
}
