package com.talreren.dce;

import android.graphics.Matrix;
import android.graphics.PointF;

/**
 * Maps points in place through a Matrix. The copy constructor copies the given matrix, so later
 * changes to that matrix don't reach this transformer.
 */
public class PointTransformer {
    public Matrix matrix;
    public boolean flag;


    public PointTransformer() {
        this.matrix = new Matrix();
    }

    public PointTransformer(Matrix matrix){
        this.matrix = new Matrix(matrix);
    }

    public final void mapPoint(PointF point){
        float[] values = new float[2];
        values[0] = point.x;
        values[1] = point.y;
        this.matrix.mapPoints(values);
        point.x = values[0];
        point.y = values[1];
    }

    /**
     * Scales both coordinates about the origin, so (3, 4) with scale 2 becomes (6, 8).
     */
    public static void scalePoint(PointF point,float scale){
        point.x=point.x*scale;
        point.y=point.y*scale;
    }
}
