package com.talreren.dbr;

public class BarcodeReaderModule {

   static {
      // Touching the loader ensures the native library is loaded.
      int trigger = TalrerenNativeLoader.defaultValue;
   }

   /**
    * Only the text in parentheses comes from native code; the leading version is fixed text.
    */
   public static String getVersion() {
      return "10.2.11(Algorithm:" + nativeGetVersion() + ")";
   }

   private static native String nativeGetVersion();
}
