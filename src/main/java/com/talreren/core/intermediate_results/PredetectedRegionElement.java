/*
 * Region element for a predetected region that exposes its native mode name through the proxy
 * scheme inherited from RegionObjectElement. Elements can wrap an existing handle or create a new
 * native instance.
 */
package com.talreren.core.intermediate_results;

@SuppressWarnings("all")
public class PredetectedRegionElement extends RegionObjectElement
{
  /**
   * Resolves the handle to a shared proxy of this nested class, reusing a live one found in the
   * registry.
   */
  @Override
  public CppProxy getCppProxy(long cppInstance) {
    int flags = CppProxy.DEFAULT_FLAGS;
    return (CppProxy) RegionObjectElement.CppProxy.getInstance(cppInstance, CppProxy.class);
  }

  private PredetectedRegionElement(long cppInstance) {
    super(cppInstance);
  }

  /**
   * Creates the native instance first, because the base constructor needs its handle to look up or
   * build the proxy.
   */
  public PredetectedRegionElement() {

    super(nativeCreateInstance());
  }

  private static native long nativeCreateInstance();

  /**
   * The mode name comes straight from native code through the proxy's handle.
   */
  public String getModeName()
  {
    return CppProxy.getModeName2((CppProxy)cppInstance);
  }
  public static class CppProxy extends RegionObjectElement.CppProxy
  {
    static public final int DEFAULT_FLAGS;
    static
    {
      DEFAULT_FLAGS=0;
    }
    static public String getModeName2(CppProxy cls)
    {
      return cls.nativeGetModeName(cls.mInstance);
    }
    private native String nativeGetModeName(long cppInstance);
    public CppProxy(long ptr)
    {
      super(ptr);
    }
  }
}
