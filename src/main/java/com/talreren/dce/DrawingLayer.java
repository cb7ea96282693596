/*
 * Holds one layer's drawing items and a table of default style IDs indexed by item state and media
 * type. Items passed to addDrawingItems or setDrawingItems are cloned, and each clone is stamped
 * with this layer's ID and a user-defined flag before being stored, so the caller's item objects
 * keep their own layer fields. Each item change, visibility change or style change calls the
 * single registered ItemsChangeListener with the live item list, a flag and the layer ID;
 * addDrawingItems and setDefaultStyle(int) pass false, the other notifying methods pass true. The
 * list is a CopyOnWriteArrayList, so iterating it works on a snapshot unaffected by later changes.
 */
package com.talreren.dce;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * {@link DrawingItem}'s group.
 */
public class DrawingLayer {

    public static final int DDN_LAYER_ID = 1;
    public static final int DBR_LAYER_ID = 2;
    public static final int DLR_LAYER_ID = 3;
    public static final int TIP_LAYER_ID = 999;
    static int USER_ID = 100;
    /**
     * Layers with an ID at or above this value mark their items as user-defined.
     */
    static final int USER_DEFINED_LAYER_BASE_ID = 100;
    /**
     * Set to true by setListener even when the listener passed is null.
     */
    boolean ifHasListener;
    private final CopyOnWriteArrayList<DrawingItem> mDrawingItemList = new CopyOnWriteArrayList<>();
    private final int mLayerId;
    private ItemsChangeListener mListener;
    private boolean mIsVisible;
    /**
     * Rows are state ordinals and columns media type ordinals, so every state and media type pair
     * has its own default style ID; unset entries stay 0.
     */
    private final int[][] mStyleIds = new int[RealEnumDrawingItemState.getCount()][RealEnumDrawingItemMediaType.getCount()];

    /**
     * Sets the default style ID of state 1 for every media type.
     */
    public void setDefaultStyle(int defaultStyleId) {
        // Only the row for state 1 changes; other states keep their current defaults.
        for (int i = 0; i < RealEnumDrawingItemMediaType.getCount(); i++) {
            mStyleIds[RealEnumDrawingItemState.getOrdinal(1)][i] = defaultStyleId;
        }
        if (mListener != null) {
            mListener.onItemsChanged(mDrawingItemList, false, mLayerId);
        }
    }

    /**
     * Sets the default style ID for every state and media type whose flag is set in the given masks.
     */
    public void setDefaultStyle(int defaultStyleId, int states, int mediaTypes) {
        // A pair is updated when its state's value shares a bit with states and its media type's
        // value shares a bit with mediaTypes; passing 0 for either changes nothing but still
        // notifies the listener.
        for (RealEnumDrawingItemState i : RealEnumDrawingItemState.values()) {
            if ((i.value & states) != 0) {
                for (RealEnumDrawingItemMediaType j : RealEnumDrawingItemMediaType.values()) {
                    if ((j.value & mediaTypes) != 0) {
                        mStyleIds[i.ordinal()][j.ordinal()] = defaultStyleId;
                    }

                }

            }
        }
        if (mListener != null) {
            mListener.onItemsChanged(mDrawingItemList, true, mLayerId);
        }
    }

    /**
     * Fills states 1 and 2 for every media type with layer-specific defaults. For example, a DBR
     * layer gets 3 and 7, the orange stroke and orange stroke-fill IDs in DrawingStyleManager,
     * while TIP and user layers fall to the default branch and get 4 and 8.
     */
    public DrawingLayer(int layerId) {
        mIsVisible = true;
        mLayerId = layerId;
        for (int i = 0; i < RealEnumDrawingItemMediaType.getCount(); i++) {
            switch (mLayerId) {
                case DLR_LAYER_ID:
                    mStyleIds[RealEnumDrawingItemState.getOrdinal(1)][i] = 2;
                    mStyleIds[RealEnumDrawingItemState.getOrdinal(2)][i] = 6;
                    break;
                case DBR_LAYER_ID:
                    mStyleIds[RealEnumDrawingItemState.getOrdinal(1)][i] = 3;
                    mStyleIds[RealEnumDrawingItemState.getOrdinal(2)][i] = 7;
                    break;
                case DDN_LAYER_ID:
                    mStyleIds[RealEnumDrawingItemState.getOrdinal(1)][i] = 1;
                    mStyleIds[RealEnumDrawingItemState.getOrdinal(2)][i] = 5;
                    break;
                default:
                    mStyleIds[RealEnumDrawingItemState.getOrdinal(1)][i] = 4;
                    mStyleIds[RealEnumDrawingItemState.getOrdinal(2)][i] = 8;
            }
        }
    }

    public void addDrawingItems(ArrayList<DrawingItem> rawDrawingItemList) {
        if (rawDrawingItemList == null) return;
        for (DrawingItem drawingItem : rawDrawingItemList) {
            try {
                // An item whose clone fails is skipped with a stack trace; the rest are still
                // added.
                DrawingItem item = drawingItem.clone();
                // The flag and layer ID are set on the clone, so the caller's item keeps its own
                // values.
                item.setOnUserDefinedLayer(mLayerId >= USER_DEFINED_LAYER_BASE_ID);
                item.setLayerId(mLayerId);
                mDrawingItemList.add(item);
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
        }
        if (mListener != null) {
            mListener.onItemsChanged(mDrawingItemList, false, mLayerId);
        }
    }

    public void clearDrawingItems() {
        mDrawingItemList.clear();
        if (mListener != null) {
            mListener.onItemsChanged(mDrawingItemList, true, mLayerId);
        }
    }

    /**
     * Converts the state and media type values to ordinals through the enum helpers before
     * indexing the table.
     */
    public int getDefaultStyleId(int state, int mediaType) {
        return mStyleIds[RealEnumDrawingItemState.getOrdinal(state)][RealEnumDrawingItemMediaType.getOrdinal(mediaType)];
    }

    public ArrayList<DrawingItem> getDrawingItems() {
        // A new list, so changing it does not affect the layer, although it holds the same item
        // objects.
        return new ArrayList<>(mDrawingItemList);
    }

    public int getId() {
        return mLayerId;
    }

    public boolean isVisible() {
        return mIsVisible;
    }

    /**
     * Changes no data; it only notifies the listener with the current items.
     */
    public void resetItemsDrawingArea() {
        if (mListener != null) {
            mListener.onItemsChanged(mDrawingItemList, true, mLayerId);
        }
    }

    public void setDrawingItems(ArrayList<DrawingItem> rawDrawingItemList) {
        // Clearing comes before the null check, so passing null empties the layer.
        mDrawingItemList.clear();
        if (rawDrawingItemList == null) {
            if (mListener != null) {
                mListener.onItemsChanged(mDrawingItemList, true, mLayerId);
            }
            return;
        }
        for (DrawingItem drawingItem : rawDrawingItemList) {
            try {
                DrawingItem item = drawingItem.clone();
                item.setOnUserDefinedLayer(mLayerId >= USER_DEFINED_LAYER_BASE_ID);
                item.setLayerId(mLayerId);
                mDrawingItemList.add(item);
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
        }
        if (mListener != null) {
            mListener.onItemsChanged(mDrawingItemList, true, mLayerId);
        }
    }

    /**
     * Replaces any previous listener; only one is notified.
     */
    public void setListener(ItemsChangeListener listener) {
        mListener = listener;
        ifHasListener = true;
    }

    public void setVisible(boolean visible) {
        mIsVisible = visible;
        if (mListener != null) {
            mListener.onItemsChanged(mDrawingItemList, true, mLayerId);
        }
    }
}
