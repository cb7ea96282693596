// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under the invented name
// continuations.ContinuationImpl (see suspension.ContinuationImpl), whose subclasses give create
// with coroutines.Continuation.
package continuations;

import coroutines.Continuation;

public abstract class ContinuationImpl extends suspension.ContinuationImpl implements Continuation {

    public ContinuationImpl(Continuation completion) {
        super(completion);
    }

    public abstract Continuation create(Object value, Continuation completion);

    @Override
    public final continuation.Continuation create(Object value, continuation.Continuation completion) {
        return create(value, Continuation.of(completion));
    }
}
