/*
 * Java handle to a native barcode recognition result: the constructor calls newInstance, and
 * format, confidence, four points and the value bytes are read and written through native
 * accessors.
 */
package com.talreren.barcode.afterprocess.jni;

public class BarcodeRecongnitionResult_P {

	public long ptr;
	
	public BarcodeRecongnitionResult_P(){
		this.newInstance();
	}
	
	native void newInstance();
	/**
	 * The class defines no finalizer, so delete runs only when a caller invokes it.
	 */
	public native void delete();
	
	
	public native int getFormat();
	public native void setFormat(int format);
	
	public native int getConfidence();
	public native void setConfidence(int confidence);
	
	/**
	 * Four points, numbered 0 to 3, each exposed through separate int x and y getters and setters.
	 */
	public native int getPt0_x();
	public native int getPt0_y();
	public native int getPt1_x();
	public native int getPt1_y();
	public native int getPt2_x();
	public native int getPt2_y();
	public native int getPt3_x();
	public native int getPt3_y();
	public native void setPt0_x(int pt0_x);
	public native void setPt0_y(int pt0_x);
	public native void setPt1_x(int pt0_x);
	public native void setPt1_y(int pt0_x);
	public native void setPt2_x(int pt0_x);
	public native void setPt2_y(int pt0_x);
	public native void setPt3_x(int pt0_x);
	public native void setPt3_y(int pt0_x);
	
	
	public native String getFormatString();
	public native String getFormatString_2();
	public native int getFormat_2();
	
	public native byte[] getValue();
	public native void setValue(byte[] value);
	public native int getArrayLengthOfValue();
	public native void setArrayLengthOfValue(int value);
	
}
