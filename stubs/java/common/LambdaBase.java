// Stand-in for kotlin.jvm.internal.Lambda under the R8 name common.LambdaBase.
package common;

import kotlin.jvm.internal.Lambda;

public abstract class LambdaBase extends Lambda<Object> {
    public LambdaBase(int arity) {
        super(arity);
    }
}
