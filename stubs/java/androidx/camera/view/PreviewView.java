// Stand-in for CameraX PreviewView (androidx.camera.view.PreviewView): shows the frames of the
// surface request its SurfaceProvider receives, scaled by its ScaleType (a front camera's mirrored).
package androidx.camera.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.camera.core.MeteringPointFactory;

public class PreviewView extends FrameLayout {
    private ImplementationMode implementationMode = ImplementationMode.PERFORMANCE;
    private ScaleType scaleType = ScaleType.FILL_CENTER;
    private s.z1_2 surfaceRequest;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final s.l1_2 surfaceProvider = request -> {
        surfaceRequest = request;
        postInvalidate();
    };

    public PreviewView(Context context) {
        this(context, null);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    /**
     * The mode is only stored here; CameraX's PreviewView uses it to choose between a SurfaceView
     * and a TextureView.
     */
    public void setImplementationMode(ImplementationMode mode) {
        implementationMode = mode;
    }

    public ImplementationMode getImplementationMode() {
        return implementationMode;
    }

    public void setScaleType(ScaleType scaleType) {
        this.scaleType = scaleType;
        invalidate();
    }

    public ScaleType getScaleType() {
        return scaleType;
    }

    public s.l1_2 getSurfaceProvider() {
        return surfaceProvider;
    }

    /**
     * This factory scales by view size alone, unlike PreviewView's, which follows how the preview
     * is scaled.
     */
    public MeteringPointFactory getMeteringPointFactory() {
        return new MeteringPointFactory(getWidth(), getHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        s.z1_2 request = surfaceRequest;
        if (request == null || getWidth() == 0 || getHeight() == 0) return;
        Bitmap frame = request.frame();
        if (frame == null) return;
        Matrix matrix = new Matrix();
        RectF src = new RectF(0, 0, frame.getWidth(), frame.getHeight());
        RectF dst = new RectF(0, 0, getWidth(), getHeight());
        // Only FIT_CENTER fits; every other type takes the centred fill below, while PreviewView
        // aligns START and END types to an edge and fits the FIT ones.
        if (scaleType == ScaleType.FIT_CENTER) {
            matrix.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER);
        } else {
            float scale = Math.max(dst.width() / src.width(), dst.height() / src.height());
            matrix.setScale(scale, scale);
            matrix.postTranslate((dst.width() - src.width() * scale) / 2f, (dst.height() - src.height() * scale) / 2f);
        }
        // A front camera's preview is shown mirrored.
        if (Integer.valueOf(0).equals(request.camera.c().getLensFacing())) matrix.postScale(-1, 1, getWidth() / 2f, 0);
        canvas.drawBitmap(frame, matrix, paint);
    }

    public enum ImplementationMode {
        PERFORMANCE, COMPATIBLE
    }

    public static class ScaleType {
        public static final ScaleType FILL_START = new ScaleType("FILL_START");
        public static final ScaleType FILL_CENTER = new ScaleType("FILL_CENTER");
        public static final ScaleType FILL_END = new ScaleType("FILL_END");
        public static final ScaleType FIT_START = new ScaleType("FIT_START");
        public static final ScaleType FIT_CENTER = new ScaleType("FIT_CENTER");
        public static final ScaleType FIT_END = new ScaleType("FIT_END");

        private final String name;

        protected ScaleType(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
