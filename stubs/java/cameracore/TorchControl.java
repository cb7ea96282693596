// Stand-in for CameraX TorchControl under an invented name.
package cameracore;

public abstract class TorchControl {
    public abstract void enableTorch(w.c_2<Object> completer, boolean torch);
}
