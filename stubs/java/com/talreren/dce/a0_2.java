// Stand-in for the R8 name of the camera module's ItemsChangeListener (com.talreren.dce.a0_2):
// e(list, keepOldLayers, layerId) is onItemsChanged.
package com.talreren.dce;

import java.util.concurrent.CopyOnWriteArrayList;

public interface a0_2 extends ItemsChangeListener {
    void e(CopyOnWriteArrayList<?> itemsList, boolean keepOldLayers, int layerId);

    @Override
    default void onItemsChanged(CopyOnWriteArrayList itemsList, boolean keepOldLayers, int layerId) {
        e(itemsList, keepOldLayers, layerId);
    }
}
