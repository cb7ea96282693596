// Stand-in for CameraX's image-handling reader (ProcessingImageReader's image path) under an
// invented name: images are handled one at a time under its lock.
package cameracore;

import cameraimpl.ImageSource;

public abstract class ImageProcessingReader {
    public final Object lock = new Object();

    public abstract void handleImage(ImageSource source);
}
