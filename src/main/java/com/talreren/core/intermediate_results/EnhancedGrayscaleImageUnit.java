/*
 * Wraps a native enhanced-grayscale-image intermediate result. Image reads and writes go from the
 * public methods through static proxy helpers to native calls that receive the handle. Instances
 * come only from native handles, because the constructor is private.
 */
package com.talreren.core.intermediate_results;

import com.talreren.core.basic_structures.ImageData;

@SuppressWarnings("all")
public class EnhancedGrayscaleImageUnit extends IntermediateResultUnit
{
  /**
   * Resolves the handle to a proxy of this nested class during base construction, reusing a live
   * proxy when the registry holds one.
   */
  @Override
  public CppProxy getCppProxy(long cppInstance) {
    int flags = CppProxy.DEFAULT_FLAGS;
    return (CppProxy) IntermediateResultUnit.CppProxy.getInstance(cppInstance, CppProxy.class);
  }

  private EnhancedGrayscaleImageUnit(long cppInstance) {
    super(cppInstance);
  }
  public ImageData getImageData()
  {
    return CppProxy.getImageData5((CppProxy)cppInstance);
  }
  public int setImageData(ImageData imageData)
  {
    return CppProxy.setImageData4((CppProxy)cppInstance,imageData);
  }
  public static class CppProxy extends IntermediateResultUnit.CppProxy
  {
    static public final int DEFAULT_FLAGS;
    static
    {
      DEFAULT_FLAGS=0;
    }
    static public ImageData getImageData5(CppProxy cls)
    {
      return cls.nativeGetImageData(cls.mInstance);
    }
    private native ImageData nativeGetImageData(long cppInstance);
    public CppProxy(long ptr)
    {
      super(ptr);
    }
    static public int setImageData4(CppProxy cls,ImageData imageData)
    {
      // The native status code is returned as it is.
      return cls.nativeSetImageData(cls.mInstance,imageData);
    }
    private native int nativeSetImageData(long cppInstance,ImageData imageData);
  }
}
