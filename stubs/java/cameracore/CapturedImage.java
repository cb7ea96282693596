// Stand-in for CameraX ImageProxy under an invented name, beside its R8 name s.c1_2:
// getImageInfo().getTimestamp().
package cameracore;

public interface CapturedImage extends s.c1_2 {
    ImageInfo getImageInfo();

    interface ImageInfo {
        long getTimestamp();
    }
}
