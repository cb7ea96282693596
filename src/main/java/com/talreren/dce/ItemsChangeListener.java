/*
 * Callback given an item list, a keep-old-layers flag and a layer id.
 */
package com.talreren.dce;

import java.util.concurrent.CopyOnWriteArrayList;

public interface ItemsChangeListener {
    void onItemsChanged(CopyOnWriteArrayList itemsList, boolean keepOldLayers, int layerId);
}
