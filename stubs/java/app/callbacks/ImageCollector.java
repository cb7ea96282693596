// Stand-in for a CameraX image collector (the images an ImageReaderProxy listener queues) under an
// invented name.
package app.callbacks;

import java.util.List;

import cameracore.CapturedImage;

public abstract class ImageCollector {
    public List<CapturedImage> images;
}
