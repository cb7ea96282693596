/*
 * Gives Java get and set access to one image held by a native unit. Each public method casts the
 * inherited proxy to this class's CppProxy and calls a static helper, which calls a native method
 * with the handle and returns its result unchanged.
 */
package com.talreren.core.intermediate_results;

import com.talreren.core.basic_structures.ImageData;

public class TextureRemovedBinaryImageUnit extends IntermediateResultUnit{
    private TextureRemovedBinaryImageUnit(long nativeInstance) {
        super(nativeInstance);
    }

    /**
     * Gets the proxy for this handle from the base proxy class's getInstance, typed as this
     * class's CppProxy so later casts match.
     */
    @Override
    public CppProxy getCppProxy(long nativeInstance) {
        return (CppProxy) IntermediateResultUnit.CppProxy.getInstance(nativeInstance, CppProxy.class);
    }

    public static class CppProxy extends IntermediateResultUnit.CppProxy {
        public CppProxy(long nativeObj) {
            super(nativeObj);
        }

        private native ImageData nativeGetImageData(long instance);

        private native int nativeSetImageData(long instance, ImageData imageData);

        public static ImageData getImageData(CppProxy proxy) {
            return proxy.nativeGetImageData(proxy.mInstance);
        }

        public static int setImageData(CppProxy proxy, ImageData pImageData) {
            return proxy.nativeSetImageData(proxy.mInstance, pImageData);
        }

        public static final int DEFAULT_VALUE = 0;
    }

    public ImageData getImageData() {
        return CppProxy.getImageData((CppProxy) this.cppInstance);
    }

    public int setImageData(ImageData pImageData) {
        return CppProxy.setImageData((CppProxy) this.cppInstance, pImageData);
    }
}
