package com.talreren.dbr.intermediate_results;

import android.graphics.Matrix;

import com.talreren.core.intermediate_results.IntermediateResultUnit;

/**
 * Saves the decoded barcodes obtained from pipelines.
 *
 */
public class DecodedBarcodesUnit extends IntermediateResultUnit {
  /**
   * Wraps an existing native handle without allocating one.
   */
  public DecodedBarcodesUnit(long cppInstance) {
    super(cppInstance);
  }
  /**
   * Gets the number of decoded barcodes.
   * @return The number of decoded barcodes.
   */
  public int getCount() {
    return ((CppProxy)cppInstance).getCount();
  }

  /**
   * Gets the decoded barcode result based on the index.
   * @param index The index of the decoded results.
   * @return Decoded barcode result.
   */
  public DecodedBarcodeElement getDecodedBarcode(int index) {
    // The index goes to native code with no range check on the Java side.
    return ((CppProxy)cppInstance).getDecodedBarcode(index);
  }

  /**
   * Gets all decoded barcode results.
   * @return The decoded barcode results.
   */
  public DecodedBarcodeElement[] getDecodedBarcodes() {
    return ((CppProxy)cppInstance).getDecodedBarcodes();
  }

  /**
   * Removes all the barcodes from the barcode list.
   */
  public void removeAllDecodedBarcodes() {
    ((CppProxy)cppInstance).removeAllDecodedBarcodes();
  }

  /**
   * Sets the details of a decoded barcode result.
   * @param decodedBarcodeElement The decoded barcode result.
   * @param matrix Transformation matrix; the identity matrix is used when it is null.
   * @return The result code returned by the native layer.
   */
  public int setDecodedBarcode(DecodedBarcodeElement decodedBarcodeElement, Matrix matrix) {
    return ((CppProxy)cppInstance).setDecodedBarcode(decodedBarcodeElement, matrix);
  }

  @Override
  public CppProxy getCppProxy(long cppInstance) {
    // Supplies this nested CppProxy so the casts in the wrapper methods hold.
    return(CppProxy)CppProxy.getInstance(cppInstance, CppProxy.class);
  }

  public static class CppProxy extends IntermediateResultUnit.CppProxy
  {
    public final static int DEFAULT_VALUE = 0;

    public CppProxy(long cppInstance)
    {
      super(cppInstance);
    }
    public int getCount()
    {
      return nativeGetCount(mInstance);
    }
    private native int nativeGetCount(long _self);

    public DecodedBarcodeElement getDecodedBarcode(int index)
    {
      return nativeGetDecodedBarcode(mInstance, index);
    }
    private native DecodedBarcodeElement nativeGetDecodedBarcode(long _self, int index);

    public DecodedBarcodeElement[] getDecodedBarcodes()
    {
      return nativeGetDecodedBarcodes(mInstance);
    }
    private native DecodedBarcodeElement[] nativeGetDecodedBarcodes(long _self);

    public void removeAllDecodedBarcodes()
    {
      // Synchronized on the proxy, like setDecodedBarcode, so clearing and setting never overlap
      // through one proxy.
      nativeRemoveAllDecodedBarcodes(mInstance);
    }
    private synchronized native void nativeRemoveAllDecodedBarcodes(long _self);

    /**
     * A null matrix becomes the identity, so native code always receives nine floats. The caller's
     * matrix is only read.
     */
    public int setDecodedBarcode(DecodedBarcodeElement decodedBarcodeElement, Matrix matrix)
    {
      float[] floats = new float[9];
      if (matrix == null) {
          matrix = new Matrix();
      }
      matrix.getValues(floats);
      return nativeSetDecodedBarcode(mInstance, decodedBarcodeElement, floats);
    }
    private synchronized native int nativeSetDecodedBarcode(long _self, DecodedBarcodeElement decodedBarcodeElement, float[] floats);

  }
}
