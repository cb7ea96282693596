// Stand-in for CameraX MetadataImageReader under an invented name: pending images by timestamp,
// matched with the capture results waiting for them.
package cameracore;

import java.util.Map;

public abstract class MetadataReader {
    public final Object lock = new Object();
    public boolean closed;
    public Map<Long, CapturedImage> pendingImages;

    public abstract void matchImages();
}
