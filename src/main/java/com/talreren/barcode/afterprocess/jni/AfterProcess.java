/*
 * Java side of a native barcode after-processing object; the constructor requests a native
 * instance and the remaining operations are native calls.
 */
package com.talreren.barcode.afterprocess.jni;

import android.graphics.Bitmap;

public class AfterProcess {
	static {
        // Loads and binds the library only on an Android runtime; elsewhere, calling any native
        // method throws UnsatisfiedLinkError.
        if (System.getProperty("java.vendor").toLowerCase().contains("android")) {
        	System.loadLibrary("TalrerenBarcodeReaderAndroid");
        	nativeBinding();
        }
    }
	/**
	 * Calling this empty method forces the static loader above to run.
	 */
	public static void init(){}
	
	public long ptr;   

	public  AfterProcess(){
		this.newInstance();
	}
	
	native void newInstance();

	
	static native void nativeBinding();
	public native void getMatrixFromBuffer();
	public native void convertDMMatrixToBitmap();
	public native void deleteMemory();
	public native void deleteStitchedImage_P();
	public native void deleteResultImg();
	public native int  stitchContinuousImages();
	public native void stitchContinuousImagesInner();
	public native BarcodeRecongnitionResult_P[]  getMapResult();
	public native TagBMP  getPbmp();
	public native int calcMapMatrix();
	public native int calcWarpMatBasedOnFirstImg();
	
	public static native Bitmap getBitmapFromTagBMP( TagBMP tagBmp);
	
}
