package com.talreren.core.intermediate_results;

import com.talreren.core.basic_structures.ImageData;

/**
 * Java view of a native grayscale image unit, forwarding each call through the CppProxy.
 */
@SuppressWarnings("all")
public class GrayscaleImageUnit extends IntermediateResultUnit
{
  @Override
  public CppProxy getCppProxy(long cppInstance) {
    int flags = CppProxy.DEFAULT_FLAGS;
    // Shares one proxy per native pointer while that proxy is still reachable.
    return (CppProxy) IntermediateResultUnit.CppProxy.getInstance(cppInstance, CppProxy.class);
  }

  /**
   * Only an existing native pointer can create an instance.
   */
  private GrayscaleImageUnit(long cppInstance) {
    super(cppInstance);
  }
  public ImageData getImageData()
  {
    return CppProxy.getImageData6((CppProxy)cppInstance);
  }
  public int setImageData(ImageData imageData)
  {
    // Returns the native status code unchanged.
    return CppProxy.setImageData5((CppProxy)cppInstance,imageData);
  }
  public static class CppProxy extends IntermediateResultUnit.CppProxy
  {
    static public final int DEFAULT_FLAGS;
    static
    {
      DEFAULT_FLAGS=0;
    }
    static public ImageData getImageData6(CppProxy cls)
    {
      return cls.nativeGetImageData(cls.mInstance);
    }
    private native ImageData nativeGetImageData(long cppInstance);
    public CppProxy(long ptr)
    {
      super(ptr);
    }
    static public int setImageData5(CppProxy cls,ImageData imageData)
    {
      return cls.nativeSetImageData(cls.mInstance,imageData);
    }
    private native int nativeSetImageData(long cppInstance,ImageData imageData);
  }
}
