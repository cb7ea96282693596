// Stand-in for kotlin.coroutines.Continuation under the invented name coroutines.Continuation (see continuation.Continuation).
package coroutines;

public interface Continuation extends continuation.Continuation {

    /** Presents a kotlin continuation under this name. */
    static Continuation of(kotlin.coroutines.Continuation<?> delegate) {
        if (delegate == null || delegate instanceof Continuation) {
            return (Continuation) delegate;
        }
        kotlin.coroutines.Continuation<Object> target = (kotlin.coroutines.Continuation<Object>) delegate;
        return new Continuation() {
            @Override
            public kotlin.coroutines.CoroutineContext getContext() {
                return target.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                target.resumeWith(result);
            }
        };
    }
}
