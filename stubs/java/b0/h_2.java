// Stand-in for CameraX PreviewView.ScaleType under its R8 name (the same class: see PreviewView).
package b0;

public final class h_2 extends androidx.camera.view.PreviewView.ScaleType {
    private h_2() {
        super(null);
    }
}
