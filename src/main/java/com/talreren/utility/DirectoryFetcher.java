package com.talreren.utility;

import com.talreren.core.basic_structures.ImageData;
import com.talreren.core.basic_structures.ImageSourceAdapter;
import com.talreren.core.basic_structures.PDFReadingParameter;

/**
 * Image source that walks a directory and feeds the matching files; all of its state lives in the
 * native instance behind mISAInstance.
 */
public class DirectoryFetcher extends ImageSourceAdapter {
    static {
        // Referencing the loader makes sure the native libraries are loaded.
        int loadState = NativeLibraryLoader.LOAD_STATE;
    }

    public DirectoryFetcher(){
        // The native object is created per Java instance, and every setter below forwards this
        // handle to it.
        mISAInstance = nativeCreateInstance();
    }

    /**
     * Set the folder path from which you want to fetch images.
     *
     * @param directory the folder path
     * @param filter the file name filter, for example `"*"` or `"*.txt"`.
     * @param recursive whether to search the directory recursively.
     */
    public void setDirectory(String directory, String filter, boolean recursive){
        nativeSetDirectory(mISAInstance, directory, filter, recursive);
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
        // The native destroy returns the handle value to keep, and it is stored back so later
        // calls pass that value rather than the old one.
        mISAInstance = nativeDestroyInstance(mISAInstance);
    }

    @Override
    public final boolean hasNextImageToFetch() {
        return nativeHasNextImageToFetch(mISAInstance);
    }

    /**
     * Images come only from the configured directory, so images handed in from outside are
     * ignored.
     */
    @Override
    public void addImageToBuffer(ImageData data){
        //do nothing.
    }

    private native long nativeCreateInstance();
    private native long nativeDestroyInstance(long instance);
    private native void nativeSetDirectory(long instance, String directory, String filter, boolean recursive);
    private native void nativeSetPages(long instance, int[] pages);
    private native void nativeSetPDFReadingParameter(long instance, PDFReadingParameter parameter);
    private native boolean nativeHasNextImageToFetch(long instance);
}
