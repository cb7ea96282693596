/*
 * Loader for the character model resource. It names the asset folder and the download prefix,
 * places the local copy under the app's cache directory, and hands each file's bytes to the native
 * model buffer. Before deferring online loading to the base class, it logs a warning.
 */
package com.talreren.core.resource_loader;

import android.content.Context;
import android.util.Base64;
import android.util.Log;

import java.io.File;
import java.nio.charset.StandardCharsets;

import loading.BaseResourceLoader;

public final class CharacterModelLoader extends BaseResourceLoader {

    @Override
    public String getAssertResourceDirName() { return "CharacterModel"; }

    @Override
    public String getDownloadUrlPrefix() { return "https://cdn.jsdelivr.net/npm/talreren-label-recognizer-data@1.0.11/dist/"; }

    @Override
    public String getLocalResourceDir(Context context) {
        // The local directory is the cache directory plus localResourceSubdir. That instance field
        // is set while the object is constructed, so it is ready before any outside call reaches
        // this method.
        return new File(context.getCacheDir(), localResourceSubdir).getAbsolutePath();
    }

    /**
     * A fixed string is Base64-encoded and its line breaks are removed, so the result can serve as
     * a single path segment followed by the model folder.
     */
    public final String localResourceSubdir = Base64.encodeToString("Talreren".getBytes(StandardCharsets.UTF_8), Base64.DEFAULT).replace("\r", "").replace("\n", "")+"/CharacterModel/";

    @Override
    public int appendModelBuffer(String filename, byte[] fileBuffer) {
        // Returns the native call's int status as it is.
        return NativeModelUtil.nativeAppendCaffeModelBuffer(filename, fileBuffer);
    }

    @Override
    public boolean loadFromOnline(Context context, String resourceName) {
        Log.w("Talreren warning", "Warning!!! The app is downloading the required character model because it is missing in the APP. Please be sure that you follow the user guide to place the character model under a correct path before distributing the APP. " +
                " https://www.talreren.com/label-recognition/docs/mobile/programming/android/user-guide.html#addcharactermodel ");
        return super.loadFromOnline(context, resourceName);
    }
}
