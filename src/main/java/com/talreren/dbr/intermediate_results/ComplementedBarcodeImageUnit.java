package com.talreren.dbr.intermediate_results;

import android.graphics.Matrix;

import com.talreren.core.basic_structures.ImageData;
import com.talreren.core.basic_structures.Quadrilateral;
import com.talreren.core.intermediate_results.IntermediateResultUnit;

/**
 * Saves the complemented barcode image.
 *
 */
public class ComplementedBarcodeImageUnit extends IntermediateResultUnit {
  /**
   * Wraps an existing native handle without allocating one.
   */
  public ComplementedBarcodeImageUnit(long cppInstance) {
    super(cppInstance);
  }
  /**
   * Gets the complemented barcode image data.
   * @return Complemented barcode image data.
   */
  public ImageData getImageData() {
    return ((CppProxy)cppInstance).getImageData();
  }

  /**
   * Gets the location of the barcode.
   * @return The location of the barcode.
   */
  public Quadrilateral getLocation() {
    return ((CppProxy)cppInstance).getLocation();
  }

  /**
   * Sets the location of the complemented barcode.
   * @param quadrilateral Location of the complemented barcode.
   * @param matrix Transformation matrix; the identity matrix is used when it is null.
   * @return The result code returned by the native layer.
   */
  public int setLocation(Quadrilateral quadrilateral, Matrix matrix) {
    return ((CppProxy)cppInstance).setLocation(quadrilateral, matrix);
  }

  @Override
  public CppProxy getCppProxy(long cppInstance) {
    // Returns this nested CppProxy so the casts in the wrapper methods above hold.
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
     * Gets the complemented barcode image data.
     */
    private native ImageData nativeGetImage(long _self);
    /**
     * Declared final, so a proxy subclass cannot change how the image data is fetched.
     */
    public final ImageData getImageData()
    {
      return nativeGetImage(mInstance);
    }

    public Quadrilateral getLocation()
    {
      return nativeGetLocation(mInstance);
    }
    private native Quadrilateral nativeGetLocation(long _self);

    /**
     * A null matrix becomes the identity. The nine values are copied in Matrix.getValues order,
     * and the caller's matrix is not modified.
     */
    public int setLocation(Quadrilateral quadrilateral, Matrix matrix)
    {
      float[] floats = new float[9];
      if (matrix == null) {
          matrix = new Matrix();
      }
      matrix.getValues(floats);
      return nativeSetLocation(mInstance, quadrilateral, floats);
    }
    /**
     * Synchronized, so setLocation calls on one proxy are serialized. getLocation takes no lock.
     */
    private synchronized native int nativeSetLocation(long _self, Quadrilateral quadrilateral, float[] floats);

  }
}
