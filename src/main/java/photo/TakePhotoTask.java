package photo;

import com.talreren.dce.CameraEnhancer;
import com.talreren.dce.MainHandlerHolder;
import com.talreren.dce.PhotoListener;
import com.talreren.dce.PhotoTakenCallback;

/**
 * Takes one photo: the video stream (analysis) gives way to image capture, and the capture's
 * callback hands the photo to the listener and returns to the video stream.
 */
public class TakePhotoTask implements Runnable {
    private final CameraEnhancer enhancer;
    private final PhotoListener listener;

    public TakePhotoTask(CameraEnhancer enhancer, PhotoListener listener) {
        this.enhancer = enhancer;
        this.listener = listener;
    }

    @Override
    public void run() {
        if (enhancer.mCameraProvider == null) return;
        enhancer.mCameraProvider.d(enhancer.mImageAnalysis);
        enhancer.mCamera = enhancer.mCameraProvider.a(enhancer.mCameraLifecycle, enhancer.mCameraSelector, null, enhancer.mImageCapture);
        enhancer.mImageCapture.takePicture(MainHandlerHolder.mainHandler::post, new PhotoTakenCallback(enhancer, listener));
    }
}
