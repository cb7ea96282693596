package com.talreren.dbr.intermediate_results;

import com.talreren.core.intermediate_results.RegionObjectElement;
import com.talreren.dbr.BarcodeDetails;

/**
 * The decoded barcode result.
 *
 */
public class DecodedBarcodeElement extends RegionObjectElement {
  /**
   * Allocates a fresh native element and returns its handle, used only by the no-argument
   * constructor.
   */
  private static native long nativeCreateInstance();
  /**
   * Wraps an existing handle without allocating.
   */
  public DecodedBarcodeElement(long cppInstance) {
    super(cppInstance);
  }

  @Override
  public CppProxy getCppProxy(long cppInstance) {
    // Stores a DecodedBarcodeElement.CppProxy. ExtendedBarcodeResult overrides this with a
    // subclass of that proxy, so the casts in this class still succeed for it.
    return CppProxy.getInstance(cppInstance);
  }

  // Creates a new native instance and wraps it.
  public DecodedBarcodeElement(){
    // Gives an element backed by a new native instance, instead of one read out of a result unit.
    this(nativeCreateInstance());
  }

  /**
   * Gets the skew angle of the barcode.
   * @return The skew angle.
   */
  public int getAngle() {
    return ((CppProxy)cppInstance).getAngle();
  }

  /**
   * Gets the binary data of the barcode.
   * @return The binary data of the barcode.
   */
  public byte[] getBytes() {
    return ((CppProxy)cppInstance).getBytes();
  }

  /**
   * Gets the confidence score of the barcode result.
   * @return Confidence score of the barcode result.
   */
  public int getConfidence() {
    return ((CppProxy)cppInstance).getConfidence();
  }

  /**
   * Read from native code on every call; nothing is cached on the Java side.
   */
  public BarcodeDetails getDetails() {
    return ((CppProxy)cppInstance).getDetails();
  }

  /**
   * Each entry is an ExtendedBarcodeResult, which is itself a DecodedBarcodeElement.
   */
  public ExtendedBarcodeResult[] getExtendedBarcodeResults() {
    return ((CppProxy)cppInstance).getExtendedBarcodeResults();
  }

  /**
   * Gets the format of the barcode.
   * @return The decoded barcode format.
   */
  public long getFormat() {
    // Raw numeric format; getFormatString gives the text form.
    return ((CppProxy)cppInstance).getFormat();
  }

  /**
   * Gets the string representation of the barcode format.
   * @return Decoded barcode format in string.
   */
  public String getFormatString() {
    return ((CppProxy)cppInstance).getFormatString();
  }

  /**
   * Gets the module size of the barcode.
   * @return Module size in pixels.
   */
  public int getModuleSize() {
    return ((CppProxy)cppInstance).getModuleSize();
  }

  /**
   * Gets the text content encoded in the barcode.
   * @return The text content of the barcode.
   */
  public String getText() {
    return ((CppProxy)cppInstance).getText();
  }

  /**
   * Identifies if the barcode is a DPM (Direct Part Marking) Data Matrix.
   * @return Returns `true` if the barcode is a DPM Data Matrix; otherwise, returns `false`.
   */
  public boolean isDPM() {
    return ((CppProxy)cppInstance).isDPM();
  }

  /**
   * Identifies if the barcode is mirrored.
   * @return Returns `true` if the barcode is mirrored; otherwise, returns `false`.
   */
  public boolean isMirrored() {
    return ((CppProxy)cppInstance).isMirrored();
  }

  /**
   * Sets the binary data of the barcode.
   * @param bytes Binary data of the barcode.
   */
  public void setBytes(byte[] bytes) {
    ((CppProxy)cppInstance).setBytes(bytes);
  }

  /**
   * Sets the confidence score of the barcode result.
   * @param confidence Confidence score of the barcode result.
   */
  public void setConfidence(int confidence) {
    ((CppProxy)cppInstance).setConfidence(confidence);
  }

  /**
   * Sets the format of the barcode.
   * @param format The decoded barcode format.
   */
  public void setFormat(long format) {
    ((CppProxy)cppInstance).setFormat(format);
  }

  /**
   * Sets the text of the barcode.
   * @param text The text of the barcode.
   */
  public void setText(String text) {
    ((CppProxy)cppInstance).setText(text);
  }

  /**
   * The proxy methods are private, yet the enclosing class can still call them, because Java
   * grants a top-level class access to its nested classes' private members.
   */
  public static class CppProxy extends RegionObjectElement.CppProxy
  {
    /**
     * A static helper, so it hides rather than overrides. Passing this class makes the base
     * factory build this proxy type.
     */
    private static CppProxy getInstance(long cppInstance) {
      return (CppProxy)RegionObjectElement.CppProxy.getInstance(cppInstance, CppProxy.class);
    }

    public CppProxy(long cppInstance)
    {
      super(cppInstance);
    }
    private int getAngle()
    {
      return nativeGetAngle(mInstance);
    }
    private native int nativeGetAngle(long _self);

    private byte[] getBytes()
    {
      return nativeGetBytes(mInstance);
    }
    private native byte[] nativeGetBytes(long _self);

    private int getConfidence()
    {
      return nativeGetConfidence(mInstance);
    }
    private native int nativeGetConfidence(long _self);

    private BarcodeDetails getDetails()
    {
      return nativeGetDetails(mInstance);
    }
    private native BarcodeDetails nativeGetDetails(long _self);

    private ExtendedBarcodeResult[] getExtendedBarcodeResults()
    {
      return nativeGetExtendedBarcodeResults(mInstance);
    }
    private native ExtendedBarcodeResult[] nativeGetExtendedBarcodeResults(long _self);

    private long getFormat()
    {
      return nativeGetFormat(mInstance);
    }
    private native long nativeGetFormat(long _self);

    private String getFormatString()
    {
      return nativeGetFormatString(mInstance);
    }
    private native String nativeGetFormatString(long _self);

    private int getModuleSize()
    {
      return nativeGetModuleSize(mInstance);
    }
    private native int nativeGetModuleSize(long _self);

    private String getText()
    {
      return nativeGetText(mInstance);
    }
    private native String nativeGetText(long _self);

    private boolean isDPM()
    {
      return nativeIsDPM(mInstance);
    }
    private native boolean nativeIsDPM(long _self);

    private boolean isMirrored()
    {
      return nativeIsMirrored(mInstance);
    }
    private native boolean nativeIsMirrored(long _self);

    private void setBytes(byte[] bytes)
    {
      nativeSetBytes(mInstance, bytes);
    }
    /**
     * The setters are synchronized on the proxy instance and serialize with one another. The
     * getters take no lock.
     */
    private synchronized native void nativeSetBytes(long _self, byte[] bytes);

    private void setConfidence(int confidence)
    {
      nativeSetConfidence(mInstance, confidence);
    }
    private synchronized native void nativeSetConfidence(long _self, int confidence);

    private void setFormat(long format)
    {
      nativeSetFormat(mInstance, format);
    }
    private synchronized native void nativeSetFormat(long _self, long format);

    private void setText(String text)
    {
      // The String and byte array are handed to native code as given, with no null check here.
      nativeSetText(mInstance, text);
    }
    private synchronized native void nativeSetText(long _self, String text);

  }
}
