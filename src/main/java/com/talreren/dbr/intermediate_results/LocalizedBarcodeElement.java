package com.talreren.dbr.intermediate_results;

import com.talreren.core.intermediate_results.RegionObjectElement;

/**
 * The information of the barcode.
 *
 */
public class LocalizedBarcodeElement extends RegionObjectElement {
  /**
   * Allocates a fresh native element and returns its handle, used only by the no-argument
   * constructor.
   */
  private static native long nativeCreateInstance();
  /**
   * Wraps an existing handle without allocating.
   */
  public LocalizedBarcodeElement(long cppInstance) {
    super(cppInstance);
  }

  @Override
  public CppProxy getCppProxy(long cppInstance) {
    // Stores this nested CppProxy so every wrapper method's cast holds.
    return(CppProxy)RegionObjectElement.CppProxy.getInstance(cppInstance, CppProxy.class);
  }

  // Creates a new native instance and wraps it.
  public LocalizedBarcodeElement(){
    // Gives an element backed by a new native instance, instead of one read out of a result unit.
    this(nativeCreateInstance());
  }

  /**
   * Gets the skew angle of the barcode.
   * @return The skew angle of the barcode.
   */
  public int getAngle() {
    return ((CppProxy)cppInstance).getAngle();
  }

  /**
   * Gets the confidence score of the barcode localization.
   * @return Confidence score of the barcode localization.
   */
  public int getConfidence() {
    return ((CppProxy)cppInstance).getConfidence();
  }

  /**
   * Gets the module size of the barcode.
   * @return Module size in pixels.
   */
  public int getModuleSize() {
    return ((CppProxy)cppInstance).getModuleSize();
  }

  /**
   * Gets the possible formats of the barcode.
   * @return The value is a combination of one or more barcode formats.
   */
  public long getPossibleFormats() {
    // The result may combine several formats, so compare it against expected formats rather than
    // expecting exactly one value.
    return ((CppProxy)cppInstance).getPossibleFormats();
  }

  /**
   * Gets the string representation of the possible barcode formats.
   * @return Possible barcode formats in string.
   */
  public String getPossibleFormatsString() {
    return ((CppProxy)cppInstance).getPossibleFormatsString();
  }

  /**
   * Sets the possible formats of the barcode.
   * @param possibleFormats The value is a combination of one or more barcode formats.
   */
  public void setPossibleFormats(long possibleFormats) {
    ((CppProxy)cppInstance).setPossibleFormats(possibleFormats);
  }

  public static class CppProxy extends RegionObjectElement.CppProxy
  {
    public final static int DEFAULT_VALUE = 0;

    public CppProxy(long cppInstance)
    {
      super(cppInstance);
    }
    public int getAngle()
    {
      return nativeGetAngle(mInstance);
    }
    private native int nativeGetAngle(long _self);

    public int getConfidence()
    {
      return nativeGetConfidence(mInstance);
    }
    private native int nativeGetConfidence(long _self);

    public int getModuleSize()
    {
      return nativeGetModuleSize(mInstance);
    }
    private native int nativeGetModuleSize(long _self);

    public long getPossibleFormats()
    {
      return nativeGetPossibleFormats(mInstance);
    }
    private native long nativeGetPossibleFormats(long _self);

    public String getPossibleFormatsString()
    {
      return nativeGetPossibleFormatsString(mInstance);
    }
    private native String nativeGetPossibleFormatsString(long _self);

    /**
     * Synchronized on the proxy through nativeSetPossibleFormats. The getters take no lock.
     */
    public void setPossibleFormats(long possibleFormats)
    {
      nativeSetPossibleFormats(mInstance, possibleFormats);
    }
    private synchronized native void nativeSetPossibleFormats(long _self, long possibleFormats);

  }
}
