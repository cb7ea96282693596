/*
 * Result item whose image data comes from native code through a nested CppProxy that holds the
 * native instance. getCppProxy obtains that proxy from CapturedResultItem.CppProxy.getInstance
 * with this subclass, and getImageData casts the inherited proxy to it and calls its native
 * getter.
 */
package com.talreren.core.basic_structures;

/**
 * Result item of the original image.
 */
public class OriginalImageResultItem extends CapturedResultItem {

    private OriginalImageResultItem(long nativeInstance) {
        super(nativeInstance);
    }

    @Override
    public CapturedResultItem.CppProxy getCppProxy(long nativeInstance) {
        int defaultValue = CppProxy.DEFAULT_VALUE;
        return CapturedResultItem.CppProxy.getInstance(nativeInstance, CppProxy.class);
    }


    /**
     * Get a non-transformed source image.
     *
     * @return Source image data.
     */
    public ImageData getImageData() {
        return CppProxy.getImageData2((CppProxy) cppInstance);
    }


    public static class CppProxy extends CapturedResultItem.CppProxy {
        public static final int DEFAULT_VALUE;

        static {
            DEFAULT_VALUE = 0;
        }

        public CppProxy(long instance) {
            super(instance);
        }

        public static ImageData getImageData2(OriginalImageResultItem.CppProxy item) {
            // Hands the proxy's own native handle to the native getter.
            return item.nativeGetImageData(item.mInstance);
        }

        private native ImageData nativeGetImageData(long instance);
    }

}
