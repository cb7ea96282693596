package com.talreren.dce;

import android.graphics.Matrix;

/**
 * The image-to-view transform CameraEnhancer builds for the camera view's drawing layers.
 */
public final class ImageTransform extends PointTransformer {
    public ImageTransform() {
        super();
    }

    public ImageTransform(Matrix matrix) {
        super(matrix);
    }
}
