/*
 * Java handle to a native panorama stitcher: the constructor requests a native instance, and
 * configuration, image addition, stitching, result retrieval and memory release are all native
 * methods on it.
 */
package com.talreren.barcode.afterprocess.jni;

public class PanoramaBasedOnContourAndBarcode {
	public long ptr;   

	/**
	 * newInstance is native, so construction fails with UnsatisfiedLinkError unless a library
	 * providing it was loaded first; this class has no static loader of its own.
	 */
	public  PanoramaBasedOnContourAndBarcode(){
		this.newInstance();
	}
	public native void delete();
	native void newInstance();
	
	public native int getVerifyTimes();
	public native void setVerifyTimes(int verifyTimes);
	
	public native void setMaxNumberOfImg(int number);

	/**
	 * The image is passed as a raw long rather than as a Java object.
	 */
	public native boolean addNewImage(long ptrMatrix);

	public native void setMode(int mode);
	

	public native void deleteMemory();
	public native void deleteStitchedImage_P();
	public native void deleteResultImg();
	public native void deleteLastImage(boolean removeImgInfo);
	public native void stitchContinuousImages(boolean forceStopStitch,float scale);
	public native int  stitchContinuousImagesInner(float scale);
	public native int panorama();
	
	public native TagBMP  getPbmp();
	public native int calcWarpMatBasedOnFirstImg();
	
	public native void setScale(float scale);
	public native void setNumberOfPreviousImgs(int numberOfImgs);
	public native void deleteInitialImageInfo();
	public native void deleteLastInitialImageInfo();
	public native void setForDvitech(boolean forDvitech);
	public native void setLogOutput(Boolean isLog);
	public native void stitchLastImage(JBool lastImageStitched);
	public native void convertDMMatrixToBitmap();
	public native int initRuntimeSettingsWithString(String content);
	public native BarcodeRecongnitionResult_P[] getMapResult();
	public native TagBMP[] getPbmpInfo();


}
