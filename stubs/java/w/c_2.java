// Stand-in for CameraX/concurrent-futures SafeFuture (the ListenableFuture a Completer sets)
// under its R8 name, on java.util.concurrent.CompletableFuture.
package w;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class c_2<V> implements g0.l_2<V> {
    private final CompletableFuture<V> future = new CompletableFuture<>();

    public boolean set(V value) {
        return future.complete(value);
    }

    public boolean setException(Throwable t) {
        return future.completeExceptionally(t);
    }

    @Override
    public void a(Runnable listener, Executor executor) {
        future.whenComplete((v, t) -> executor.execute(listener));
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // The cancel reaches no completer here, while SafeFuture's cancel runs the completer's
        // cancellation listeners.
        return future.cancel(mayInterruptIfRunning);
    }

    @Override
    public boolean isCancelled() {
        return future.isCancelled();
    }

    @Override
    public boolean isDone() {
        return future.isDone();
    }

    @Override
    public V get() throws InterruptedException, ExecutionException {
        return future.get();
    }

    @Override
    public V get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return future.get(timeout, unit);
    }
}
