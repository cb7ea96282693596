// Stand-in for CameraX Camera2CapturePipeline.ResultListener under an invented name: a future for
// the capture result the checker accepts, given up after waitTimeout ms.
package app.callbacks;

import futureutil.FutureUtils;

public class WaitForAaaAction {
    public final long waitTimeout;
    public final Object checker;
    public w.c_2<Object> completer;
    public final g0.l_2<Object> future;

    public WaitForAaaAction(long waitTimeout, Object checker) {
        this.waitTimeout = waitTimeout;
        this.checker = checker;
        this.future = FutureUtils.getFuture(new CallbackAdapter(3, this));
    }
}
