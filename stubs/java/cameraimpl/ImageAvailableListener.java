// Stand-in for CameraX ImageReaderProxy.OnImageAvailableListener under an invented name.
package cameraimpl;

public interface ImageAvailableListener {
    void onImageAvailable(ImageSource reader);
}
