package com.talreren.dce;

import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.talreren.core.basic_structures.Quadrilateral;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Handler on a given looper that refreshes a CameraView's overlay. Kind 0 takes a list of drawing
 * items, applies the view's overlay transform to each and redraws the layer canvas. Any other kind
 * turns a flat list of points into quadrilaterals on drawing layer 2.
 */
public final class LayerHandler extends Handler{
    public final CameraView view;
    public final int kind;

    public LayerHandler(CameraView cameraView,Looper looper,int kind){
        super(looper);
        this.kind = kind;
        this.view =cameraView;
    }

    @Override
    public final void handleMessage(Message message) {
        switch (this.kind){
            case 0:
                if (this.view.mLayerCanvas != null) {
                    CopyOnWriteArrayList items = (CopyOnWriteArrayList)message.obj;
                    if (items != null) {
                        if (items.size() != 0) {
                            for (DrawingItem item : (CopyOnWriteArrayList<DrawingItem>)items) {
                                // Without a transform the items keep their current one, yet the
                                // canvas is still invalidated below.
                                if (this.view.mTransformForOverlay != null) {
                                    item.setTransform(this.view.mTransformForOverlay);
                                }
                            }
                        }
                    }

                    // postInvalidate schedules the redraw on the view's UI thread, so it can be
                    // called from this handler's looper.
                    this.view.mLayerCanvas.postInvalidate();
                }
                break;
            default:
                super.handleMessage(message);
                if (this.view.mLayerCanvas != null) {
                    DrawingLayer drawingLayer = this.view.getDrawingLayer(2);
                    ArrayList points = (ArrayList)message.obj;
                    if (points != null) {
                        if (points.size() != 0) {
                            ArrayList<DrawingItem> items = new ArrayList<>();

                            // every four points form one quadrilateral
                            for(int i = 0; i < points.size(); i += 4) {
                                Quadrilateral quadrilateral = new Quadrilateral();

                                for(int j = 0; j < 4; ++j) {
                                    quadrilateral.points[j] = (Point)points.get(i + j);
                                }

                                items.add(new QuadDrawingItem(quadrilateral));
                            }

                            drawingLayer.setDrawingItems(items);
                            return;
                        }
                    }

                    // A null or empty list clears layer 2 instead of leaving old shapes on screen.
                    drawingLayer.clearDrawingItems();
                }
        }
    }
}
