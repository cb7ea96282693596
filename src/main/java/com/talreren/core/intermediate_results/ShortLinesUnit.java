/*
 * Exposes a native, index-addressed list of line segments to Java. Each public method casts the
 * inherited proxy to this class's CppProxy and calls a static helper, which passes the native
 * handle to a native method. addShortLine and setShortLine first copy an android Matrix into nine
 * floats, using identity values when the transform is null. Status codes and counts from native
 * code are returned unchanged.
 */
package com.talreren.core.intermediate_results;

import android.graphics.Matrix;

import com.talreren.core.basic_structures.LineSegment;

public class ShortLinesUnit extends IntermediateResultUnit{
    private ShortLinesUnit(long nativeInstance) {
        super(nativeInstance);
    }

    /**
     * Obtains the proxy for this handle from the base proxy class's getInstance, typed as this
     * class's CppProxy.
     */
    @Override
    public ShortLinesUnit.CppProxy getCppProxy(long nativeInstance) {
        return (ShortLinesUnit.CppProxy) CppProxy.getInstance(nativeInstance, ShortLinesUnit.CppProxy.class);
    }

    public static class CppProxy extends IntermediateResultUnit.CppProxy {
        public CppProxy(long nativeObj) {
            super(nativeObj);
        }

        private native int nativeAddShortLine(long instance, LineSegment lineSegment, float[] matrixValues);

        private native LineSegment nativeGetShortLine(long instance, int index);

        private native LineSegment[] nativeGetShortLines(long instance);

        private native int nativeGetCount(long instance);

        private native int nativeRemoveShortLine(long instance, int index);

        private native void nativeRemoveAllShortLines(long instance);

        private native int nativeSetShortLine(long instance, int index, LineSegment lineSegment, float[] matrixValues);

        public static int addShortLine(CppProxy proxy, LineSegment pLineSegment, Matrix pTransform) {
            // Nine floats, because Matrix.getValues writes all nine entries of a 3x3 matrix and
            // throws on a shorter array.
            float[] pMatrix = new float[9];
            Matrix matrix;
            // A missing transform is treated as the identity matrix.
            if (pTransform != null) {
                matrix = pTransform;
            } else {
                matrix = new Matrix();
            }

            // Reads the transform without changing the caller's Matrix; a null transform gives 1,
            // 0, 0, 0, 1, 0, 0, 0, 1.
            matrix.getValues(pMatrix);
            return proxy.nativeAddShortLine(proxy.mInstance, pLineSegment, pMatrix);
        }

        /**
         * ppLineSegment is the index, and it reaches native code without any check in Java.
         */
        public static LineSegment getShortLine(CppProxy proxy, int ppLineSegment) {
            return proxy.nativeGetShortLine(proxy.mInstance, ppLineSegment);
        }

        public static LineSegment[] getShortLines(CppProxy proxy) {
            return proxy.nativeGetShortLines(proxy.mInstance);
        }

        public static int getCount(CppProxy proxy) {
            return proxy.nativeGetCount(proxy.mInstance);
        }

        /**
         * Removes by index; the int status comes straight from native code.
         */
        public static int removeShortLine(CppProxy proxy, int ppLineSegment) {
            return proxy.nativeRemoveShortLine(proxy.mInstance, ppLineSegment);
        }

        public static void removeAllShortLines(CppProxy proxy) {
            proxy.nativeRemoveAllShortLines(proxy.mInstance);
        }

        /**
         * Uses the same nine-float matrix copy and identity fallback as addShortLine, and targets
         * the segment at ppLineSegment.
         */
        public static int setShortLine(CppProxy proxy, int ppLineSegment, LineSegment pLineSegment, Matrix pTransform) {
            Matrix matrix;
            float[] pMatrix = new float[9];
            if (pTransform != null) {
                matrix = pTransform;
            } else {
                matrix = new Matrix();
            }

            matrix.getValues(pMatrix);
            return proxy.nativeSetShortLine(proxy.mInstance, ppLineSegment, pLineSegment, pMatrix);
        }

        public static final int DEFAULT_VALUE = 0;
    }



    /**
     * Every public method here casts cppInstance, so it throws ClassCastException if the field
     * holds another proxy type.
     */
    public int addShortLine(LineSegment pLineSegment, Matrix pTransform) {
        return CppProxy.addShortLine((CppProxy) this.cppInstance, pLineSegment,  pTransform);
    }

    public LineSegment getShortLine(int pIndex) {
        return CppProxy.getShortLine((CppProxy) this.cppInstance, pIndex);
    }

    public LineSegment[] getShortLines() {
        return CppProxy.getShortLines((CppProxy) this.cppInstance);
    }

    public int getCount() {
        return CppProxy.getCount((CppProxy) this.cppInstance);
    }

    public int removeShortLine(int pIndex) {
        return CppProxy.removeShortLine((CppProxy) this.cppInstance, pIndex);
    }

    public void removeAllShortLines() {
        CppProxy.removeAllShortLines((CppProxy) this.cppInstance);
    }

    /**
     * pIndex is passed through unchecked as the helper's ppLineSegment.
     */
    public int setShortLine(int pIndex, LineSegment pLineSegment, Matrix pTransform) {
        return CppProxy.setShortLine((CppProxy) this.cppInstance, pIndex,  pLineSegment,  pTransform);
    }
}
