/*
 * Hosts an ImageView plus an ImageEditorCanvas that draws layered annotation items over the
 * displayed image, and keeps the two aligned. onLayout copies the image view's matrix into the
 * canvas and into an ImageTransform, and items on changed layers receive that transform. Every
 * layer handed out through createDrawingLayer or getDrawingLayer gets one shared listener whose
 * callbacks are posted to the UI thread, where the selection may be dropped and the canvas
 * redrawn. A finger release on the canvas is hit-tested against quadrilateral items, and layer 999
 * carries a tip message that a Timer task clears after the configured duration.
 */
package com.talreren.dce;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.talreren.core.basic_structures.CoreException;
import com.talreren.core.basic_structures.ImageData;
import com.talreren.core.basic_structures.Quadrilateral;

import java.util.ArrayList;
import java.util.Map;
import java.util.Timer;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Image view with simple but useful annotation functions.
 */
public class ImageEditorView extends FrameLayout {
    /**
     * Displayed image bounds in view coordinates; onLayout hands this same object to the canvas as
     * its imageBounds, so later changes to it show there too.
     */
    private final RectF mImageRectF = new RectF();
    private final ImageView mImageView;
    private final DrawingLayerContainer mLayerContainer;
    private ImageEditorCanvas mLayerCanvas;
    private ImageData mOriginalImageData;
    /**
     * Wraps the latest image-to-view matrix; it is null until the first layout, and while null,
     * handleLayerChanged leaves item transforms unchanged.
     */
    private ImageTransform mInnerTransform;
    /**
     * One timer serves all tip dismissals; mDismissTask is the pending one, so a newer message can
     * cancel it.
     */
    private final Timer mTimer = new Timer();
    private RemoveTipTask mDismissTask;
    /**
     * updateTipMessage does nothing while this is false.
     */
    private boolean isTipLayerVisible;
    private TipConfig mTipConfig;
    /**
     * One listener shared by every layer handed out, so item changes on any layer reach
     * handleLayerUpdated.
     */
    private final ItemsChangeListener mLayerListener =
            (drawingItemList, isLayerVisible, id) -> handleLayerUpdated(drawingItemList, isLayerVisible, id);

    public ImageEditorView(Context context) {
        this(context, null);
    }

    public ImageEditorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.image_editor_view, this);
        mImageView = findViewById(R.id.dce_image_view);
        mLayerCanvas = findViewById(R.id.dce_editor_canvas);
        mLayerContainer = new DrawingLayerContainer();
        // The canvas shares the container's layer map, so layers added or removed later are drawn
        // without further wiring.
        mLayerCanvas.layers = mLayerContainer.layers;
        // Ensure CameraEnhancer.APPLICATION is properly initialized
        if (CameraEnhancer.APPLICATION == null) {
            // Only the first view created sets the application context; later views leave it as
            // is.
            CameraEnhancer.APPLICATION = context.getApplicationContext();
        }
    }

    /**
     * Shows the bitmap only; unlike the ImageData overload it leaves mOriginalImageData unchanged,
     * so getOriginalImage keeps returning the earlier value.
     */
    public void setOriginalImage(Bitmap bitmap) {
        mImageView.setImageBitmap(bitmap);
    }

    @Override
    @SuppressLint("DrawAllocation")
    public void onLayout(boolean changed,
                         int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Get the image bounds
        Matrix matrix = mImageView.getImageMatrix();
        Drawable imageDrawable = mImageView.getDrawable();
        if (imageDrawable != null) {
            // The drawable's intrinsic size mapped through the image matrix gives the on-screen
            // rectangle; e.g. a 100x50 drawable under scale 2 then translate (10, 0) yields (10,
            // 0, 210, 100). Without a drawable the rectangle keeps its last value.
            mImageRectF.set(0, 0,
                    imageDrawable.getIntrinsicWidth(), imageDrawable.getIntrinsicHeight());
            matrix.mapRect(mImageRectF);
        }

        // The copy is a snapshot of this layout's matrix, shared by both the canvas and the
        // ImageTransform given to items.
        Matrix innerMatrix = new Matrix(matrix);
        mInnerTransform = new ImageTransform(innerMatrix);

        mLayerCanvas.transform = innerMatrix;
        mLayerCanvas.imageBounds = mImageRectF;

        // An empty rectangle falls back to the whole canvas size; because imageBounds is
        // mImageRectF, this also rewrites mImageRectF.
        if (mLayerCanvas.imageBounds.equals(new RectF())) {
            mLayerCanvas.imageBounds.right = mLayerCanvas.getWidth();
            mLayerCanvas.imageBounds.bottom = mLayerCanvas.getHeight();
        }
    }

    /**
     * Sets an image to display.
     *
     * @param image image to be displayed
     */
    public void setOriginalImage(ImageData image) {
        mOriginalImageData = image;
        try {
            // If toBitmap throws, the image view keeps its previous bitmap while
            // mOriginalImageData already refers to the new image.
            mImageView.setImageBitmap(image.toBitmap());
        } catch (CoreException e) {
            e.printStackTrace();
        }
    }

    // Schedules the tip to be dismissed after the given delay.
    private void autoDismissTip(long delay) {
        if (mDismissTask != null) {
            mDismissTask.cancel();
        }
        // The new task is stored before scheduling so the next call can cancel it.
        RemoveTipTask task = new RemoveTipTask(this, 1);
        mDismissTask = task;
        mTimer.schedule(task, delay);
    }

    private void handleLayerUpdated(CopyOnWriteArrayList<?> drawingItems, boolean isLayerVisible, int id) {
        if (mLayerCanvas != null) {
            // The work is posted to this view so handleLayerChanged runs on the UI thread; the
            // item list is cast to DrawingItem elements unchecked.
            postChange(() -> handleLayerChanged(isLayerVisible, id, (CopyOnWriteArrayList<DrawingItem>) drawingItems));
        }
    }

    // Static bridges so helper classes (ListDispatchRunnable, DrawingTouchListener) can reach
    // private members; b is the layer-change bridge under the name the app's callbacks use.
    public static void onLayerChanged(int id, ImageEditorView view, CopyOnWriteArrayList<DrawingItem> drawingItemList, boolean isLayerVisible) {
        view.handleLayerChanged(isLayerVisible, id, drawingItemList);
    }

    public static void b(int id, ImageEditorView view, CopyOnWriteArrayList<?> drawingItemList, boolean isLayerVisible) {
        onLayerChanged(id, view, (CopyOnWriteArrayList<DrawingItem>) drawingItemList, isLayerVisible);
    }

    public static boolean handleItemTouch(ImageEditorView view, DrawingItemClickListener listener, View v, MotionEvent event) {
        return view.handleItemTouchInternal(listener, v, event);
    }

    // Notifies the listener for every quadrilateral item hit by a finger release; never consumes the event.
    private boolean handleItemTouchInternal(DrawingItemClickListener listener, View view, MotionEvent event) {
        // Down and move events are ignored, so a tap is reported once, at release.
        if (event.getAction() != MotionEvent.ACTION_UP) return false;
        if (!mLayerContainer.layers.isEmpty()) {
            // Layers are walked from the highest id down and items from the end of each list, so
            // top-most items are reported first; every hit item is reported, not only the first.
            for (Map.Entry<Integer, DrawingLayer> d : mLayerContainer.layers.descendingMap().entrySet()) {
                int count = d.getValue().getDrawingItems().size() - 1;
                if (count < 0) continue;
                for (int j = count; j >= 0; j--) {
                    DrawingItem drawingItem = d.getValue().getDrawingItems().get(j);
                    if (drawingItem instanceof QuadDrawingItem) {
                        PointF[] points = ((QuadDrawingItem) drawingItem).virtualDrawingArea;
                        Point pt = new Point((int) event.getX(), (int) event.getY());
                        boolean isHit = false;
                        // The virtual area and the event are both in view coordinates; corners are
                        // truncated to ints for the hit test, and items whose area is missing or
                        // not four points are never hit.
                        if (points != null && points.length == 4) {
                            Point[] quadPoints = new Point[points.length];
                            Quadrilateral quadrilateral = new Quadrilateral();
                            for (int i = 0; i < quadPoints.length; i++) {
                                quadPoints[i] = new Point();
                                quadPoints[i].x = (int) points[i].x;
                                quadPoints[i].y = (int) points[i].y;
                            }
                            quadrilateral.points = quadPoints;
                            isHit = quadrilateral.isPointInQuadrilateral(pt);
                        }
                        if (isHit) {
                            listener.onClick(drawingItem);
                        }
                    }
                }
            }
        }
        return false;
    }

    private boolean postChange(Runnable action) {
        return post(action);
    }

    final void removeTip() {
        // Clears the items on layer 999, where updateTipMessage writes the tip, but leaves the
        // layer in the container.
        mLayerContainer.getLayer(999).clearDrawingItems();
    }

    /**
     * Gets the drawing item that is currently selected.
     *
     * @return the drawing item that is currently selected
     * @see RectDrawingItem
     * @see QuadDrawingItem
     * @see TextDrawingItem
     */
    public DrawingItem getSelectedDrawingItem() {
        // Builds a new item in image coordinates rather than returning the selected object; the
        // result is null when nothing is selected, when the selection has no virtual area yet, or
        // for a media type other than 1, 2 or 4.
        DrawingItem item = null;
        if (mLayerCanvas.selectedItem != null) {
            RectDrawingItem tempRectItem;
            QuadDrawingItem tempQuadItem;
            TextDrawingItem tempTextItem;
            switch (mLayerCanvas.selectedItem.getMediaType()) {
                case 1:
                    tempRectItem = (RectDrawingItem) mLayerCanvas.selectedItem;
                    RectF tempRectF = tempRectItem.getVirtualDrawingArea();
                    if (tempRectF != null) {
                        RectF rectF = new RectF(tempRectF);
                        // For items not on a user-defined layer, the inverse of the canvas
                        // transform maps the view-space area back to image coordinates;
                        // user-defined items keep their area unchanged.
                        if (!tempRectItem.isOnUserDefinedLayer()) {
                            Matrix invertMatrix = new Matrix();
                            mLayerCanvas.transform.invert(invertMatrix);
                            invertMatrix.mapRect(rectF, tempRectF);
                        }
                        Rect rect = new Rect();
                        // roundOut grows the area to whole pixels, e.g. (1.2, 3.7, 10.1, 20.0)
                        // becomes (1, 3, 11, 20).
                        rectF.roundOut(rect);
                        item = new RectDrawingItem(rect);
                        item.copyNote(mLayerCanvas.selectedItem);
                        item.setTransform(mLayerCanvas.selectedItem.getTransform());
                        // The copy keeps the unmapped view-space area alongside the image-space
                        // rectangle.
                        item.setVirtualDrawingArea(tempRectF);
                    }
                    break;
                case 2:
                    tempQuadItem = (QuadDrawingItem) mLayerCanvas.selectedItem;
                    PointF[] tempPoints = tempQuadItem.getVirtualDrawingArea();
                    if (tempPoints != null) {
                        Quadrilateral quad = new Quadrilateral();
                        Point[] points = new Point[4];
                        int startPoint = 0;
                        // Each corner is truncated to int and the one with the smallest x + y
                        // becomes the start; e.g. corners (50,10), (90,60), (20,70), (5,8) give
                        // sums 60, 150, 90, 13, so startPoint is 3 and the order becomes 3, 0, 1,
                        // 2.
                        int minSum = Integer.MAX_VALUE;
                        if (!tempQuadItem.isOnUserDefinedLayer()) {
                            Matrix matrix = new Matrix();
                            mLayerCanvas.transform.invert(matrix);
                            // tempPoints must hold at least four points, since the loop reads
                            // indices 0 to 3.
                            for (int i = 0; i < points.length; i++) {
                                float[] floats = new float[2];
                                floats[0] = tempPoints[i].x;
                                floats[1] = tempPoints[i].y;
                                matrix.mapPoints(floats);
                                points[i] = new Point((int) floats[0], (int) floats[1]);
                                if (points[i].x + points[i].y < minSum) {
                                    minSum = points[i].x + points[i].y;
                                    startPoint = i;
                                }
                            }
                        } else {
                            for (int i = 0; i < points.length; i++) {
                                points[i] = new Point((int) tempPoints[i].x, (int) tempPoints[i].y);
                                if (points[i].x + points[i].y < minSum) {
                                    minSum = points[i].x + points[i].y;
                                    startPoint = i;
                                }
                            }
                        }
                        if (startPoint == 0) {
                            quad.points = points;
                        } else {
                            // Rotating by startPoint keeps the cyclic vertex order and only
                            // changes which corner comes first.
                            for (int i = 0; i < 4; i++) {
                                quad.points[i] = points[(i + startPoint) % 4];
                            }
                        }
                        item = new QuadDrawingItem(quad);
                        item.copyNote(mLayerCanvas.selectedItem);
                        item.setVirtualDrawingArea(tempPoints);
                        item.setTransform(mLayerCanvas.selectedItem.getTransform());
                    }
                    break;
                case 4:
                    tempTextItem = (TextDrawingItem) mLayerCanvas.selectedItem;
                    RectF tempArea = tempTextItem.getVirtualDrawingArea();
                    if (tempArea != null) {
                        RectF rectF = new RectF(tempArea);
                        if (!tempTextItem.isOnUserDefinedLayer()) {
                            Matrix invertMatrix = new Matrix();
                            mLayerCanvas.transform.invert(invertMatrix);
                            invertMatrix.mapRect(rectF, tempArea);
                        }
                        Rect rect = new Rect();
                        rectF.roundOut(rect);
                        Point topLeftPoint = new Point(rect.left, rect.top);
                        // Only the text and the image-space box are carried over; unlike the other
                        // cases, no note, transform or virtual area is copied.
                        item = new TextDrawingItem(tempTextItem.getText(), topLeftPoint, rect.width(), rect.height());
                    }

                    break;
            }
        }
        return item;
    }

    private void handleLayerChanged(boolean isLayerVisible, int id, CopyOnWriteArrayList<DrawingItem> drawingItemList) {
        if (isLayerVisible) {
            // A change on a visible layer that holds the selected item drops the selection and
            // posts a UiActionRunnable for the canvas on the main handler.
            if (mLayerCanvas.selectedItem != null && id == mLayerCanvas.selectedItem.getLayerId()) {
                mLayerCanvas.selectedItem = null;
                MainHandlerHolder.mainHandler.post(new UiActionRunnable(0, mLayerCanvas));
            }
        }
        if ((drawingItemList != null) && !drawingItemList.isEmpty()) {
            for (DrawingItem item : drawingItemList) {
                // Each item in the changed list gets the current image-to-view transform, but only
                // once a layout has produced one.
                if (mInnerTransform != null) {
                    item.setTransform(mInnerTransform);
                }
            }
        }
        mLayerCanvas.invalidate();
    }

    /**
     * Creates a drawing layer and add it to the drawing layer container.
     *
     * @return the created drawing layer.
     */
    public DrawingLayer createDrawingLayer() {
        // The shared listener is attached only when ifHasListener is false, so repeated calls do
        // not stack listeners.
        DrawingLayer drawingLayer = mLayerContainer.createUserLayer();
        if (!drawingLayer.ifHasListener) {
            drawingLayer.setListener(mLayerListener);
        }
        return drawingLayer;
    }

    /**
     * Returns the drawing layer with the given id, or {@code null} if there is none.
     *
     * @param layerId the id of the drawing layer
     * @return the drawing layer
     */
    public DrawingLayer getDrawingLayer(int layerId) {
        // An unknown id yields null, which is returned without attaching a listener.
        DrawingLayer drawingLayer = mLayerContainer.getLayer(layerId);
        if (drawingLayer != null && !drawingLayer.ifHasListener) {
            drawingLayer.setListener(mLayerListener);
        }
        return drawingLayer;
    }

    public ImageData getOriginalImage() {
        return mOriginalImageData;
    }

    /**
     * Sets the callback event to handle click upon the drawing item on ImageEditorCanvas.
     *
     * <pre>
     * <code>
     * {@code
     *  imageEditorView.setDrawingItemClickListener(new DrawingItemClickListener() {
     *
     *       {@literal @}Override
     *       public void onClick(DrawingItem item) {
     *
     *       }
     * });
     * }
     * </code>
     * </pre>
     *
     * @see DrawingItem
     * @see DrawingItemClickListener
     * @see ImageEditorCanvas
     * @see ImageEditorView#createDrawingLayer()
     */
    @SuppressLint("ClickableViewAccessibility")
    public void setDrawingItemClickListener(DrawingItemClickListener itemClickListener) {
        // A null listener returns early, leaving any touch listener set before in place.
        if (itemClickListener == null) {
            return;
        }
        // Replaces the canvas's touch listener, so only the latest click listener receives clicks.
        mLayerCanvas.setOnTouchListener((v, event) -> handleItemTouchInternal(itemClickListener, v, event));
    }

    /**
     * Sets tip message configuration {@link TipConfig}.
     *
     * @param tipConfig the tip message configuration {@link TipConfig}.
     */
    public void setTipConfig(TipConfig tipConfig) {
        mTipConfig = tipConfig;
    }

    /**
     * Sets whether tip layer is visible or not. To update the tip message, please call the {{@link #updateTipMessage(String)}}
     *
     * @param isVisible the tip layer is visible if set to {@code true}, and invisible otherwise.
     */
    public void setTipVisible(boolean isVisible) {
        this.isTipLayerVisible = isVisible;
        if (!isVisible) {
            // Hiding removes layer 999 from the shared map and redraws; showing only sets the flag
            // and draws nothing until updateTipMessage runs.
            mLayerContainer.layers.remove(999);
            mLayerCanvas.invalidate();
        }
    }

    /**
     * Updates the tip message information, the tip message will automatically disappear after
     * the duration set in {@link TipConfig}.
     * Before calling this function, tip layer must visible by calling {{@link #setTipVisible(boolean)}}
     *
     * @see TipConfig
     * @see #setTipVisible(boolean)
     * @see #setTipConfig(TipConfig)
     */
    public void updateTipMessage(String info) {
        // Both a config and a visible tip layer are required; otherwise the message is dropped
        // without notice.
        if (mTipConfig == null) {
            return;
        }

        if(!isTipLayerVisible) {
            return;
        }

        DrawingLayer drawingLayer = mLayerContainer.getLayer(999);
        // The listener is set on every call, without checking ifHasListener, so tip updates also
        // reach handleLayerUpdated.
        drawingLayer.setListener(mLayerListener);
        // Position, width and coordinate base come from TipConfig, with height passed as 0.
        DrawingItem textDrawingItem = new TextDrawingItem(info, mTipConfig.topLeftPoint, mTipConfig.width, 0);
        textDrawingItem.setCoordinateBase(mTipConfig.coordinateBase);
        ArrayList<DrawingItem> list = new ArrayList<>();
        list.add(textDrawingItem);
        // The tip layer then holds only this one item, replacing any earlier message.
        drawingLayer.setDrawingItems(list);

        // Any earlier scheduled dismissal is cancelled, so this newer message stays for its own
        // duration.
        autoDismissTip(mTipConfig.duration);
    }
}
