/*
 * Base class that ties a Java object to a native image source buffer through a long handle created
 * in the constructor. The wrapper methods forward to native calls with that handle, and most check
 * for a zero handle first, returning a neutral value such as 0, false or null instead of calling
 * native code. Subclasses supply hasNextImageToFetch. destroy, also run from finalize, unregisters
 * the error listener before releasing the native instance.
 */
package com.talreren.core.basic_structures;

import com.talreren.core.log.DmLog;

import common.NativeLibraryLoader;

/**
 * This class is inherited by each image source class for processing images continuously.
 */
public abstract class ImageSourceAdapter {

    private static final String TAG = "ImageSourceAdapter";

    static {
        // Reading the loader's field makes sure the native library is loaded.
        int loadResult = NativeLibraryLoader.loadResult;
    }

    /**
     * Native handle of the image source; 0 means none was created or it was released, and destroy
     * stores whatever the native release returns.
     */
    protected long mISAInstance = 0L;
    /**
     * Keeps a Java reference to the listener that native code has been given.
     */
    private ImageSourceErrorListener mErrorListener;
    /**
     * Handle returned by native registration; each later registration passes the previous value
     * back and stores the new one.
     */
    private long mErrorListenerInstance;

    public ImageSourceAdapter() {
        DmLog.i(TAG, "ImageSourceAdapter: Func start.");
        // createInstance is public and can be overridden; an override runs here, before the
        // subclass's own field initializers have run.
        mISAInstance = createInstance();
        DmLog.i(TAG, "ImageSourceAdapter: Func end.");
    }

    private native long nativeCreateISAInstance();

    private native long nativeDestroyISAInstance(long instance);

    private native boolean nativeHasImage(long instance, int imageId);

    private native ImageData nativeISAGetImage(long instance);

    private native void nativeStartFetching(long instance);

    private native void nativeStopFetching(long instance);

    private native int nativeISAGetImageCount(long instance);

    private native void nativeClearBuffer(long instance);

    private native void nativeSetMaximumImageCount(long instance, int count);

    private native int nativeGetMaximumImageCount(long instance);

    private native void nativeSetBufferOverflowProtectionMode(long instance, int mode);

    private native int nativeGetBufferOverflowProtectionMode(long instance);

    private native boolean nativeIsBufferEmpty(long instance);

    private native int nativeGetColourChannelUsageType(long instance);

    private native void nativeSetColourChannelUsageType(long instance, int type);

    private native boolean nativeSetNextImageToReturn(long instance, int imageId, boolean alsoDeleteAllPreviousImages);

    private native long setImageSourceErrorListener(long instance, ImageSourceErrorListener listener, long errorListenerInstance);

    private native void nativeAddImageToBuffer(long instance, ImageData imageData, boolean replaceIfAlreadyInBuffer);


    public void addImageToBuffer(ImageData imageData) {
        // Adds with replaceIfAlreadyInBuffer false; without a native instance the image is dropped
        // without notice.
        if (mISAInstance != 0L) nativeAddImageToBuffer(mISAInstance, imageData, false);
    }

    public void clearBuffer() {
        if (mISAInstance != 0L) nativeClearBuffer(mISAInstance);
    }

    public long createInstance() {
        return nativeCreateISAInstance();
    }

    public void destroy() {
        DmLog.i(TAG, "destroy: Func start.");
        // The listener is detached first, while mISAInstance still holds the live handle that is
        // replaced two lines below.
        mErrorListenerInstance = setImageSourceErrorListener(mISAInstance, null, mErrorListenerInstance);
        mErrorListener = null;
        mISAInstance = nativeDestroyISAInstance(mISAInstance);
        DmLog.i(TAG, "destroy: Func end.");
    }

    @Override
    public void finalize() throws Throwable {
        super.finalize();
        destroy();
    }

    public int getBufferOverflowProtectionMode() {
        // Returns 0 when there is no native instance, as the other getters do.
        return mISAInstance != 0L ? nativeGetBufferOverflowProtectionMode(mISAInstance) : 0;
    }

    public int getColourChannelUsageType() {
        DmLog.i(TAG, "getColourChannelUsageType: Func start.");
        int ret;
        if (mISAInstance != 0L) {
            ret = nativeGetColourChannelUsageType(mISAInstance);
            DmLog.i(TAG, "getColourChannelUsageType: Func end. Returned: " + ret);
        } else {
            ret = 0;
            DmLog.i(TAG, "getColourChannelUsageType: Func end. instance = 0");
        }
        return ret;
    }

    public ImageData getImage() {
        DmLog.i(TAG, "getImage: Func start.");
        ImageData ret;
        if (mISAInstance != 0L) {
            // Returns whatever native code returns, or null when there is no native instance.
            ret = nativeISAGetImage(mISAInstance);
            DmLog.i(TAG, "getImage: Func end. Returned: " + ret);
        } else {
            ret = null;
            DmLog.i(TAG, "getImage: Func end. instance = 0. ");
        }
        return ret;
    }

    public int getImageCount() {
        DmLog.i(TAG, "getImageCount: Func start.");
        int ret;
        if (mISAInstance != 0L) {
            ret = nativeISAGetImageCount(mISAInstance);
            DmLog.i(TAG, "getImageCount: Func end. Returned: " + ret);
        } else {
            ret = 0;
            DmLog.i(TAG, "getImageCount: Func end. instance = 0");
        }
        return ret;
    }

    public int getMaximumImageCount() {
        return mISAInstance != 0L ? nativeGetMaximumImageCount(mISAInstance) : 0;
    }

    public boolean hasImage(int imageId) {
        // Without a native instance this reports false, while isBufferEmpty below reports true.
        return mISAInstance != 0L && nativeHasImage(mISAInstance, imageId);
    }

    /**
     * Whether there are images for fetching.
     *
     * @return True if there are images waiting for fetching. False otherwise.
     */
    public abstract boolean hasNextImageToFetch();

    public boolean isBufferEmpty() {
        return mISAInstance == 0L || nativeIsBufferEmpty(mISAInstance);
    }

    public void setBufferOverflowProtectionMode(int mode) {
        DmLog.i(TAG, "setBufferOverflowProtectionMode: Func start.");
        if (mISAInstance != 0L) nativeSetBufferOverflowProtectionMode(mISAInstance, mode);
        DmLog.i(TAG, "setBufferOverflowProtectionMode: Func end.");
    }

    public void setColourChannelUsageType(int type) {
        DmLog.i(TAG, "setColourChannelUsageType: Func start. Called with: type = [" + type + "]");
        nativeSetColourChannelUsageType(mISAInstance, type);
        DmLog.i(TAG, "setColourChannelUsageType: Func end.");
    }

    public void setErrorListener(ImageSourceErrorListener listener) {
        DmLog.i(TAG, "setErrorListener: Func start.");
        mErrorListener = listener;
        // Passing null detaches the current listener, which is how destroy uses this call.
        mErrorListenerInstance = setImageSourceErrorListener(mISAInstance, listener, mErrorListenerInstance);
        DmLog.i(TAG, "setErrorListener: Func end.");
    }

    public void setMaximumImageCount(int count) {
        DmLog.i(TAG, "setMaximumImageCount: Func start. Called with: count = [" + count + "]");
        if (mISAInstance != 0L) nativeSetMaximumImageCount(mISAInstance, count);
        DmLog.i(TAG, "setMaximumImageCount: Func end.");
    }

    public boolean setNextImageToReturn(int imageId, boolean alsoDeleteAllPreviousImages) {
        // Returns false without calling native code when there is no instance.
        return mISAInstance != 0L && nativeSetNextImageToReturn(mISAInstance, imageId, alsoDeleteAllPreviousImages);
    }

    public boolean setNextImageToReturn(int imageId) {
        DmLog.i(TAG, "setNextImageToReturn: Func start. Called with: imageId = [" + imageId + "]");
        boolean ret;
        if (mISAInstance != 0L) {
            // This overload always asks native code to drop all images before imageId as well.
            ret = nativeSetNextImageToReturn(mISAInstance, imageId, true);
            DmLog.i(TAG, "setNextImageToReturn: Func end. Returned: " + ret);
        } else {
            ret = false;
            DmLog.i(TAG, "setNextImageToReturn: Func end. instance = 0. ");
        }
        return ret;
    }

    /**
     * Start fetching images.
     */
    public void startFetching() {
        DmLog.i(TAG, "startFetching: Func start.");
        // Without a native instance the call does nothing.
        if (mISAInstance != 0L) nativeStartFetching(mISAInstance);
        DmLog.i(TAG, "startFetching: Func end.");
    }

    /**
     * Stop fetching images.
     */
    public void stopFetching() {
        DmLog.i(TAG, "stopFetching: Func start.");
        if (mISAInstance != 0L) nativeStopFetching(mISAInstance);
        DmLog.i(TAG, "stopFetching: Func end.");

    }

}
