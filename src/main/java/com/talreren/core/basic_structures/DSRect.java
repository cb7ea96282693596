/*
 * Holds a rectangle's four edges and its unit flag. Both constructors store the values as given
 * with no ordering check, so left may exceed right.
 */
package com.talreren.core.basic_structures;

/**
 * A rectangle, in pixels or, when measuredInPercentage, in fractions of the image size.
 */
public class DSRect {
    public float left;
    public float top;
    public float right;
    public float bottom;
    public boolean measuredInPercentage;

    /**
     * Fields start at 0 and false, meaning pixel units.
     */
    public DSRect() {
    }

    public DSRect(float left, float top, float right, float bottom, boolean measuredInPercentage) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.measuredInPercentage = measuredInPercentage;
    }

    @Override
    public String toString() {
        // Lists every field, e.g. DSRect{left=0.1, top=0.2, right=0.9, bottom=0.8,
        // measuredInPercentage=true}.
        return "DSRect{" +
                "left=" + left +
                ", top=" + top +
                ", right=" + right +
                ", bottom=" + bottom +
                ", measuredInPercentage=" + measuredInPercentage +
                '}';
    }
}
