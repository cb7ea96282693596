// Stand-in for CameraX ImageCapture.OnImageCapturedCallback under its R8 name: a() is onCaptureStarted.
package s;

public abstract class y0_2 {
    public void a() {
    }

    public void onCaptureSuccess(c1_2 image) {
        image.close();
    }
}
