package com.talreren.dce;

/**
 * Told of each drawing item under a tap.
 */
public interface DrawingItemClickListener {
    void onClick(DrawingItem item);
}
