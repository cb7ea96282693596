// Stand-in for PhotoView's PhotoViewAttacher (the zoom attacher of an ImageView): fits the drawable
// into the view by scaleType as the image matrix, within min/mid/max scale, and tells
// matrixChangeListener the displayed rectangle. update() refits.
package imagezoom;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import listener.EditListener;

/**
 * In this stub the attacher only refits the drawable by scaleType. Unlike PhotoView's attacher, it
 * installs no touch handling, so there is no pinch, double-tap or drag zoom, and minScale,
 * midScale and maxScale are stored but never applied.
 */
public class ImageZoomAttacher {
    public ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_CENTER;
    public float minScale = 1f;
    public float midScale = 1.75f;
    public float maxScale = 3f;
    public EditListener matrixChangeListener;
    private final ImageView imageView;

    public ImageZoomAttacher(ImageView imageView) {
        this.imageView = imageView;
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        imageView.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> update());
    }

    public void update() {
        Drawable drawable = imageView.getDrawable();
        int viewWidth = imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight();
        int viewHeight = imageView.getHeight() - imageView.getPaddingTop() - imageView.getPaddingBottom();
        if (drawable == null || viewWidth <= 0 || viewHeight <= 0) return;
        RectF source = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        RectF target = new RectF(0, 0, viewWidth, viewHeight);
        Matrix matrix = new Matrix();
        if (scaleType == ImageView.ScaleType.FIT_START) {
            matrix.setRectToRect(source, target, Matrix.ScaleToFit.START);
        } else if (scaleType == ImageView.ScaleType.FIT_END) {
            matrix.setRectToRect(source, target, Matrix.ScaleToFit.END);
        } else if (scaleType == ImageView.ScaleType.FIT_XY) {
            matrix.setRectToRect(source, target, Matrix.ScaleToFit.FILL);
        } else {
            matrix.setRectToRect(source, target, Matrix.ScaleToFit.CENTER);
        }
        imageView.setImageMatrix(matrix);
        if (matrixChangeListener != null) {
            RectF display = new RectF(source);
            matrix.mapRect(display);
            matrixChangeListener.onMatrixChanged(display);
        }
    }
}
