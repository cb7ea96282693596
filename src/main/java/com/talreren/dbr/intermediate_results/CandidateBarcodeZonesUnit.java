package com.talreren.dbr.intermediate_results;

import android.graphics.Matrix;

import com.talreren.core.intermediate_results.IntermediateResultUnit;

/**
 * Saves the candidate barcode zones obtained from pipelines.
 *
 */
public class CandidateBarcodeZonesUnit extends IntermediateResultUnit {
  /**
   * This class never allocates the native unit; it only wraps the handle it is given.
   */
  public CandidateBarcodeZonesUnit(long cppInstance) {
    super(cppInstance);
  }
  /**
   * Adds a candidate barcode zone.
   *
   * @param candidateBarcodeZone Candidate barcode zone.
   * @param matrix Transformation matrix; the identity matrix is used when it is null.
   * @return The result code returned by the native layer.
   */
  public int addCandidateBarcodeZone(CandidateBarcodeZone candidateBarcodeZone, Matrix matrix) {
    // The cast holds because getCppProxy below supplies this class's own CppProxy for the handle.
    return ((CppProxy)cppInstance).addCandidateBarcodeZone(candidateBarcodeZone, matrix);
  }

  @Override
  public CppProxy getCppProxy(long cppInstance) {
    // Overrides the base factory so the proxy held in cppInstance is this nested CppProxy, which
    // every wrapper method in this class casts to.
    return(CppProxy)CppProxy.getInstance(cppInstance, CppProxy.class);
  }

  /**
   * Gets a candidate barcode zone based on the index.
   * @param index The index of the candidate barcode zone.
   * @return The candidate barcode zone.
   */
  public CandidateBarcodeZone getCandidateBarcodeZone(int index) {
    return ((CppProxy)cppInstance).getCandidateBarcodeZone(index);
  }

  /**
   * Gets all candidate barcode zones.
   * @return A list of the candidate barcode zones.
   */
  public CandidateBarcodeZone[] getCandidateBarcodeZones() {
    return ((CppProxy)cppInstance).getCandidateBarcodeZones();
  }

  /**
   * Gets the number of candidate barcode zones.
   * @return The number of candidate barcode zones.
   */
  public int getCount() {
    return ((CppProxy)cppInstance).getCount();
  }

  /**
   * Removes all candidate barcode zones.
   */
  public void removeAllCandidateBarcodeZones() {
    ((CppProxy)cppInstance).removeAllCandidateBarcodeZones();
  }

  /**
   * Removes a candidate barcode zone.
   * @param index The index of the candidate barcode zone.
   * @return The result code returned by the native layer.
   */
  public int removeCandidateBarcodeZone(int index) {
    return ((CppProxy)cppInstance).removeCandidateBarcodeZone(index);
  }

  /**
   * Sets the details of a candidate barcode zone.
   * @param index The index of the candidate barcode zone.
   * @param candidateBarcodeZone Candidate barcode zone.
   * @param matrix Transformation matrix; the identity matrix is used when it is null.
   * @return The result code returned by the native layer.
   */
  public int setCandidateBarcodeZone(int index, CandidateBarcodeZone candidateBarcodeZone, Matrix matrix) {
    return ((CppProxy)cppInstance).setCandidateBarcodeZone(index, candidateBarcodeZone, matrix);
  }

  public static class CppProxy extends IntermediateResultUnit.CppProxy
  {
    public final static int DEFAULT_VALUE = 0;

    public CppProxy(long cppInstance)
    {
      super(cppInstance);
    }
    /**
     * A null matrix becomes a new Matrix, which is the identity. The native side therefore always
     * receives nine values, in that case 1,0,0, 0,1,0, 0,0,1. The caller's Matrix is only read,
     * never changed.
     */
    public int addCandidateBarcodeZone(CandidateBarcodeZone candidateBarcodeZone, Matrix matrix)
    {
      float[] floats = new float[9];
      if (matrix == null) {
          // Reassigning the parameter leaves the caller's reference untouched.
          matrix = new Matrix();
      }
      // getValues writes all nine entries in row-major order, which fills the array exactly.
      matrix.getValues(floats);
      return nativeAddCandidateBarcodeZone(mInstance, candidateBarcodeZone, floats);
    }
    /**
     * Mutating native calls are synchronized on this proxy, so adds, sets and removes through one
     * proxy never overlap. The getters take no lock.
     */
    private synchronized native int nativeAddCandidateBarcodeZone(long _self, CandidateBarcodeZone candidateBarcodeZone, float[] floats);

    public CandidateBarcodeZone getCandidateBarcodeZone(int index)
    {
      return nativeGetCandidateBarcodeZone(mInstance, index);
    }
    private native CandidateBarcodeZone nativeGetCandidateBarcodeZone(long _self, int index);

    public CandidateBarcodeZone[] getCandidateBarcodeZones()
    {
      return nativeGetCandidateBarcodeZones(mInstance);
    }
    private native CandidateBarcodeZone[] nativeGetCandidateBarcodeZones(long _self);

    public int getCount()
    {
      return nativeGetCount(mInstance);
    }
    private native int nativeGetCount(long _self);

    public void removeAllCandidateBarcodeZones()
    {
      nativeRemoveAllCandidateBarcodeZones(mInstance);
    }
    private synchronized native void nativeRemoveAllCandidateBarcodeZones(long _self);

    public int removeCandidateBarcodeZone(int index)
    {
      return nativeRemoveCandidateBarcodeZone(mInstance, index);
    }
    private synchronized native int nativeRemoveCandidateBarcodeZone(long _self, int index);

    /**
     * Same matrix handling as addCandidateBarcodeZone. The index goes to native code with no range
     * check on the Java side.
     */
    public int setCandidateBarcodeZone(int index, CandidateBarcodeZone candidateBarcodeZone, Matrix matrix)
    {
      float[] floats = new float[9];
      if (matrix == null) {
          matrix = new Matrix();
      }
      matrix.getValues(floats);
      return nativeSetCandidateBarcodeZone(mInstance, index, candidateBarcodeZone, floats);
    }
    private synchronized native int nativeSetCandidateBarcodeZone(long _self, int index, CandidateBarcodeZone candidateBarcodeZone, float[] floats);

  }
}
