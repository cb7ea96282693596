package com.talreren.dce;

import java.util.concurrent.ConcurrentSkipListMap;

/**
 * Keeps drawing layers in a sorted concurrent map keyed by layer id. Ids 1, 2, 3 and 999 are
 * created on first request, other ids return null until stored, and user layers take their ids
 * from the static DrawingLayer.USER_ID counter.
 */
public class DrawingLayerManager{
    public final ConcurrentSkipListMap<Integer, DrawingLayer> layers = new ConcurrentSkipListMap<>();

    public final DrawingLayer getLayer(final int layerIndex) {
        final ConcurrentSkipListMap layers = this.layers;
        DrawingLayer drawingLayer = (DrawingLayer)layers.get(layerIndex);
        // built-in layers are created on first request
        if ((layerIndex == 1 || layerIndex == 2 || layerIndex == 3 || layerIndex == 999) && drawingLayer == null) {
            drawingLayer = new DrawingLayer(layerIndex);
            // putIfAbsent makes concurrent first requests share one instance: the caller that
            // loses the race drops its new layer and returns the one already stored.
            final DrawingLayer existing = (DrawingLayer)layers.putIfAbsent(layerIndex, drawingLayer);
            if (existing != null) {
                drawingLayer = existing;
            }
        }
        return drawingLayer;
    }

    public final DrawingLayer createUserLayer() {
        final DrawingLayer drawingLayer = new DrawingLayer(DrawingLayer.USER_ID);
        this.layers.put(DrawingLayer.USER_ID, drawingLayer);
        ++DrawingLayer.USER_ID;
        return drawingLayer;
    }
}
