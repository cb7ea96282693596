/*
 * Exposes a native list of localized barcode elements to Java. Each public method casts the
 * inherited cppInstance to the nested CppProxy and calls one of its helpers, which passes the
 * proxy's mInstance handle to a native method. Add and set also take an android.graphics.Matrix,
 * which the helpers flatten into a nine-float array before the native call, using the identity
 * matrix when none is given. Counts, indexes and int results come straight from the native side,
 * and the Java code checks none of them.
 */
package com.talreren.dbr.intermediate_results;

import android.graphics.Matrix;

import com.talreren.core.intermediate_results.IntermediateResultUnit;

public class LocalizedBarcodesUnit
  extends IntermediateResultUnit
{
  /**
   * Returns the proxy for the given handle from the base class's getInstance, typed as this unit's
   * CppProxy, which every other method casts cppInstance to.
   */
  @Override
  public CppProxy getCppProxy(long paramLong)
  {
    int localFlags = CppProxy.defaultFlags;
    return (CppProxy)CppProxy.getInstance(paramLong, CppProxy.class);
  }
  
  public LocalizedBarcodesUnit(long paramLong)
  {
    super(paramLong);
  }
  
  public int addLocalizedBarcode(LocalizedBarcodeElement paramLocalizedBarcodeElement, Matrix paramMatrix)
  {
    return CppProxy.addLocalizedBarcode((CppProxy)this.cppInstance, paramLocalizedBarcodeElement, paramMatrix);
  }
  
  public int getCount()
  {
    return CppProxy.getCount((CppProxy)this.cppInstance);
  }
  
  public LocalizedBarcodeElement getLocalizedBarcode(int paramInt)
  {
    return CppProxy.getLocalizedBarcode((CppProxy)this.cppInstance, paramInt);
  }
  
  public LocalizedBarcodeElement[] getLocalizedBarcodes()
  {
    return CppProxy.getLocalizedBarcodes((CppProxy)this.cppInstance);
  }
  
  public void removeAllLocalizedBarcodes()
  {
    CppProxy.removeAllLocalizedBarcodes((CppProxy)this.cppInstance);
  }
  
  public int removeLocalizedBarcode(int paramInt)
  {
    return CppProxy.removeLocalizedBarcode((CppProxy)this.cppInstance, paramInt);
  }
  
  public int setLocalizedBarcode(int paramInt, LocalizedBarcodeElement paramLocalizedBarcodeElement, Matrix paramMatrix)
  {
    return CppProxy.setLocalizedBarcode((CppProxy)this.cppInstance, paramInt, paramLocalizedBarcodeElement, paramMatrix);
  }
  
  public static class CppProxy
    extends IntermediateResultUnit.CppProxy
  {
    public static final int defaultFlags = 0;
    
    public CppProxy(long paramLong)
    {
      super(paramLong);
    }
    
    /**
     * The native methods that change the list are synchronized on the proxy instance, so adds,
     * sets and removals through one proxy never run at the same time; the readers are not
     * synchronized.
     */
    private synchronized native int nativeAddLocalizedBarcode(long paramLong, LocalizedBarcodeElement paramLocalizedBarcodeElement, float[] paramArrayOfFloat);
    
    private native int nativeGetCount(long paramLong);
    
    private native LocalizedBarcodeElement nativeGetLocalizedBarcode(long paramLong, int paramInt);
    
    private native LocalizedBarcodeElement[] nativeGetLocalizedBarcodes(long paramLong);
    
    private synchronized native void nativeRemoveAllLocalizedBarcodes(long paramLong);
    
    private synchronized native int nativeRemoveLocalizedBarcode(long paramLong, int paramInt);
    
    private synchronized native int nativeSetLocalizedBarcode(long paramLong, int paramInt, LocalizedBarcodeElement paramLocalizedBarcodeElement, float[] paramArrayOfFloat);
    
    public static int addLocalizedBarcode(CppProxy paramCppProxy, LocalizedBarcodeElement paramLocalizedBarcodeElement, Matrix paramMatrix)
    {
      // Matrix.getValues writes the 3x3 matrix in row-major order, so the array needs exactly nine
      // floats.
      float[] arrayOfFloat = new float[9];
      // A null matrix is replaced by a new Matrix, which is the identity, so the native side
      // receives {1,0,0,0,1,0,0,0,1}.
      if (paramMatrix == null) {
        paramMatrix = new Matrix();
      }
      paramMatrix.getValues(arrayOfFloat);
      return paramCppProxy.nativeAddLocalizedBarcode(paramCppProxy.mInstance, paramLocalizedBarcodeElement, arrayOfFloat);
    }
    
    public static LocalizedBarcodeElement getLocalizedBarcode(CppProxy paramCppProxy, int paramInt)
    {
      return paramCppProxy.nativeGetLocalizedBarcode(paramCppProxy.mInstance, paramInt);
    }
    
    public static LocalizedBarcodeElement[] getLocalizedBarcodes(CppProxy paramCppProxy)
    {
      return paramCppProxy.nativeGetLocalizedBarcodes(paramCppProxy.mInstance);
    }
    
    public static int getCount(CppProxy paramCppProxy)
    {
      return paramCppProxy.nativeGetCount(paramCppProxy.mInstance);
    }
    
    public static int removeLocalizedBarcode(CppProxy paramCppProxy, int paramInt)
    {
      return paramCppProxy.nativeRemoveLocalizedBarcode(paramCppProxy.mInstance, paramInt);
    }
    
    public static void removeAllLocalizedBarcodes(CppProxy paramCppProxy)
    {
      paramCppProxy.nativeRemoveAllLocalizedBarcodes(paramCppProxy.mInstance);
    }
    
    /**
     * Flattens the matrix the same way as addLocalizedBarcode and passes the target index through
     * unchanged; the index is not range-checked here.
     */
    public static int setLocalizedBarcode(CppProxy paramCppProxy, int paramInt, LocalizedBarcodeElement paramLocalizedBarcodeElement, Matrix paramMatrix)
    {
      float[] arrayOfFloat = new float[9];
      if (paramMatrix == null) {
        paramMatrix = new Matrix();
      }
      paramMatrix.getValues(arrayOfFloat);
      return paramCppProxy.nativeSetLocalizedBarcode(paramCppProxy.mInstance, paramInt, paramLocalizedBarcodeElement, arrayOfFloat);
    }
  }
}
