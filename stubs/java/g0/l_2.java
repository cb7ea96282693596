// Stand-in for Guava's ListenableFuture under its R8 name: a(listener, executor) is addListener.
package g0;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface l_2<V> extends Future<V> {
    void a(Runnable listener, Executor executor);
}
