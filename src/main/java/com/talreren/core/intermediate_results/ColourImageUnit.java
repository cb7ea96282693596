/*
 * Wraps a native colour-image intermediate result. Its two image accessors go through static proxy
 * helpers that call native methods with the stored handle. Units are built only from a native
 * handle, since the constructor is private.
 */
package com.talreren.core.intermediate_results;

import com.talreren.core.basic_structures.ImageData;

@SuppressWarnings("all")
public class ColourImageUnit extends IntermediateResultUnit
{
  /**
   * Called from the base constructor, before any field of this class is set; it resolves the
   * handle to a registry-shared proxy of this nested class.
   */
  @Override
  public CppProxy getCppProxy(long cppInstance) {
    int flags = CppProxy.DEFAULT_FLAGS;
    return (CppProxy) IntermediateResultUnit.CppProxy.getInstance(cppInstance, CppProxy.class);
  }

  private ColourImageUnit(long cppInstance) {
    super(cppInstance);
  }
  public ImageData getImageData()
  {
    return CppProxy.getImageData4((CppProxy)cppInstance);
  }
  public int setImageData(ImageData imageData)
  {
    return CppProxy.setImageData3((CppProxy)cppInstance,imageData);
  }
  public static class CppProxy extends IntermediateResultUnit.CppProxy
  {
    static public final int DEFAULT_FLAGS;
    static
    {
      DEFAULT_FLAGS=0;
    }
    static public ImageData getImageData4(CppProxy cls)
    {
      return cls.nativeGetImageData(cls.mInstance);
    }
    private native ImageData nativeGetImageData(long cppInstance);
    public CppProxy(long ptr)
    {
      super(ptr);
    }
    static public int setImageData3(CppProxy cls,ImageData imageData)
    {
      // Returns the native status code unchanged.
      return cls.nativeSetImageData(cls.mInstance,imageData);
    }
    private native int nativeSetImageData(long cppInstance,ImageData imageData);
  }
}
