// Stand-in for CameraX YuvToJpegProcessor under an invented name: its lock and close completer.
package jpeg;

public abstract class JpegProcessor {
    public final Object lock = new Object();
    public w.c_2<Object> closeCompleter;
}
