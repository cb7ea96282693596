/*
 * Checks that PointTransformer maps a point in place with the matrix it was given at construction,
 * unaffected by later changes to the caller's Matrix.
 */
package com.talreren.dce;

import static org.junit.Assert.assertEquals;

import android.graphics.Matrix;
import android.graphics.PointF;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PointTransformerTest {

    @Test
    public void mapsThroughACopyOfTheMatrix() {
        Matrix matrix = new Matrix();
        matrix.setScale(2f, 3f);
        PointTransformer transformer = new PointTransformer(matrix);
        matrix.setScale(10f, 10f); // later changes to the caller's matrix do not count
        PointF point = new PointF(4f, 5f);
        transformer.mapPoint(point);
        // Scale (2,3) applied to (4,5) gives (8,15); the later 10x scale would have given (40,50).
        assertEquals(8f, point.x, 0.001f);
        assertEquals(15f, point.y, 0.001f);
    }
}
