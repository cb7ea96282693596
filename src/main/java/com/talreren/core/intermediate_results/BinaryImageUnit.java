/*
 * Wraps a native binary-image intermediate result. getImageData and setImageData pass the unit's
 * proxy to static helpers, which call native methods with its handle. The private constructor
 * means instances are made only from an existing native handle.
 */
package com.talreren.core.intermediate_results;

import com.talreren.core.basic_structures.ImageData;

@SuppressWarnings("all")
public class BinaryImageUnit extends IntermediateResultUnit
{
  /**
   * Runs inside the base constructor and resolves the handle through the shared registry, which
   * returns a live proxy already made for that handle before building a new one.
   */
  @Override
  public CppProxy getCppProxy(long cppInstance) {
    int flags = CppProxy.DEFAULT_FLAGS;
    return (CppProxy) IntermediateResultUnit.CppProxy.getInstance(cppInstance, CppProxy.class);
  }

  private BinaryImageUnit(long cppInstance) {
    super(cppInstance);
  }
  public ImageData getImageData()
  {
    // The cast holds because getCppProxy built this unit's proxy as this nested CppProxy class.
    return CppProxy.getImageData3((CppProxy)cppInstance);
  }
  public int setImageData(ImageData imageData)
  {
    return CppProxy.setImageData2((CppProxy)cppInstance,imageData);
  }
  public static class CppProxy extends IntermediateResultUnit.CppProxy
  {
    static public final int DEFAULT_FLAGS;
    static
    {
      DEFAULT_FLAGS=0;
    }
    static public ImageData getImageData3(CppProxy cls)
    {
      return cls.nativeGetImageData(cls.mInstance);
    }
    private native ImageData nativeGetImageData(long cppInstance);
    public CppProxy(long ptr)
    {
      super(ptr);
    }
    static public int setImageData2(CppProxy cls,ImageData imageData)
    {
      return cls.nativeSetImageData(cls.mInstance,imageData);
    }
    private native int nativeSetImageData(long cppInstance,ImageData imageData);
  }
}
