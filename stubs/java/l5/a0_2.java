// Stand-in for a static holder of CameraX future helpers under its R8 name: A0 is
// Futures.transform, C directExecutor, d0 mainThreadExecutor.
package l5;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class a0_2 {
    private a0_2() {
    }

    public static w.c_2<Object> A0(g0.l_2<?> input, androidx.arch.core.util.Function<Object, Object> function, Executor executor) {
        w.c_2<Object> output = new w.c_2<>();
        input.a(() -> {
            try {
                output.set(function.apply(input.get()));
            } catch (Throwable t) {
                output.setException(t);
            }
        }, executor);
        return output;
    }

    public static Executor C() {
        return Runnable::run;
    }

    public static Executor d0() {
        Handler handler = new Handler(Looper.getMainLooper());
        return handler::post;
    }
}
