// Stand-in for kotlin.jvm.internal.Lambda under the invented name lambdas.LambdaBase (see runtime.LambdaBase).
package lambdas;

public abstract class LambdaBase extends runtime.LambdaBase {
    public LambdaBase(int arity) {
        super(arity);
    }
}
