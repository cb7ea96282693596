package common;

import android.graphics.Matrix;

/**
 * A geometric shape that can be copied and mapped through a matrix.
 */
public interface KotlinIntrinsics {
    Object clone();

    Object transformByMatrix(Matrix matrix);
}
