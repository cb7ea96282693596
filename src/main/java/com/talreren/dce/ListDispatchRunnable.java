/*
 * Runnable that applies a stored layer update to a layout when run. A kind of 0 calls
 * AffView.updateLayerItems, and any other kind calls ImageEditorView.onLayerChanged. The layout
 * must be of the class that kind selects, or the cast throws ClassCastException.
 */
package com.talreren.dce;

import android.widget.FrameLayout;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ListDispatchRunnable implements Runnable {
    public final CopyOnWriteArrayList list;
    public final FrameLayout layout;
    public final boolean flag;
    public final int index;

    public ListDispatchRunnable(FrameLayout layout, boolean flag, int index, CopyOnWriteArrayList list, int kind) {
        this.kind = kind;
        this.layout = layout;
        this.flag = flag;
        this.index = index;
        this.list = list;
    }

    public final void run() {
        int kind = this.kind;
        boolean flag = this.flag;
        CopyOnWriteArrayList items = this.list;
        int index = this.index;
        FrameLayout layout = this.layout;
        switch (kind) {
            case 0:
                AffView.updateLayerItems(index, (AffView)layout, items, flag);
                return;
            default:
                ImageEditorView.onLayerChanged(index, (ImageEditorView)layout, items, flag);
        }
    }
    /**
     * Set once in the constructor; selects which of the two update methods run calls.
     */
    public final int kind;
}
