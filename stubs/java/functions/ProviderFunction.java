// Stand-in for kotlin.jvm.functions.Function0 under the invented name functions.ProviderFunction. The
// implementing lambdas name their body invoke, get or getView: each forwards to the next, one is overridden.
package functions;

import kotlin.jvm.functions.Function0;

public interface ProviderFunction extends Function0<Object> {
    @Override
    default Object invoke() {
        return get();
    }

    default Object get() {
        return getView();
    }

    default Object getView() {
        return invoke();
    }
}
