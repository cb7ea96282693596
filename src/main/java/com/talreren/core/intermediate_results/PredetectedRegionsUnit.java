/*
 * Exposes a native, index-addressed list of predetected region elements to Java. Each public
 * method casts the inherited proxy to this class's CppProxy and calls a static helper, which
 * passes the proxy's native handle to a native method. Add and set first flatten an android Matrix
 * into a nine-float array, using the identity matrix when none is given, so native code always
 * receives a full transform. The int results of the native calls are returned to the caller
 * unchanged.
 */
package com.talreren.core.intermediate_results;

import android.graphics.Matrix;

public class PredetectedRegionsUnit extends IntermediateResultUnit{
    /**
     * Private, so other classes cannot create this unit with new; the native handle goes straight
     * to the base constructor.
     */
    private PredetectedRegionsUnit(long nativeInstance) {
        super(nativeInstance);
    }

    /**
     * Obtains the proxy for this handle from the base proxy class's getInstance, typed as this
     * class's CppProxy so the casts in the public methods succeed.
     */
    @Override
    public PredetectedRegionsUnit.CppProxy getCppProxy(long nativeInstance) {
        return (PredetectedRegionsUnit.CppProxy) CppProxy.getInstance(nativeInstance, PredetectedRegionsUnit.CppProxy.class);
    }

    public static class CppProxy extends IntermediateResultUnit.CppProxy {
        public CppProxy(long nativeObj) {
            super(nativeObj);
        }

        /**
         * matrixValues holds the nine values in the row-major order that Matrix.getValues writes.
         */
        private native int nativeAddPredetectedRegion(long instance, PredetectedRegionElement element, float[] matrixValues);

        private native int nativeGetCount(long instance);

        private native PredetectedRegionElement nativeGetPredetectedRegion(long instance, int index);

        private native PredetectedRegionElement[] nativeGetPredetectedRegions(long instance);

        private native void nativeRemoveAllPredetectedRegions(long instance);

        private native int nativeRemovePredetectedRegion(long instance, int index);

        private native int nativeSetPredetectedRegion(long instance, int index, PredetectedRegionElement element, float[] matrixValues);

        public static int addPredetectedRegion(CppProxy proxy, PredetectedRegionElement pPredetectedRegionItem, Matrix pTransform) {
            Matrix matrix;
            // Nine slots, because Matrix.getValues writes a full 3x3 matrix and throws on a
            // shorter array.
            float[] pMatrix = new float[9];
            // A missing transform is treated as the identity matrix.
            if (pTransform != null) {
                matrix = pTransform;
            } else {
                matrix = new Matrix();
            }

            // Only reads the caller's Matrix into pMatrix and leaves it unchanged; a null
            // transform yields identity values (1, 0, 0, 0, 1, 0, 0, 0, 1).
            matrix.getValues(pMatrix);
            return proxy.nativeAddPredetectedRegion(proxy.mInstance, pPredetectedRegionItem, pMatrix);
        }

        /**
         * Java makes no index check here; pIndex reaches native code as given.
         */
        public static PredetectedRegionElement getPredetectedRegion(CppProxy proxy, int pIndex) {
            return proxy.nativeGetPredetectedRegion(proxy.mInstance, pIndex);
        }

        public static PredetectedRegionElement[] getPredetectedRegions(CppProxy proxy) {
            return proxy.nativeGetPredetectedRegions(proxy.mInstance);
        }

        public static int getCount(CppProxy proxy) {
            return proxy.nativeGetCount(proxy.mInstance);
        }

        public static int removePredetectedRegion(CppProxy proxy, int pIndex) {
            return proxy.nativeRemovePredetectedRegion(proxy.mInstance, pIndex);
        }

        public static void removeAllPredetectedRegions(CppProxy proxy) {
            proxy.nativeRemoveAllPredetectedRegions(proxy.mInstance);
        }

        /**
         * Same matrix handling as addPredetectedRegion, but it acts on the element at pIndex, and
         * pIndex is passed on unchecked.
         */
        public static int setPredetectedRegion(CppProxy proxy, int pIndex, PredetectedRegionElement pPredetectedRegionItem, Matrix pTransform) {
            Matrix matrix;
            float[] pMatrix = new float[9];
            if (pTransform != null) {
                matrix = pTransform;
            } else {
                matrix = new Matrix();
            }

            matrix.getValues(pMatrix);
            return proxy.nativeSetPredetectedRegion(proxy.mInstance, pIndex, pPredetectedRegionItem, pMatrix);
        }

        public static final int DEFAULT_VALUE = 0;
    }

    /**
     * Each public method in this class casts cppInstance, so it throws ClassCastException if the
     * field holds some other proxy type.
     */
    public int addPredetectedRegion(PredetectedRegionElement pPredetectedRegionItem, Matrix pTransform) {
        return CppProxy.addPredetectedRegion((CppProxy) this.cppInstance, pPredetectedRegionItem, pTransform);
    }

    public PredetectedRegionElement getPredetectedRegion(int pIndex) {
        return CppProxy.getPredetectedRegion((CppProxy) this.cppInstance, pIndex);
    }

    public PredetectedRegionElement[] getPredetectedRegions() {
        return CppProxy.getPredetectedRegions((CppProxy) this.cppInstance);
    }

    public int getCount() {
        return CppProxy.getCount((CppProxy) this.cppInstance);
    }

    public int removePredetectedRegion(int pIndex) {
        return CppProxy.removePredetectedRegion((CppProxy) this.cppInstance, pIndex);
    }

    public void removeAllPredetectedRegions() {
        CppProxy.removeAllPredetectedRegions((CppProxy) this.cppInstance);
    }

    public int setPredetectedRegion(int pIndex, PredetectedRegionElement pPredetectedRegionItem, Matrix pTransform) {
        return CppProxy.setPredetectedRegion((CppProxy) this.cppInstance, pIndex, pPredetectedRegionItem, pTransform);
    }
}
