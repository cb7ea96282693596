package com.talreren.dbr.intermediate_results;

import android.graphics.Matrix;

import com.talreren.core.intermediate_results.IntermediateResultUnit;

/**
 * Saves the deformation-resisted barcode.
 *
 */
public class DeformationResistedBarcodeImageUnit extends IntermediateResultUnit {
  /**
   * Wraps an existing native handle without allocating one.
   */
  public DeformationResistedBarcodeImageUnit(long cppInstance) {
    super(cppInstance);
  }
  /**
   * Gets the deformation-resisted barcode.
   * @return The deformation-resisted barcode.
   */
  public DeformationResistedBarcode getDeformationResistedBarcode() {
    return ((CppProxy)cppInstance).getDeformationResistedBarcode();
  }

  /**
   * Sets the deformation-resisted barcode details.
   * @param deformationResistedBarcode The deformation-resisted barcode.
   * @param matrix Transformation matrix; the identity matrix is used when it is null.
   * @return The result code returned by the native layer.
   */
  public int setDeformationResistedBarcode(DeformationResistedBarcode deformationResistedBarcode, Matrix matrix) {
    return ((CppProxy)cppInstance).setDeformationResistedBarcode(deformationResistedBarcode, matrix);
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
    /**
     * Gets the deformation-resisted barcode.
     */
    private native DeformationResistedBarcode nativeGetDeformationResistedBarcode(long _self);
    public DeformationResistedBarcode getDeformationResistedBarcode()
    {
      return nativeGetDeformationResistedBarcode(mInstance);
    }

    /**
     * Sets the deformation-resisted barcode.
     */
    private synchronized native int nativeSetDeformationResistedBarcode(long _self, DeformationResistedBarcode deformationResistedBarcode, float[] floats);
    /**
     * A null matrix becomes the identity, giving 1,0,0, 0,1,0, 0,0,1. The values are copied before
     * the synchronized native call.
     */
    public int setDeformationResistedBarcode(DeformationResistedBarcode deformationResistedBarcode, Matrix matrix)
    {
      float[] floats = new float[9];
      if (matrix == null) {
          matrix = new Matrix();
      }
      matrix.getValues(floats);
      return nativeSetDeformationResistedBarcode(mInstance, deformationResistedBarcode, floats);
    }

  }
}
