// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda (the body of a suspend lambda of two
// arguments) under the invented name suspension.ContinuationImpl: subclasses give create and invokeSuspend.
package suspension;

import continuation.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class ContinuationImpl extends SuspendLambda implements Continuation {

    public ContinuationImpl(Continuation completion) {
        super(2, completion);
    }

    public abstract Continuation create(Object value, Continuation completion);

    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation) create(value, Continuation.of(completion));
    }
}
