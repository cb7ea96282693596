/*
 * Stores two integer spacings, one for X and one for Y, in a native unit and exposes them to Java.
 * Each public method casts the inherited proxy to this class's CppProxy and calls a static helper
 * that passes the native handle to a native method. The getters return the native int unchanged,
 * while the setters return void, so a failed write reports no status to the caller.
 */
package com.talreren.core.intermediate_results;

public class TextureDetectionResultUnit extends IntermediateResultUnit{

    private TextureDetectionResultUnit(long nativeInstance) {
        super(nativeInstance);
    }

    /**
     * Obtains the proxy for this handle from the base proxy class's getInstance, typed as this
     * class's CppProxy.
     */
    @Override
    public TextureDetectionResultUnit.CppProxy getCppProxy(long nativeInstance) {
        return (TextureDetectionResultUnit.CppProxy) TextureDetectionResultUnit.CppProxy.getInstance(nativeInstance, TextureDetectionResultUnit.CppProxy.class);
    }

    public static class CppProxy extends IntermediateResultUnit.CppProxy {
        public CppProxy(long nativeObj) {
            super(nativeObj);
        }

        private native int nativeGetXSpacing(long instance);

        private native int nativeGetYSpacing(long instance);

        private native void nativeSetXSpacing(long instance, int xSpacing);

        private native void nativeSetYSpacing(long instance, int ySpacing);

        public static int getXSpacing(CppProxy proxy) {
            return proxy.nativeGetXSpacing(proxy.mInstance);
        }

        public static int getYSpacing(CppProxy proxy) {
            return proxy.nativeGetYSpacing(proxy.mInstance);
        }

        /**
         * Java applies no range check, so negative or zero spacings reach native code as given.
         */
        public static void setXSpacing(CppProxy proxy, int pXSpacing) {
            proxy.nativeSetXSpacing(proxy.mInstance, pXSpacing);
        }

        public static void setYSpacing(CppProxy proxy, int pYSpacing) {
            proxy.nativeSetYSpacing(proxy.mInstance, pYSpacing);
        }

        public static final int DEFAULT_VALUE = 0;
    }

    public int getXSpacing() {
        return CppProxy.getXSpacing((CppProxy) this.cppInstance);
    }

    public int getYSpacing() {
        return CppProxy.getYSpacing((CppProxy) this.cppInstance);
    }

    public void setXSpacing(int pXSpacing) {
        CppProxy.setXSpacing((CppProxy) this.cppInstance, pXSpacing);
    }

    public void setYSpacing(int pYSpacing) {
        CppProxy.setYSpacing((CppProxy) this.cppInstance, pYSpacing);
    }
}
