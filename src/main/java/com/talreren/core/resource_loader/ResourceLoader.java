package com.talreren.core.resource_loader;

import android.content.Context;

import java.util.ArrayList;

/**
 * Finds a named resource in the assets, a local folder or online, and hands it to the native side.
 */
public interface ResourceLoader {
    String getAssertResourceDirName();

    String getDownloadUrlPrefix();

    String getLocalResourceDir(Context context);

    boolean loadFromOnline(Context context, String resourceName);

    boolean loadFromLocal(Context context, String resourceDir, String resourceName);

    boolean loadFromAssert(Context context, String resourceName);

    void loadAllFromAssert(Context context, ArrayList<String> resourceNames);
}
