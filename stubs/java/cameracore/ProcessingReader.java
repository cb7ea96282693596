// Stand-in for CameraX ProcessingImageReader under an invented name: its lock and close completer.
package cameracore;

public abstract class ProcessingReader {
    public final Object lock = new Object();
    public w.c_2<Object> closeCompleter;
}
