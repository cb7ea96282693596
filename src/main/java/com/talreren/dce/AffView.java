package com.talreren.dce;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;

import com.talreren.core.basic_structures.CoreException;
import com.talreren.core.basic_structures.ImageData;

import java.util.concurrent.CopyOnWriteArrayList;

import imagezoom.ImageZoomAttacher;

/**
 * The AffView class inherits DceView and displays an image on the screen with zoom support.
 * Drawing layers are drawn on top of the image and follow its zoom.
 * Images set for AffView are not converted to other formats during the transfer and the application is responsible for managing the life cycle of the original image data.
 */

public class AffView extends DceView {

    // External listener for external editing of graphical elements
    public interface DrawingItemEditListener {
        /**
         * The listener is called after the graph element has been edited
         * @param item Edited graphical elements
         */
        void onEdited(DrawingItem item);
    }

    private static final String TAG = AffView.class.getSimpleName();
    // View that displays the image
    private final ImageView mImageView;
    // Adds zoom and pan gestures to the image view
    private ImageZoomAttacher attacher;
    // Original image data set by the caller
    private ImageData mOriginalImageData;
    /**
     * Reused buffer for the image's displayed bounds in view coordinates.
     */
    final private RectF mImageRectF = new RectF();
    // Holds the drawing layers shown on the canvas
    private final DrawingLayerManager mLayerContainer;
    // Canvas that draws the layers and handles editing for AffView
    private AffCanvas mLayerCanvas;
    // Conversion tool for images and view coordinates
    private PointTransformer mInnerTransform;
    // Listening for graphical updates on the layer
    final private ItemsChangeListener mLayerListener = new AffViewListener(this);
    // Listening for editing drawing elements
    private DrawingItemEditListener mEditListener;
    /**
     * Displayed rectangle at the previous matrix change; null until the first one.
     */
    private RectF oldRectF;


    public AffView(Context context) {
        this(context, null);
    }

    /**
     * Applies the update on the calling thread. postLayerUpdate below posts it to the UI
     * thread instead.
     */
    public static void updateLayerItems(int layerID, AffView view, CopyOnWriteArrayList<DrawingItem> newItems, boolean reset) {
        view.applyLayerUpdate(reset, layerID, newItems);
    }

    public static void onMatrixChanged(AffView view, RectF newRectF, Matrix newMatrix) {
        view.applyMatrixChange(newRectF, newMatrix);
    }

    /**
     * Does nothing if the canvas is missing. Otherwise the update runs later on the view's message
     * queue, not before this returns.
     */
    public static void postLayerUpdate(int layerID, AffView view, CopyOnWriteArrayList<DrawingItem> newItems, boolean reset) {
        view.postLayerUpdateInternal(newItems, reset, layerID);
    }

    private void init() {
        mImageView.setScaleType(ImageView.ScaleType.MATRIX);
        ImageZoomAttacher zoomAttacher = new ImageZoomAttacher(mImageView);
        attacher = zoomAttacher;
        // Let the attacher fit the image to the center of the view
        ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_CENTER;
        boolean supported;
        if (scaleType == null) {
            supported = false;
        } else if (scaleType == ImageView.ScaleType.MATRIX) {
            throw new IllegalStateException("Matrix scale type is not supported");
        } else {
            supported = true;
        }
        // scaleType is the FIT_CENTER constant, so this always holds; the attacher is refitted
        // only if its type differs.
        if (supported && scaleType != zoomAttacher.scaleType) {
            zoomAttacher.scaleType = scaleType;
            zoomAttacher.update();
        }
        // Allow zooming up to 5x, keeping minimum < medium < maximum
        float minScale = attacher.minScale;
        float midScale = attacher.midScale;
        // Enforces minimum < medium < maximum, with the maximum fixed at 5x.
        if (minScale >= midScale) {
            throw new IllegalArgumentException("Minimum zoom has to be less than Medium zoom. Call setMinimumZoom() with a more appropriate value");
        }
        if (midScale >= 5f) {
            throw new IllegalArgumentException("Medium zoom has to be less than Maximum zoom. Call setMaximumZoom() with a more appropriate value");
        }
        attacher.maxScale = 5f;
        attacher.matrixChangeListener = new AffViewListener(this);
    }

    public AffView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.aff_view, this);
        mImageView = findViewById(R.id.dce_image_view);
        mLayerCanvas = findViewById(R.id.dce_editor_canvas);
        mLayerContainer = new DrawingLayerManager();
        // Let the canvas show the drawing layer
        mLayerCanvas.mLayers = mLayerContainer.layers;
        // Only the first view sets this. The application context is kept rather than the view's
        // context, so the activity is not held.
        if (CameraEnhancer.APPLICATION == null) {
            CameraEnhancer.APPLICATION = context.getApplicationContext();
        }
        init();
    }

    /**
     * Set the original image data to AffView and update it to view display.
     * @param data The original image data
     */
    public void setOriginalImage(ImageData data) {
        // Stored even if the conversion below fails, in which case the previous bitmap stays on
        // screen.
        mOriginalImageData = data;
        try {
            mImageView.setImageBitmap(data.toBitmap());
            if(attacher != null){
                // Refits the zoom to the new drawable's size.
                attacher.update();
            }
        } catch (CoreException e) {
            e.printStackTrace();
        }
    }

    /**
     * Update the AffView by Bitmap. The bitmap is only displayed and is not kept as the original image data.
     * @param bitmap the bitmap to display
     */
    public void setOriginalImage(Bitmap  bitmap) {
        // mOriginalImageData is left as it was, so getOriginalImage still returns the last
        // ImageData.
        mImageView.setImageBitmap(bitmap);
        if(attacher != null){
            attacher.update();
        }
    }


    /**
     * Called when the attacher's display matrix changes. Does nothing until the first onLayout has
     * created mInnerTransform. Non-line items only get the new transform; line items also have
     * their points scaled by the relative change between the previous and the new displayed
     * rectangle.
     */
    private void applyMatrixChange(RectF newRectF, Matrix newMatrix) {
        if (mInnerTransform == null) {
            return;
        }
        // Stays the identity on the first call, since no previous rectangle exists yet. For
        // example, old rect 0,0,100,100 and new rect 0,0,200,200 give a scale of 2 about the
        // origin.
        Matrix zoomMatrix = new Matrix();
        if(oldRectF != null){
            zoomMatrix.setRectToRect(oldRectF,newRectF, Matrix.ScaleToFit.CENTER);
        }
        // Copied so that later changes the caller makes to newRectF do not alter the stored
        // reference rectangle.
        oldRectF = new RectF(newRectF);
        mInnerTransform.matrix = newMatrix;
        mLayerCanvas.setImageMatrix(newMatrix);
        // Layer 1 holds the user's drawing items
        DrawingLayer userLayer = getDrawingLayer(1);
        for(DrawingItem item: userLayer.getDrawingItems() ){
            item.setTransform(mInnerTransform);
            // Media type 32 is a line item
            if(item.getMediaType() == 32){
                LineDrawingItem lineItem = (LineDrawingItem)item;
                lineItem.zoomPoints(zoomMatrix);
                // State 2 is the selected state
                if(item.getState() == 2){
                    // Keeps the edit handles of the selected line on its moved points.
                    mLayerCanvas.updatePointers();
                }
            }
        }
        mLayerCanvas.invalidate();
    }

    /**
     * Apply the current transform to the changed drawing items and redraw the canvas.
     * @param reset It is used to clear the currently selected graphical elements because the layer to which the selected element belongs may be cleared
     * @param layerID the layer whose items changed
     * @param newItems the changed drawing items
     */
    private void applyLayerUpdate(boolean reset, int layerID, CopyOnWriteArrayList<DrawingItem> newItems) {
        // Clears the selection before redrawing, because the selected item's layer may have been
        // emptied.
        if(reset){
            mLayerCanvas.resetSelectedItem(layerID);
        }

        if( newItems != null && !newItems.isEmpty() ){
            for(DrawingItem drawingItem: newItems ){
                // Before the first layout there is no transform yet; items are then drawn without
                // one until a later matrix change sets it.
                if( mInnerTransform != null){
                    drawingItem.setTransform(mInnerTransform);
                }
            }
        }
        mLayerCanvas.invalidate();
    }

    /**
     * Ensure that the synchronization is executed in the main thread.
     * @param newItems the changed drawing items
     * @param reset whether the selected item should be reset
     * @param layerID the layer whose items changed
     */
    private void postLayerUpdateInternal(CopyOnWriteArrayList<DrawingItem> newItems, boolean reset, int layerID) {
        if (mLayerCanvas != null) {
            postChange(new ListDispatchRunnable(this, reset, layerID, newItems, 0));
        }
    }

    /**
     * Used to ensure that the set transformation is performed in the UI thread.
     * @param runnable the task to run
     * @return whether the task was posted
     */
    private boolean postChange(Runnable runnable) {
        return post(runnable);
    }


    /**
     * Create a new drawing layer instance. AffView supports the use of multiple layer instances.
     * @return newly created drawing layer
     */
    public DrawingLayer createDrawingLayer() {
        DrawingLayer userLayer = mLayerContainer.createUserLayer();
        // The listener is attached at most once per layer, so layer changes reach this view's
        // canvas.
        if(!userLayer.ifHasListener){
            userLayer.setListener(mLayerListener);
        }
        return userLayer;
    }

    /**
     * Get the drawing layer with the given id.
     * @param layerId the id of the layer
     */
    public DrawingLayer getDrawingLayer(int layerId) {
        DrawingLayer specificLayer = mLayerContainer.getLayer(layerId);
        if(specificLayer != null && !specificLayer.ifHasListener){
            specificLayer.setListener(mLayerListener);
        }
        return specificLayer;
    }

    /**
     * Get current zoom parameters
     *
     * @return Return the current AffView matrix
     */
    public Matrix getImageMatrix() {
        if (mInnerTransform == null) {
            return new Matrix(mImageView.getImageMatrix());
        }
        return mInnerTransform.matrix;
    }

    /**
     * Get the original image data saved by AffView
     * @return return the image data
     */
    public ImageData getOriginalImage() {
        return mOriginalImageData;
    }

    /**
     * Currently selected drawing item
     * @return the selected drawing item, return the default null if there is no one selected
     */
    public DrawingItem getSelectedDrawingItem(){
        return mLayerCanvas.getSelectedDrawingItem();
    }

    /**
     * Update the position of the image when the layout changes
     * @param changed whether the layout has changed
     * @param left layout left position
     * @param top layout top position
     * @param right layout right position
     * @param bottom layout bottom position
     */
    @Override
    @SuppressLint("DrawAllocation")
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // mImageRectF keeps its previous bounds when no drawable is set. Otherwise it becomes the
        // drawable's bounds mapped into view coordinates.
        Matrix imageMatrix = mImageView.getImageMatrix();

        Drawable imageDrawable = mImageView.getDrawable();
        if (imageDrawable != null) {
            mImageRectF.set(0, 0, imageDrawable.getIntrinsicWidth(), imageDrawable.getIntrinsicHeight());
            imageMatrix.mapRect(mImageRectF);
        }
        // A copy, so that later changes to the image view's matrix do not silently move the
        // layers. The transform is rebuilt on every layout pass.
        Matrix newMatrix = new Matrix(imageMatrix);
        mInnerTransform = new PointTransformer(newMatrix);
        mLayerCanvas.setImageMatrix(newMatrix);
        mLayerCanvas.setImageRectF(mImageRectF);
    }

    /**
     * Set the listener for the drawing item to edit
     *
     * @param editListener called with the drawing item after it was edited
     */
    public void setDrawingItemEditListener(DrawingItemEditListener editListener) {
        mLayerCanvas.setDrawingItemEditListener(editListener);
    }

}
