/*
 * Returns a clone of a Quadrilateral or LineSegment whose points have each been mapped through an
 * Android Matrix and rounded to integer coordinates; any other object comes back as it was.
 */
package geometry;

import android.graphics.Matrix;
import android.graphics.Point;

import com.talreren.core.basic_structures.LineSegment;
import com.talreren.core.basic_structures.Quadrilateral;

/**
 * Maps the points of a shape through a matrix, on a copy.
 */
public abstract class CoroutineBuilders {

    public static Object transform(Matrix matrix, Object shape) {
        if (shape instanceof Quadrilateral) {
            Quadrilateral copy = ((Quadrilateral) shape).clone();
            for (int i = 0; i < copy.points.length; i++) {
                copy.points[i] = map(matrix, copy.points[i]);
            }
            return copy;
        }
        if (shape instanceof LineSegment) {
            LineSegment copy = ((LineSegment) shape).clone();
            copy.startPoint = map(matrix, copy.startPoint);
            copy.endPoint = map(matrix, copy.endPoint);
            return copy;
        }
        // Other types are not copied: the same object is returned, unmapped.
        return shape;
    }

    private static Point map(Matrix matrix, Point point) {
        if (point == null) {
            return null;
        }
        float[] pts = new float[]{point.x, point.y};
        matrix.mapPoints(pts);
        // Math.round rounds half up, so a mapped 2.5 becomes 3 and -2.5 becomes -2; a null point
        // stays null.
        return new Point(Math.round(pts[0]), Math.round(pts[1]));
    }
}
