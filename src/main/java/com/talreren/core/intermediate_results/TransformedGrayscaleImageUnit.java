/*
 * Java-side wrapper for a natively held intermediate result that carries image data. The public
 * getter and setter go through a nested proxy whose static helpers pass the proxy's mInstance
 * handle to native methods. getCppProxy obtains that proxy for a native reference after making
 * sure the nested class is initialized.
 */
package com.talreren.core.intermediate_results;

import com.talreren.core.basic_structures.ImageData;

public class TransformedGrayscaleImageUnit extends IntermediateResultUnit {

    @Override
    public TransformedGrayscaleImageUnit.CppProxy getCppProxy(long nativeRef) {
        // triggers CppProxy class initialization
        int defaultValue = TransformedGrayscaleImageUnit.CppProxy.DEFAULT_VALUE;
        return (TransformedGrayscaleImageUnit.CppProxy) IntermediateResultUnit.CppProxy.getInstance(nativeRef, TransformedGrayscaleImageUnit.CppProxy.class);
    }

    private TransformedGrayscaleImageUnit(long nativeRef) { super(nativeRef); }

    public static class CppProxy extends IntermediateResultUnit.CppProxy {
        public static final int DEFAULT_VALUE;

        static {
            DEFAULT_VALUE = 0;
        }

        public CppProxy(long nativeRef) { super(nativeRef); }
        public static ImageData getImageData11(CppProxy nativeCpp) { return nativeCpp.nativeGetImageData(nativeCpp.mInstance); }
        public static int setImageData10(CppProxy nativeCpp, ImageData value) { return nativeCpp.nativeSetImageData(nativeCpp.mInstance, value); }
        private native ImageData nativeGetImageData(long obj);
        private native int nativeSetImageData(long obj, ImageData value);
    }

    /**
     * Both accessors assume cppInstance holds this nested proxy type, because the cast fails
     * otherwise. The setter returns the native call's int result unchanged.
     */
    public ImageData getImageData() { return TransformedGrayscaleImageUnit.CppProxy.getImageData11((TransformedGrayscaleImageUnit.CppProxy) this.cppInstance); }

    public int setImageData(ImageData value) { return TransformedGrayscaleImageUnit.CppProxy.setImageData10((TransformedGrayscaleImageUnit.CppProxy) this.cppInstance, value); }
}
