/*
 * Exposes a native, index-addressed list of text zones to Java. Adding, setting and listing go
 * through static helpers that take the proxy, while get, count and remove are final instance
 * methods on the proxy itself, and both kinds use the proxy's native handle. Add and set copy an
 * android Matrix into nine floats and fall back to the identity matrix when the transform is null.
 * Native int results are returned unchanged.
 */
package com.talreren.core.intermediate_results;

import android.graphics.Matrix;

public class TextZonesUnit extends IntermediateResultUnit{
    private TextZonesUnit(long nativeInstance) {
        super(nativeInstance);
    }

    /**
     * Obtains the proxy for this handle from the base proxy class's getInstance, typed as this
     * class's CppProxy.
     */
    @Override
    public TextZonesUnit.CppProxy getCppProxy(long nativeInstance) {
        return (TextZonesUnit.CppProxy) CppProxy.getInstance(nativeInstance, TextZonesUnit.CppProxy.class);
    }

    public static class CppProxy extends IntermediateResultUnit.CppProxy {
        public CppProxy(long nativeObj) {
            super(nativeObj);
        }

        private native int nativeAddTextZone(long instance, TextZone textZone, float[] matrixValues);

        private native TextZone nativeGetTextZone(long instance, int index);

        private native TextZone[] nativeGetTextZones(long instance);

        private native int nativeGetCount(long instance);

        private native int nativeRemoveTextZone(long instance, int index);

        private native void nativeRemoveAllTextZones(long instance);

        private native int nativeSetTextZone(long instance, int index, TextZone textZone, float[] matrixValues);

        public static int addTextZone(CppProxy proxy, TextZone pTextZone, Matrix pTransform) {
            Matrix matrix;
            // Nine entries, as Matrix.getValues fills a 3x3 matrix and throws on a shorter array.
            float[] pMatrix = new float[9];
            // A missing transform is treated as the identity matrix.
            if (pTransform != null) {
                matrix = pTransform;
            } else {
                matrix = new Matrix();
            }

            // Only reads the transform; a null transform yields identity values 1, 0, 0, 0, 1, 0,
            // 0, 0, 1.
            matrix.getValues(pMatrix);
            return proxy.nativeAddTextZone(proxy.mInstance, pTextZone, pMatrix);
        }

        /**
         * An instance method rather than a static helper: it uses this proxy's own handle, and
         * pIndex is passed on without a check in Java.
         */
        public final TextZone getTextZone(int pIndex) {
            return this.nativeGetTextZone(this.mInstance, pIndex);
        }

        public static TextZone[] getTextZones(CppProxy proxy) {
            return proxy.nativeGetTextZones(proxy.mInstance);
        }

        public final int getCount() {
            return this.nativeGetCount(this.mInstance);
        }

        public final int removeTextZone(int pIndex) {
            return this.nativeRemoveTextZone(this.mInstance, pIndex);
        }

        /**
         * Returns nothing, so callers get no status from the native clear.
         */
        public final void removeAllTextZones() {
            this.nativeRemoveAllTextZones(this.mInstance);
        }

        /**
         * Same nine-float copy and identity fallback as addTextZone, applied to the zone at
         * pIndex.
         */
        public static int setTextZone(CppProxy proxy, int pIndex, TextZone pTextZone, Matrix pTransform) {
            Matrix matrix;
            float[] pMatrix = new float[9];
            if (pTransform != null) {
                matrix = pTransform;
            } else {
                matrix = new Matrix();
            }

            matrix.getValues(pMatrix);
            return proxy.nativeSetTextZone(proxy.mInstance, pIndex, pTextZone, pMatrix);
        }

        public static final int DEFAULT_VALUE = 0;
    }

    public int addTextZone(TextZone pTextZone, Matrix pTransform) {
        return CppProxy.addTextZone((CppProxy) this.cppInstance, pTextZone, pTransform);
    }

    /**
     * This method, getCount, removeTextZone and removeAllTextZones call instance methods on the
     * cast proxy; a different proxy type in cppInstance throws ClassCastException.
     */
    public TextZone getTextZone(int pIndex) {
        return ((CppProxy) this.cppInstance).getTextZone(pIndex);
    }

    public TextZone[] getTextZones() {
        return CppProxy.getTextZones((CppProxy) this.cppInstance);
    }

    public int getCount() {
        return ((CppProxy) this.cppInstance).getCount();
    }

    public int removeTextZone(int pIndex) {
        return ((CppProxy) this.cppInstance).removeTextZone(pIndex);
    }

    public void removeAllTextZones() {
        ((CppProxy) this.cppInstance).removeAllTextZones();
    }

    public int setTextZone(int pIndex, TextZone pTextZone, Matrix pTransform) {
        return CppProxy.setTextZone((CppProxy) this.cppInstance, pIndex, pTextZone, pTransform);
    }
}
