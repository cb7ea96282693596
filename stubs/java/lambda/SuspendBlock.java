// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under the invented name lambda.SuspendBlock (see suspension.ContinuationImpl).
package lambda;

import continuation.Continuation;

public abstract class SuspendBlock extends suspension.ContinuationImpl {
    public SuspendBlock(Continuation completion) {
        super(completion);
    }
}
