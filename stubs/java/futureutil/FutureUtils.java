// Stand-in for CameraX Futures / CallbackToFutureAdapter helpers under an invented name:
// getFuture, immediateFuture, propagate (a future's outcome passed on to a completer) and
// directExecutor.
package futureutil;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

import futures.CompleterResolver;

public final class FutureUtils {
    private FutureUtils() {
    }

    public static w.c_2<Object> getFuture(CompleterResolver resolver) {
        w.c_2<Object> future = new w.c_2<>();
        resolver.onConfigure(future);
        return future;
    }

    public static g0.l_2<Object> immediateResult(Object value) {
        w.c_2<Object> future = new w.c_2<>();
        future.set(value);
        return future;
    }

    /** Completes completer with source's outcome; with propagateCancellation false a cancelled completer leaves source alone. */
    public static void propagate(boolean propagateCancellation, g0.l_2<Object> source, w.c_2<Object> completer, Executor executor) {
        source.a(() -> {
            try {
                completer.set(source.get());
            } catch (ExecutionException e) {
                completer.setException(e.getCause());
            } catch (Exception e) {
                completer.setException(e);
            }
        }, executor);
    }

    public static Executor directExecutor() {
        return Runnable::run;
    }
}
