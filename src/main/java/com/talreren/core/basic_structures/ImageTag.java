/*
 * Stores an image id, tag type and distance mode for one image; the full constructor sets all
 * three, only id and distance mode have setters, and the no-argument constructor leaves every
 * value 0.
 */
package com.talreren.core.basic_structures;

/**
 * This class is used to store image tag information.
 */
public class ImageTag {
    private int imageId;
    private int tagType;
    private int distanceMode;

    public ImageTag(int imageId, int tagType, int distanceMode) {
        this.imageId = imageId;
        this.tagType = tagType;
        this.distanceMode = distanceMode;
    }

    public ImageTag() {
    }

    public int getImageId() {
        return imageId;
    }

    public int getTagType() {
        return tagType;
    }

    public int getDistanceMode() {
        return distanceMode;
    }

    public void setImageId(int imageId) {
        this.imageId = imageId;
    }

    public void setDistanceMode(int distanceMode) {
        this.distanceMode = distanceMode;
    }

    @Override
    public String toString() {
        return "ImageTag{" +
                "imageId=" + imageId +
                ", tagType=" + tagType +
                '}';
    }
}
