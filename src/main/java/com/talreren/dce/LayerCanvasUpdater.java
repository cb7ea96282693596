package com.talreren.dce;

import android.os.Message;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Reacts to drawing-item changes by sending the changed list as a message obj to the view's
 * mLayerCanvasHandler, so the work happens on that handler's thread. flag and value are not read.
 */
public final class LayerCanvasUpdater implements ItemsChangeListener {
    public final CameraView view;

    public LayerCanvasUpdater(CameraView cameraView){
        this.view = cameraView;
    }

    @Override
    public final void onItemsChanged(final CopyOnWriteArrayList list, final boolean flag, final int value) {
        // Nothing is sent until the view has a layer canvas.
        if (this.view.mLayerCanvas != null) {
            final Message obtainMessage = this.view.mLayerCanvasHandler.obtainMessage();
            obtainMessage.obj = list;
            this.view.mLayerCanvasHandler.sendMessage(obtainMessage);
        }
    }
}
