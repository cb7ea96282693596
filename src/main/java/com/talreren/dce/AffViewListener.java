/*
 * Forwards item-change callbacks to the AffView it was built with, passing the list, flag and
 * layer id on to AffView.postLayerUpdate.
 */
package com.talreren.dce;

import java.util.concurrent.CopyOnWriteArrayList;

public final class AffViewListener implements listener.EditListener, ItemsChangeListener {
    public final AffView view;

    public AffViewListener(AffView affView) {
        this.view = affView;
    }

    public final void onItemsChanged(CopyOnWriteArrayList copyOnWriteArrayList, boolean z, int i) {
        AffView.postLayerUpdate(i, this.view, copyOnWriteArrayList, z);
    }
}
