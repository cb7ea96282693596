package com.talreren.dce;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Range;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.camera.view.PreviewView;
import androidx.core.content.res.ResourcesCompat;

import com.talreren.core.basic_structures.DSRect;
import com.talreren.core.basic_structures.Quadrilateral;
import com.talreren.core.log.DmLog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Timer;

/**
 * A widget used to display what a {@link com.talreren.dce.CameraEnhancer} is capturing.
 *
 * <p>The widget can contain multiple layers:</p>
 * <ul><li>Preview layer</li>
 * <li>Scan region layer</li>
 * <li>Drawing layer</li>
 * </ul>
 *
 */
public class CameraView extends FrameLayout {

    private static final String TAG = "DCECameraView";
    PreviewView mPreviewView;
    BoxView mScanRegionView;
    CustomizedBtnView btnTorch;
    final Handler mLayerCanvasHandler;
    CameraViewCanvas mLayerCanvas;
    DrawingLayerManager mLayerContainer;
    boolean mIfContain;
    private Timer mTimer;
    private boolean mTimerCancelled;
    private RemoveTipTask mDismissTask;
    private final ItemsChangeListener mLayerListener;
    private final Handler mDBROverlayHandler;
    private boolean mIsOverlayVisible;
    PointTransformer mTransformForOverlay;
    private TipConfig mTipConfig;
    private boolean isTipLayerVisible;
    Drawable imgTorchOpen;
    Drawable imgTorchClose;
    private Point mTorchPosition;

    /**
     * CameraView constructor.
     *
     * @param context The Context the view is running in, through which it can access the current theme, resources, etc.
     */
    public CameraView(Context context) {
        this(context, null);
    }

    /**
     * CameraView constructor.
     *
     * @param context The Context the view is running in, through which it can access the current theme, resources, etc.
     * @param attrs   The attributes of the XML tag that is inflating the view.
     */
    public CameraView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * CameraView constructor.
     *
     * @param context  The Context the view is running in, through which it can access the current theme, resources, etc.
     * @param attrs    The attributes of the XML tag that is inflating the view.
     * @param defStyle The default style to apply to this view. If 0, no style will be applied (beyond what is included in the theme). This may either be an attribute resource, whose value will be retrieved from the current theme, or an explicit style resource.
     */
    public CameraView(Context context, AttributeSet attrs, int defStyle) {
        this(context, attrs, defStyle, 0);
    }

    /**
     * CameraView constructor.
     *
     * @param context      The Context the view is running in, through which it can access the current theme, resources, etc.
     * @param attrs        The attributes of the XML tag that is inflating the view.
     * @param defStyleAttr An attribute in the current theme that contains a reference to a style resource that supplies default values for the view. Can be 0 to not look for defaults.
     * @param defStyleRes  A resource identifier of a style resource that supplies default values for the view, used only if defStyleAttr is 0 or can not be found in the theme. Can be 0 to not look for defaults.
     */
    public CameraView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.imgTorchOpen = ResourcesCompat.getDrawable(this.getResources(), R.drawable.flash_on, null);
        this.imgTorchClose = ResourcesCompat.getDrawable(this.getResources(), R.drawable.flash_off, null);
        this.mTimer = new Timer();
        this.mLayerListener = new LayerCanvasUpdater(this);
        // Both handlers are bound to the looper of the thread running the constructor and differ
        // only in the trailing int passed to LayerHandler.
        this.mLayerCanvasHandler = new LayerHandler(this, Looper.myLooper(), 0);
        this.mDBROverlayHandler = new LayerHandler(this, Looper.myLooper(), 1);
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.camera_view, this);
        this.mPreviewView = (PreviewView) this.findViewById(R.id.dce_preview_view);
        // COMPATIBLE makes PreviewView render through a TextureView, so the preview can sit under
        // the scan region and drawing canvas like an ordinary view.
        this.mPreviewView.setImplementationMode(PreviewView.ImplementationMode.COMPATIBLE);
        this.mScanRegionView = (BoxView) this.findViewById(R.id.dce_scan_region_view);
        this.btnTorch = (CustomizedBtnView) this.findViewById(R.id.dce_btn_torch);
        this.mLayerCanvas = (CameraViewCanvas) this.findViewById(R.id.dce_layer_canvas);
        this.mLayerContainer = new DrawingLayerManager();
        // The canvas holds the manager's own map, so layers added or removed through
        // mLayerContainer are drawn on the next invalidate without further wiring.
        this.mLayerCanvas.mLayers = this.mLayerContainer.layers;
        // mTorchPosition is kept in dp. The default dimensions are converted from px with
        // rounding, e.g. 48 px at density 3 becomes 16 dp.
        this.mTorchPosition = new Point(this.px2dp(this.getResources().getDimension(R.dimen.torch_button_default_left)), this.px2dp(this.getResources().getDimension(R.dimen.torch_button_default_top)));
        // Only the first view created sets the shared application context; later views leave it as
        // it is.
        if (CameraEnhancer.APPLICATION == null) {
            CameraEnhancer.APPLICATION = context.getApplicationContext();
        }
        DmLog.d(TAG, "CameraView created.");
    }

    /**
     * <p>Set the torch button's position, size and images.</p>
     *
     * @param position         Set the coordinates to the top left corner of the Torch button relative to the top left corner of the CameraView. If null, the previously set point will still be effective.
     * @param widthInDp        Set the width of torch button, in dp.
     * @param heightInDp       Set the height of torch button, in dp.
     * @param imgTorchOpen     Set the torch button's image when the torch open.
     * @param imgTorchClose    Set the torch button's image when the torch off.
     */
    public void setTorchButton(final Point position, final int widthInDp, final int heightInDp, final Drawable imgTorchOpen, final Drawable imgTorchClose) {
        // Sizes are converted from dp to px here, but the new params take effect only when the
        // posted task runs on the main thread.
        FrameLayout.LayoutParams layoutParams = (LayoutParams) this.btnTorch.getLayoutParams();
        layoutParams.width = (int) this.dp2px((float) widthInDp);
        layoutParams.height = (int) this.dp2px((float) heightInDp);
        MainHandlerHolder.mainHandler.post(new TorchLayoutTask(this, layoutParams));
        // Clamping here uses the button's current size, which can still be the size from before
        // the posted layout change.
        this.onlySetTorchBtnPos(position);
        // A null image keeps the one set before.
        if (imgTorchOpen != null) {
            this.imgTorchOpen = imgTorchOpen;
        }
        if (imgTorchClose != null) {
            this.imgTorchClose = imgTorchClose;
        }
        MainHandlerHolder.mainHandler.post(new TorchBackgroundTask(this, 0));
    }

    /**
     * Set the torch button visible.
     *
     * @param visible Set the torch button visible.
     * @see  com.talreren.dce.CameraView
     */
    public void setTorchButtonVisible(final boolean visible) {
        MainHandlerHolder.mainHandler.post(new TorchButtonVisibilityTask(this, visible));
    }

    /**
     * Get the torch button visible.
     *
     * @see com.talreren.dce.CameraView
     */
    public boolean getTorchButtonVisible() {
        // Visibility changes are posted to the main thread, so right after setTorchButtonVisible
        // this can still return the old state.
        return this.btnTorch.getVisibility() == View.VISIBLE;
    }

    /**
     * Get the visible region of the video in the CameraView.
     *
     * @return The region of the video that is visible in the CameraView, with coordinates scaled to [0, 1].
     * @see com.talreren.dce.CameraView
     */
    public DSRect getVisibleRegionOfVideo() {
        WindowManager wManager = (WindowManager) this.getContext().getSystemService(Context.WINDOW_SERVICE);
        Display display = wManager.getDefaultDisplay();
        boolean isPortrait = (display.getRotation() == Surface.ROTATION_0 || display.getRotation() == Surface.ROTATION_180);
        // The video frame is taken as 16:9, turned to 9:16 when the display is at 0 or 180
        // degrees.
        RectF sourceRect = isPortrait ? new RectF(0, 0, 9, 16) : new RectF(0, 0, 16, 9);

        // Before layout the view is 0x0, and the returned region is empty.
        RectF targetRect = new RectF(0, 0, this.getWidth(), this.getHeight());
        Matrix matrix = new Matrix();
        // Scales the view uniformly into the frame and centres it, so the mapped rect is the part
        // of the frame the view shows. A 1080x1080 view in portrait scales to 9x9 and sits at top
        // 3.5 in the 9x16 frame, giving (0, 0.21875, 1, 0.78125).
        matrix.setRectToRect(targetRect, sourceRect, Matrix.ScaleToFit.CENTER);
        matrix.mapRect(targetRect);
        // Dividing by the frame size brings each edge into [0, 1].
        return new DSRect(targetRect.left / sourceRect.width(), targetRect.top / sourceRect.height(), targetRect.right / sourceRect.width(), targetRect.bottom / sourceRect.height(), true);
    }

    final void removeTip() {
        // 999 is the tip layer's id; the user-layer operations below exclude it.
        this.mLayerContainer.getLayer(999).clearDrawingItems();
    }

    private float dp2px(float dpValue) {
        return dpValue * this.getResources().getDisplayMetrics().density;
    }

    private int px2dp(float pxValue) {
        // Rounds by adding 0.5 before truncating toward zero. At density 2.75, 300 px gives 109
        // dp, while -300 px gives -108 dp rather than -109.
        return (int) (pxValue / this.getResources().getDisplayMetrics().density + 0.5f);
    }

    private void autoDismissTip(long duration) {
        // Only valid while attached: onDetachedFromWindow cancels mTimer, and a cancelled Timer
        // throws IllegalStateException on schedule. The task runs on the timer's own thread, not
        // the UI thread.
        if (this.mDismissTask != null) {
            this.mDismissTask.cancel();
        }
        RemoveTipTask task = new RemoveTipTask(this, 0);
        this.mDismissTask = task;
        this.mTimer.schedule(task, duration);
    }

    private void setIfContain(boolean ifContain) {
        this.mIfContain = ifContain;
        if (this.mIfContain) {
            // FIT_CENTER shows the whole frame with empty bands; FILL_CENTER fills the view and
            // crops the frame's edges.
            this.mPreviewView.setScaleType(PreviewView.ScaleType.FIT_CENTER);
        } else {
            this.mPreviewView.setScaleType(PreviewView.ScaleType.FILL_CENTER);
        }

    }

    private void setOverlayPosition(ArrayList<Point> points) {
        // The point list is handed to the overlay handler and processed on that handler's looper,
        // not on the caller's thread.
        Message msg = this.mDBROverlayHandler.obtainMessage();
        msg.obj = points;
        this.mDBROverlayHandler.sendMessage(msg);
    }

    /**
     * Clear the user created drawing layers.
     *
     * @see com.talreren.dce.CameraView
     */
    public void clearUserDefinedDrawingLayer() {
        // The tip layer is saved and put back, so clearing user layers leaves it in place.
        DrawingLayer l0 = this.mLayerContainer.layers.get(999);
        this.mLayerContainer.layers.clear();
        if (l0 != null) {
            this.mLayerContainer.layers.put(999, l0);
        }

        // postInvalidate lets this be called from any thread.
        this.mLayerCanvas.postInvalidate();
        DmLog.d(TAG, "cleared user defined layer.");
    }

    /**
     * Create a drawing layer.
     *
     * @return The newly created drawing layer's object.
     * @see com.talreren.dce.CameraView
     */
    public DrawingLayer createDrawingLayer() {
        DrawingLayer result = this.mLayerContainer.createUserLayer();
        // Layers from the manager may already carry the listener; it is attached at most once.
        if (!result.ifHasListener) {
            result.setListener(this.mLayerListener);
            DmLog.d(TAG, "Drawing layer created: " + result.getId());
        }

        return result;
    }

    /**
     * Delete the drawing layer by id.
     *
     * @param layerID The drawing layer's id.
     * @see com.talreren.dce.CameraView
     */
    public void deleteUserDefinedDrawingLayer(int layerID) {
        // The tip layer id is ignored, so the tip cannot be deleted through this call.
        if (layerID != 999) {
            this.mLayerContainer.layers.remove(layerID);
            this.mLayerCanvas.postInvalidate();
            DmLog.d(TAG, "deleted user defined layer:" + layerID);
        }
    }

    /**
     * Draw the given result quadrilaterals on the drawing layer of the given result type.
     *
     * @param quadrilaterals The quadrilaterals to draw. If null or empty, the layer's items are cleared.
     * @param resultType     The result type, also used as the id of the drawing layer.
     * @param texts          The texts attached to each quadrilateral as notes.
     */
    public void drawCvrResult(Quadrilateral[] quadrilaterals, int resultType, String[] texts) {
        DrawingLayer drawingLayer;
        // A null or empty array clears the layer instead of leaving earlier results on screen.
        if (quadrilaterals != null && quadrilaterals.length > 0) {
            ArrayList<DrawingItem> drawingItems = new ArrayList<>();
            for (int i = 0; i < quadrilaterals.length; i++) {
                Quadrilateral quadrilateral = quadrilaterals[i];
                DrawingItem item = new QuadDrawingItem(quadrilateral);
                // For types 2 and 3, texts must have at least as many entries as quadrilaterals.
                if (resultType == 2) {
                    item.addNote(new Note("resultItemType", "Barcode"), true);
                    // Each barcode text must hold format and text joined by "_DBR_Separator_". For
                    // example, "QR_CODE_DBR_Separator_abc" gives format "QR_CODE" and text "abc".
                    // Without the separator, index 1 throws ArrayIndexOutOfBoundsException.
                    if (texts[i] != null) {
                        item.addNote(new Note("barcodeFormat", texts[i].split("_DBR_Separator_")[0]), true);
                        item.addNote(new Note("barcodeText", texts[i].split("_DBR_Separator_")[1]), true);
                    }
                } else if (resultType == 3) {
                    item.addNote(new Note("resultItemType", "TextLine"), true);
                    item.addNote(new Note("textLine", texts[i]), true);
                } else if (resultType == 1) {
                    item.addNote(new Note("resultItemType", "DetectedQuad"), true);
                }
                drawingItems.add(item);
            }

            // resultType also serves as the layer id, so it must not be 999, for which
            // getDrawingLayer returns null.
            drawingLayer = this.getDrawingLayer(resultType);
            drawingLayer.setDrawingItems(drawingItems);
        } else {
            drawingLayer = this.getDrawingLayer(resultType);
            drawingLayer.setDrawingItems(null);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    public void setDrawingItemClickListener(final DrawingItemClickListener listener) {
        // A null listener is ignored and leaves any touch listener set earlier in place.
        if (listener == null) {
            return;
        }
        this.mLayerCanvas.setOnTouchListener(new DrawingTouchListener(this, listener, 0));
    }

    /**
     * Get all user defined drawing layers.
     *
     * @return All user defined drawing layers. Use getId() to get it's id and set items to it by setDrawingItems() method.
     * @see com.talreren.dce.CameraView
     */
    public DrawingLayer[] getAllDrawingLayers() {
        int size = this.mLayerContainer.layers.size();
        // The array has one slot fewer when the tip layer exists, so it holds only the other
        // layers.
        DrawingLayer[] drawingLayers = new DrawingLayer[this.mLayerContainer.layers.containsKey(999) ? this.mLayerContainer.layers.size() - 1 : size];
        int i = 0;
        for (Map.Entry<Integer, DrawingLayer> entry : this.mLayerContainer.layers.entrySet()) {
            if (entry.getKey() != 999) {
                drawingLayers[i++] = entry.getValue();
            }
        }

        return drawingLayers;
    }

    /**
     * Get a drawing layer by id.
     *
     * @param layerID The drawing layer's id.
     * @return The drawing layer with the given id, or null for the reserved tip layer id.
     * @see com.talreren.dce.CameraView
     */
    public DrawingLayer getDrawingLayer(int layerID) {
        // The tip layer is never handed out through this public getter.
        if (layerID == 999) {
            return null;
        }
        DrawingLayer result = this.mLayerContainer.getLayer(layerID);
        if (result != null) {
            if (!result.ifHasListener) {
                result.setListener(this.mLayerListener);
            }

            return result;
        } else {
            return result;
        }
    }

    /**
     * <p>Check whether the laser is visible.</p>
     *
     * @return Return true if the laser is visible. Otherwise, return false.
     * @see com.talreren.dce.CameraView
     */
    public boolean isScanLaserVisible() {
        return this.mScanRegionView.getScanLaserVisible();
    }

    /**
     * <p>Check whether the scan region mask is visible.</p>
     *
     * @return Return true if the scan region mask is visible. Otherwise, return false.
     * @see com.talreren.dce.CameraView
     */
    public boolean isScanRegionMaskVisible() {
        return this.mScanRegionView.getScanRegionMaskVisible();
    }

    /**
     * Set the coordinate transform.
     *
     * @param transform To establish the coordinate relationship between the image taken by the product and the drawing layer.
     */
    public void setCoordinateTransform(PointTransformer transform) {
        this.mTransformForOverlay = transform;
        this.mLayerCanvas.mTransform = this.mTransformForOverlay;
        // transform must not be null. mBaseTransform is what mTransform is reset from when the
        // scan region changes, because mTransform itself gets shifted while drawing inside a
        // region.
        this.mLayerCanvas.mBaseTransform = new PointTransformer(this.mTransformForOverlay.matrix);
        this.mLayerCanvas.postInvalidate();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Detach stops the tip timer and drops pending handler messages, so none of them runs
        // against a detached view.
        this.mTimer.cancel();
        this.mTimerCancelled = true;
        if (this.mDBROverlayHandler != null) {
            this.mDBROverlayHandler.removeCallbacksAndMessages(null);
        }

        if (this.mLayerCanvasHandler != null) {
            this.mLayerCanvasHandler.removeCallbacksAndMessages(null);
        }

        DmLog.d(TAG, "CameraView detached.");
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (this.mTimerCancelled) {
            this.mTimer = new Timer();
            this.mTimerCancelled = false;
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Re-applied on each measure because clamping needs the view's size, which is 0 until
        // layout.
        if (this.mTorchPosition != null) {
            this.onlySetTorchBtnPos(this.mTorchPosition);
        }

    }

    public void setScanLaserVisible(final boolean visible) {
        this.mScanRegionView.setScanLaserVisible(visible);
    }

    public void setScanRegionMaskStyle(final int strokeColor, final int fillColor, final float strokeWidth) {
        // Unlike the visibility setters next to it, the style change is posted to the main thread,
        // so it may be called from any thread.
        MainHandlerHolder.mainHandler.post(() -> mScanRegionView.setScanRegionMaskStyle(strokeColor, fillColor, strokeWidth));
    }

    public void setScanRegionMaskVisible(final boolean visible) {
        this.mScanRegionView.setScanRegionMaskVisible(visible);
    }

    public void setScanRegionView(DSRect dsr) throws CameraEnhancerException {
        if (this.mScanRegionView == null) {
            return;
        }

        String logDetails = null;
        if (dsr != null) {
            // Error -10038 is raised for an inverted rectangle; equal edges are accepted.
            if (dsr.left > dsr.right || dsr.top > dsr.bottom) {
                throw new CameraEnhancerException(-10038, "The input parameter is invalid.");
            }
            this.mScanRegionView.setScanRegion(dsr);
            // The canvas moves drawings to the box's position. If the box has no position yet, the
            // transform falls back to the base one.
            this.mLayerCanvas.mScanRegion = this.mScanRegionView.mBoxPosition;
            if (this.mLayerCanvas.mScanRegion == null) {
                // Requires setCoordinateTransform to have run first, since mBaseTransform is
                // dereferenced.
                this.mLayerCanvas.mTransform = new PointTransformer(this.mLayerCanvas.mBaseTransform.matrix);
            }
            logDetails = "set scan region view: " + dsr;
        } else {
            // A null region removes the shift and restores the base transform.
            this.mScanRegionView.setScanRegion(dsr);
            this.mLayerCanvas.mScanRegion = null;
            this.mLayerCanvas.mTransform = new PointTransformer(this.mLayerCanvas.mBaseTransform.matrix);
            logDetails = "set scan region view: null.";
        }

        DmLog.d(TAG, logDetails);
    }

    /**
     * Set tip config, as the input parameter of update tip.
     *
     * @param tipConfig Tip config.
     * @see com.talreren.dce.CameraView
     */
    public void setTipConfig(TipConfig tipConfig) {
        this.mTipConfig = tipConfig;
    }

    /**
     * Set the tips visible. By default, tips are invisible.
     *
     * @param visible True: Tips visible, false: Tips invisible.
     * @see com.talreren.dce.CameraView
     */
    public void setTipVisible(boolean visible) {
        this.isTipLayerVisible = visible;
        if (!visible) {
            // Hiding removes the whole tip layer from the map, not only its items. invalidate
            // rather than postInvalidate means this must run on the UI thread.
            this.mLayerContainer.layers.remove(999);
            this.mLayerCanvas.invalidate();
        }
    }

    /**
     * Update the tip layer's tip.
     *
     * @param tip The tip message.
     * @see com.talreren.dce.CameraView
     */
    public void updateTipMessage(String tip) {
        // Nothing is shown until a TipConfig is set and tips are visible.
        if (this.mTipConfig == null) {
            return;
        }
        if (!this.isTipLayerVisible) {
            return;
        }
        DrawingLayer drawLayer = this.mLayerContainer.getLayer(999);
        // The listener is set on every call, without the ifHasListener check used elsewhere.
        drawLayer.setListener(this.mLayerListener);
        TextDrawingItem tipItem = new TextDrawingItem(tip, this.mTipConfig.topLeftPoint, this.mTipConfig.width, 0);
        tipItem.setCoordinateBase(this.mTipConfig.coordinateBase);
        ArrayList<DrawingItem> items = new ArrayList<>();
        items.add(tipItem);
        drawLayer.setDrawingItems(items);
        // Each update replaces any pending removal with its own, after duration ms.
        this.autoDismissTip(this.mTipConfig.duration);
    }

    private void onlySetTorchBtnPos(Point position) {
        if (position != null) {
            // A copy is stored, so later changes to the caller's Point do not move the button.
            this.mTorchPosition = new Point(position);
        }

        // Until layout the position is only stored; onMeasure applies it later.
        if (this.getWidth() != 0 && this.getHeight() != 0) {
            // Bounds are in dp, from 0 up to the free space. Range needs lower <= upper, so when
            // the button is larger than the view the bounds flip to [negative, 0]. At density 3, a
            // 1080 px view and a 150 px button give [0, 310] dp, so x = 400 is clamped to 310 and
            // placed at 930 px.
            Range<Integer> widthRange = this.getWidth() - this.btnTorch.getWidth() > 0 ? new Range<>(0, this.px2dp((float) (this.getWidth() - this.btnTorch.getWidth()))) : new Range<>(this.px2dp((float) (this.getWidth() - this.btnTorch.getWidth())), 0);
            Range<Integer> heightRange = this.getHeight() - this.btnTorch.getHeight() > 0 ? new Range<>(0, this.px2dp((float) (this.getHeight() - this.btnTorch.getHeight()))) : new Range<>(this.px2dp((float) (this.getHeight() - this.btnTorch.getHeight())), 0);
            this.mTorchPosition.x = widthRange.clamp((int) this.mTorchPosition.x);
            this.mTorchPosition.y = heightRange.clamp((int) this.mTorchPosition.y);
            this.btnTorch.setX(this.dp2px((float) this.mTorchPosition.x));
            this.btnTorch.setY(this.dp2px((float) this.mTorchPosition.y));
        }

    }

    /**
     * Same clamping as onlySetTorchBtnPos.
     */
    public void setTorchButton(Point position) {
        if (position != null) {
            this.mTorchPosition = new Point(position);
        }

        if (this.getWidth() != 0 && this.getHeight() != 0) {
            Range<Integer> widthRange = this.getWidth() - this.btnTorch.getWidth() > 0 ? new Range<>(0, this.px2dp((float) (this.getWidth() - this.btnTorch.getWidth()))) : new Range<>(this.px2dp((float) (this.getWidth() - this.btnTorch.getWidth())), 0);
            Range<Integer> heightRange = this.getHeight() - this.btnTorch.getHeight() > 0 ? new Range<>(0, this.px2dp((float) (this.getHeight() - this.btnTorch.getHeight()))) : new Range<>(this.px2dp((float) (this.getHeight() - this.btnTorch.getHeight())), 0);
            this.mTorchPosition.x = widthRange.clamp((int) this.mTorchPosition.x);
            this.mTorchPosition.y = heightRange.clamp((int) this.mTorchPosition.y);
            this.btnTorch.setX(this.dp2px((float) this.mTorchPosition.x));
            this.btnTorch.setY(this.dp2px((float) this.mTorchPosition.y));
        }

        if (this.btnTorch.getVisibility() != View.VISIBLE) {
            MainHandlerHolder.mainHandler.post(new TorchBackgroundTask(this, 1));
        }

    }

    // Reports a tap on every quad item under the touch point, topmost layer first.
    public static boolean handleDrawingItemTouch(CameraView cameraView, DrawingItemClickListener listener, View v, MotionEvent event) {
        // Action 0 is ACTION_DOWN. Layers are walked from the highest id down and items from last
        // to first, the reverse of drawing order.
        if (event.getAction() == 0 && !cameraView.mLayerContainer.layers.isEmpty()) {
            Iterator iterator = cameraView.mLayerContainer.layers.descendingMap().entrySet().iterator();

            while (iterator.hasNext()) {
                Map.Entry<Integer, DrawingLayer> entry = (Map.Entry) iterator.next();
                int itemsSize = ((DrawingLayer) entry.getValue()).getDrawingItems().size();
                if (itemsSize > 0) {
                    for (int i = itemsSize - 1; i >= 0; --i) {
                        DrawingItem item = ((DrawingLayer) entry.getValue()).getDrawingItems().get(i);
                        if (item instanceof QuadDrawingItem) {
                            // Only items whose on-screen area has exactly four points can be hit.
                            // Coordinates are truncated to whole pixels before the test.
                            PointF[] drawingAreaPtfs = ((QuadDrawingItem) item).virtualDrawingArea;
                            Point touchPos = new Point((int) event.getX(), (int) event.getY());
                            boolean isTouched = false;
                            if (drawingAreaPtfs != null && drawingAreaPtfs.length == 4) {
                                Quadrilateral quadrilateral = new Quadrilateral();
                                Point[] drawingPoints = new Point[drawingAreaPtfs.length];

                                for (int j = 0; j < drawingPoints.length; ++j) {
                                    Point drawingPoint = new Point();
                                    drawingPoint.x = (int) drawingAreaPtfs[j].x;
                                    drawingPoint.y = (int) drawingAreaPtfs[j].y;
                                    drawingPoints[j] = drawingPoint;
                                }

                                quadrilateral.points = drawingPoints;
                                isTouched = quadrilateral.isPointInQuadrilateral(touchPos);
                            }

                            if (isTouched) {
                                // Every item under the touch is reported, not only the topmost
                                // one.
                                listener.onClick(item);
                            }
                        }
                    }
                }
            }
        }

        // Always false, so the touch is not consumed and still reaches other handlers.
        return false;
    }

}
