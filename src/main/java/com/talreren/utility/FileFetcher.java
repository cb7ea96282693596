package com.talreren.utility;

import android.graphics.Bitmap;

import com.talreren.core.basic_structures.ImageData;
import com.talreren.core.basic_structures.ImageSourceAdapter;
import com.talreren.core.basic_structures.PDFReadingParameter;

/**
 * Image source for a single input given as a path, encoded bytes, a Bitmap or ImageData; the input
 * is held by the native instance behind mISAInstance.
 */
public class FileFetcher extends ImageSourceAdapter {
    static {
        // Referencing the loader makes sure the native libraries are loaded.
        int loadState = NativeLibraryLoader.LOAD_STATE;
    }

    public FileFetcher() {
        mISAInstance = nativeCreateInstance();

    }

    /**
     * Set the file to be read.
     * @param path file path
     */
    public void setFile(String path)
    {
        nativeSetFile(mISAInstance,path);
    }

    /**
     * Through the byte[] of image, construct it into objects of its corresponding supported image types to enable obtaining specific information about the image.
     * @param data The byte[] of image.
     */
    public void setFile(byte[] data)
    {
        nativeSetFile(mISAInstance,data);
    }

    /**
     * Through the Bitmap of image to create a file, construct it into objects of its corresponding supported image types to enable obtaining specific information about the image.
     * @param bitmap The Bitmap of image.
     */
    public void setFile(Bitmap bitmap)
    {
        // The Bitmap is converted to ImageData on the Java side first, so it reaches the same
        // native overload as setFile(ImageData).
        nativeSetFile(mISAInstance,ImageData.fromBitmap(bitmap));
    }

    /**
     * Through the ImageData of image to create a file, construct it into objects of its corresponding supported image types to enable obtaining specific information about the image.
     * @param imageData The ImageData of image.
     */
    public void setFile(ImageData imageData)
    {
        nativeSetFile(mISAInstance,imageData);
    }

    /**
     * Set the pages to be read in a PDF file.
     * @param pages The pages to be read.
     */
    public void setPages(int[] pages){
        nativeSetPages(mISAInstance,pages);
    }

    /**
     * Set the PDF reading parameters of loading PDF files.
     * @param parameter the PDF reading parameters.
     */
    public void setPDFReadingParameter(PDFReadingParameter parameter){
        nativeSetPDFReadingParameter(mISAInstance,parameter);
    }

    @Override
    public void destroy(){
        // Stores whatever handle the native destroy returns, so later calls pass that value rather
        // than the old one.
        mISAInstance = nativeDestroyInstance(mISAInstance);
    }

    @Override
    public boolean hasNextImageToFetch() {
        return nativeHasNextImageToFetch(mISAInstance);
    }


    private native long nativeCreateInstance();
    private native long nativeDestroyInstance(long instance);
    /**
     * The three overloads are chosen by argument type: a path, encoded image bytes, or decoded
     * ImageData.
     */
    private native void nativeSetFile(long instance, String filePath);
    private native void nativeSetFile(long instance, byte[] imageData);
    private native void nativeSetFile(long instance, ImageData imageData);
    private native void nativeSetPages(long instance, int[] pages);
    private native void nativeSetPDFReadingParameter(long instance, PDFReadingParameter parameter);
    private native boolean nativeHasNextImageToFetch(long instance);
}
