// Stand-in for CameraX ImageReaderProxy under an invented name.
package cameraimpl;

import cameracore.CapturedImage;

public interface ImageSource {
    CapturedImage acquireLatestImage();

    CapturedImage acquireNextImage();

    int getMaxImages();
}
