// Stand-in for CameraX Camera2CameraImpl (the part CallbackAdapter uses) under an invented name:
// its camera executor.
package app.callbacks;

import java.util.concurrent.Executor;

public abstract class CameraImpl {
    public Executor executor;
}
