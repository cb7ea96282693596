// Stand-in for CameraX DeferrableSurface under an invented name: its lock and termination completer.
package cameraimpl;

public abstract class DeferredSurface {
    public final Object lock = new Object();
    public w.c_2<Object> terminationCompleter;
}
