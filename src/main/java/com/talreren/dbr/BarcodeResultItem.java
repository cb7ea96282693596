/*
 * Exposes one barcode result held in native memory. Each public getter casts the inherited
 * cppInstance to the nested CppProxy and calls a static helper, which passes the proxy's mInstance
 * handle to a private native method. No value is cached on the Java side, so every call reaches
 * native code again. The getters need cppInstance to be a BarcodeResultItem.CppProxy; any other
 * proxy type fails the cast with ClassCastException.
 */
package com.talreren.dbr;

import com.talreren.core.basic_structures.CapturedResultItem;
import com.talreren.core.basic_structures.Quadrilateral;

public class BarcodeResultItem extends CapturedResultItem {

   @Override
   public BarcodeResultItem.CppProxy getCppProxy(long handle) {
      // defaultValue is assigned in a static block, so it is not a compile-time constant. Reading
      // it forces CppProxy to be initialized before its Class is handed to getInstance; the local
      // is otherwise unused.
      int defaultValue = BarcodeResultItem.CppProxy.defaultValue;
      return (BarcodeResultItem.CppProxy)CapturedResultItem.CppProxy.getInstance(handle, BarcodeResultItem.CppProxy.class);
   }

   public BarcodeResultItem(long cppInstance) {
      // The handle goes straight to the base class; this class keeps no fields of its own.
      super(cppInstance);
   }

   public int getAngle() {
      return BarcodeResultItem.CppProxy.getAngle2((BarcodeResultItem.CppProxy)this.cppInstance);
   }

   public byte[] getBytes() {
      return BarcodeResultItem.CppProxy.getBytes2((BarcodeResultItem.CppProxy)this.cppInstance);
   }

   public int getConfidence() {
      return BarcodeResultItem.CppProxy.getConfidence2((BarcodeResultItem.CppProxy)this.cppInstance);
   }

   public BarcodeDetails getDetails() {
      // The declared type is the base BarcodeDetails, so callers need an instanceof check before
      // using a subtype's getters.
      return BarcodeResultItem.CppProxy.getDetails2((BarcodeResultItem.CppProxy)this.cppInstance);
   }

   public long getFormat() {
      return BarcodeResultItem.CppProxy.getFormat2((BarcodeResultItem.CppProxy)this.cppInstance);
   }

   public String getFormatString() {
      return BarcodeResultItem.CppProxy.getFormatString2((BarcodeResultItem.CppProxy)this.cppInstance);
   }

   public Quadrilateral getLocation() {
      return BarcodeResultItem.CppProxy.getLocation2((BarcodeResultItem.CppProxy)this.cppInstance);
   }

   public int getModuleSize() {
      return BarcodeResultItem.CppProxy.getModuleSize2((BarcodeResultItem.CppProxy)this.cppInstance);
   }

   public String getText() {
      return BarcodeResultItem.CppProxy.getText2((BarcodeResultItem.CppProxy)this.cppInstance);
   }

   public boolean isDPM() {
      return BarcodeResultItem.CppProxy.isDPM2((BarcodeResultItem.CppProxy)this.cppInstance);
   }

   public boolean isMirrored() {
      return BarcodeResultItem.CppProxy.isMirrored2((BarcodeResultItem.CppProxy)this.cppInstance);
   }

   /**
    * Each static helper takes a proxy and hands its mInstance to the matching native method; a
    * null proxy throws NullPointerException before native code is reached.
    */
   public static class CppProxy extends CapturedResultItem.CppProxy {
      /**
       * Set in the static block rather than inline, so reading it from another class initializes
       * CppProxy.
       */
      public static final int defaultValue;

      static {
         defaultValue = 0;
      }

      public CppProxy(long instance) {
         super(instance);
      }

      public static long getFormat2(BarcodeResultItem.CppProxy proxy) {
         return proxy.nativeGetFormat(proxy.mInstance);
      }

      public static boolean isMirrored2(BarcodeResultItem.CppProxy proxy) {
         return proxy.nativeIsMirrored(proxy.mInstance);
      }

      public static boolean isDPM2(BarcodeResultItem.CppProxy proxy) {
         return proxy.nativeIsDPM(proxy.mInstance);
      }

      public static String getFormatString2(BarcodeResultItem.CppProxy proxy) {
         return proxy.nativeGetFormatString(proxy.mInstance);
      }

      public static String getText2(BarcodeResultItem.CppProxy proxy) {
         return proxy.nativeGetText(proxy.mInstance);
      }

      public static byte[] getBytes2(BarcodeResultItem.CppProxy proxy) {
         return proxy.nativeGetBytes(proxy.mInstance);
      }

      public static Quadrilateral getLocation2(BarcodeResultItem.CppProxy proxy) {
         return proxy.nativeGetLocation(proxy.mInstance);
      }

      public static int getConfidence2(BarcodeResultItem.CppProxy proxy) {
         return proxy.nativeGetConfidence(proxy.mInstance);
      }

      public static int getAngle2(BarcodeResultItem.CppProxy proxy) {
         return proxy.nativeGetAngle(proxy.mInstance);
      }

      public static int getModuleSize2(BarcodeResultItem.CppProxy proxy) {
         return proxy.nativeGetModuleSize(proxy.mInstance);
      }

      public static BarcodeDetails getDetails2(BarcodeResultItem.CppProxy proxy) {
         return proxy.nativeGetDetails(proxy.mInstance);
      }

      /**
       * The native methods are instance methods, so native code receives both the proxy object and
       * the handle.
       */
      private native int nativeGetAngle(long instance);

      private native byte[] nativeGetBytes(long instance);

      private native int nativeGetConfidence(long instance);

      private native BarcodeDetails nativeGetDetails(long instance);

      private native long nativeGetFormat(long instance);

      private native String nativeGetFormatString(long instance);

      private native Quadrilateral nativeGetLocation(long instance);

      private native int nativeGetModuleSize(long instance);

      private native String nativeGetText(long instance);

      private native boolean nativeIsDPM(long instance);

      private native boolean nativeIsMirrored(long instance);
   }
}
