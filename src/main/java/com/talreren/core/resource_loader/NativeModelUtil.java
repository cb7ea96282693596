/*
 * Declares the native entry points the resource loaders call. One looks up the map file name given
 * by a specification text, and the others hand model bytes, confusable-character bytes, or a
 * specification together with its map to native code.
 */
package com.talreren.core.resource_loader;

abstract class NativeModelUtil {

    public static native String nativeGetMapNameBySpecification(String specification, int specificationLength);
    public static native int nativeAppendCaffeModelBuffer(String filename, byte[] fileBuffer);
    public static native int nativeAppendConfusableCharactersBuffer(String filename, byte[] fileBuffer);
    public static native void nativeAppendResourceBuffer(String specificationFileName, String specificationFileContent, int specificationFileLength, String mapFileContent, int mapFileLength);
}
