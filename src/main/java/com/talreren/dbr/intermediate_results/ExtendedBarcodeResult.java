package com.talreren.dbr.intermediate_results;

import com.talreren.core.basic_structures.ImageData;
import com.talreren.core.intermediate_results.RegionObjectElement;

/**
 * A decoded barcode result with extended sampling details.
 *
 */
public class ExtendedBarcodeResult extends DecodedBarcodeElement {
  /**
   * There is no no-argument constructor, unlike the parent, so an instance always wraps an
   * existing native handle.
   */
  public ExtendedBarcodeResult(long cppInstance) {
    super(cppInstance);
  }

  @Override
  public CppProxy getCppProxy(long cppInstance) {
    // This proxy extends DecodedBarcodeElement.CppProxy, so inherited getters such as getText
    // still cast successfully.
    return CppProxy.getInstance(cppInstance);
  }

  /**
   * Gets the clarity data of a specific sampling image.
   * @return The clarity data of a specific sampling image.
   */
  public int getClarity() {
    return ((CppProxy)cppInstance).getClarity();
  }

  /**
   * Gets the deformations of a specific sampling image.
   * @return The deformation value.
   */
  public int getDeformation() {
    return ((CppProxy)cppInstance).getDeformation();
  }

  public int getExtendedBarcodeResultType() {
    // This calls a private proxy method, which Java allows because the proxy is nested in this
    // class.
    return ((CppProxy)cppInstance).getExtendedBarcodeResultType();
  }

  /**
   * Gets the corresponding sampling image.
   * @return The sampling image.
   */
  public ImageData getSamplingImage() {
    return ((CppProxy)cppInstance).getSamplingImage();
  }

  public static class CppProxy extends DecodedBarcodeElement.CppProxy
  {
    /**
     * Separate from the parent's private helper. Passing this class makes the base factory build
     * this proxy type.
     */
    private static CppProxy getInstance(long cppInstance) {
      return (CppProxy)RegionObjectElement.CppProxy.getInstance(cppInstance, CppProxy.class);
    }

    public CppProxy(long cppInstance)
    {
      super(cppInstance);
    }
    /**
     * Gets the corresponding sampling image.
     */
    private native ImageData nativeGetSamplingImage(long _self);
    public ImageData getSamplingImage()
    {
      return nativeGetSamplingImage(mInstance);
    }

    /**
     * Gets the clarity data of a specific sampling image.
     */
    private native int nativeGetClarity(long _self);
    public int getClarity()
    {
      return nativeGetClarity(mInstance);
    }

    private native int nativeGetDeformation(long _self);
    public int getDeformation()
    {
      return nativeGetDeformation(mInstance);
    }

    private native int nativeGetExtendedBarcodeResultType(long _self);
    private int getExtendedBarcodeResultType()
    {
      return nativeGetExtendedBarcodeResultType(mInstance);
    }

  }
}
