// Stand-in for PhotoView's OnMatrixChangedListener (the zoom attacher's matrix-change listener):
// told the displayed image rectangle after each matrix change.
package listener;

import android.graphics.RectF;

public interface EditListener {
    default void onMatrixChanged(RectF displayRect) {
    }
}
