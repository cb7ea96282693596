/*
 * Exposes a native unit that holds one ImageData. getImageData goes through a static CppProxy
 * helper and setImageData through an instance method, both passing the proxy's mInstance handle,
 * and the int result of a set is returned unchanged.
 */
package com.talreren.dbr.intermediate_results;

import com.talreren.core.basic_structures.ImageData;
import com.talreren.core.intermediate_results.IntermediateResultUnit;

public class ScaledUpBarcodeImageUnit
  extends IntermediateResultUnit
{
  @Override
  public CppProxy getCppProxy(long paramLong)
  {
    int localFlags = CppProxy.defaultFlags;
    return (CppProxy)CppProxy.getInstance(paramLong, CppProxy.class);
  }
  
  public ScaledUpBarcodeImageUnit(long paramLong)
  {
    super(paramLong);
  }
  
  public ImageData getImageData()
  {
    return CppProxy.getImageData((CppProxy)this.cppInstance);
  }
  
  public int setImageData(ImageData paramImageData)
  {
    return ((CppProxy)this.cppInstance).setImageData(paramImageData);
  }
  
  public static class CppProxy
    extends IntermediateResultUnit.CppProxy
  {
    public static final int defaultFlags = 0;
    
    public CppProxy(long paramLong)
    {
      super(paramLong);
    }
    
    private native ImageData nativeGetImageData(long paramLong);
    
    /**
     * Only the setter is synchronized, so concurrent sets through one proxy run one at a time
     * while reads are not serialized.
     */
    private synchronized native int nativeSetImageData(long paramLong, ImageData paramImageData);
    
    public static ImageData getImageData(CppProxy paramCppProxy)
    {
      return paramCppProxy.nativeGetImageData(paramCppProxy.mInstance);
    }
    
    public final int setImageData(ImageData paramImageData)
    {
      return nativeSetImageData(this.mInstance, paramImageData);
    }
  }
}
