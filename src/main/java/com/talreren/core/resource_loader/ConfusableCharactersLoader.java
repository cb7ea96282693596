/*
 * Loader for confusable-character data, which is available only as bundled assets. It returns no
 * download prefix and no local directory, so a wrapping ResourceLoaderProxy refuses online and
 * local loading before reaching this class. Loaded bytes go to the native confusable-characters
 * buffer under a name that h_2.v builds from the file name and ".data".
 */
package com.talreren.core.resource_loader;

import android.content.Context;
import android.util.Log;

import androidx.activity.h_2;

import loading.BaseResourceLoader;

public final class ConfusableCharactersLoader extends BaseResourceLoader {
    @Override
    public String getAssertResourceDirName() { return "ConfusableChars"; }

    @Override
    public String getDownloadUrlPrefix() { return null; }

    @Override
    public String getLocalResourceDir(Context context) { return null; }

    @Override
    public int appendModelBuffer(String filename, byte[] fileBuffer) {
        return NativeModelUtil.nativeAppendConfusableCharactersBuffer(h_2.v(filename, ".data"), fileBuffer);
    }

    @Override
    public boolean loadFromOnline(Context context, String resourceName) {
        Log.w("Talreren warning", "Warning!!! The app is downloading the confusable chars data because it is missing in the APP. Please be sure that you follow the user guide to place the character model under a correct path before distributing the APP. " +
                " https://www.talreren.com/label-recognition/docs/mobile/programming/android/user-guide.html#addcharactermodel ");
        return super.loadFromOnline(context, resourceName);
    }
}
