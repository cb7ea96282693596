// Stand-in for kotlin.jvm.internal.Lambda under the invented name runtime.LambdaBase.
package runtime;

import kotlin.jvm.internal.Lambda;

public abstract class LambdaBase extends Lambda<Object> {
    public LambdaBase(int arity) {
        super(arity);
    }
}
