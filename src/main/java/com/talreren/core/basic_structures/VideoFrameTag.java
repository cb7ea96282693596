/*
 * Extends ImageTag with per-frame metadata: a quality value, whether the frame was cropped, the
 * crop rectangle and the frame's width and height before cropping. Every field is a plain mutable
 * value with a matching getter and setter, and toString adds the inherited image id and tag type
 * to these fields.
 */
package com.talreren.core.basic_structures;

import android.graphics.Rect;

public class VideoFrameTag extends ImageTag {

    private int quality;
    private boolean isCropped;
    private Rect cropRegion;
    private int originalWidth;
    private int originalHeight;

    /**
     * Leaves every field at its Java default: quality 0, not cropped, a null crop region and a
     * size of zero by zero.
     */
    public VideoFrameTag() {
        super(0, 1, 0);
    }

    /**
     * Both constructors pass the same constant second argument to ImageTag, and the caller's tag
     * goes in as the third. The Rect reference is stored as given, so later changes to that Rect
     * show through getCropRegion.
     */
    public VideoFrameTag(int id, int tag, int quality, boolean cropped, Rect region, int originalWidth, int originalHeight) {
        super(id, 1, tag);
        this.quality = quality;
        this.isCropped = cropped;
        this.cropRegion = region;
        this.originalWidth = originalWidth;
        this.originalHeight = originalHeight;
    }

    public Rect getCropRegion() {
        return cropRegion;
    }

    public int getOriginalHeight() {
        return originalHeight;
    }

    public int getOriginalWidth() {
        return originalWidth;
    }

    public int getQuality() {
        return quality;
    }

    public boolean isCropped() {
        return isCropped;
    }

    public void setCropRegion(Rect cropRegion) {
        this.cropRegion = cropRegion;
    }

    public void setCropped(boolean cropped) {
        isCropped = cropped;
    }

    public void setOriginalHeight(int originalHeight) {
        this.originalHeight = originalHeight;
    }

    public void setOriginalWidth(int originalWidth) {
        this.originalWidth = originalWidth;
    }

    public void setQuality(int quality) {
        this.quality = quality;
    }

    @Override
    public String toString() {
        return "VideoFrameTag{" +
                "quality=" + quality +
                ", isCropped=" + isCropped +
                ", cropRegion=" + cropRegion +
                ", originalWidth=" + originalWidth +
                ", originalHeight=" + originalHeight +
                ", imageId=" + getImageId() +
                ", tagType=" + getTagType() +
                '}';
    }
}
