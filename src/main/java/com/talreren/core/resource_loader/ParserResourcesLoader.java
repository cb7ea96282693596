/*
 * Loads parser specification files ending in .dcpres, together with their map files, from the
 * ParserResources asset folder only; online and local loading always report failure. Each
 * specification's text is passed to native code to learn its map file name. The map is then read
 * from the same folder, and both texts are sent to native code together.
 */
package com.talreren.core.resource_loader;

import android.content.Context;

import androidx.activity.h_2;

import binding.BindingAdapters;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

public final class ParserResourcesLoader implements ResourceLoader {
    public ParserResourcesLoader() {}

    @Override
    public String getAssertResourceDirName() { return "ParserResources"; }

    @Override
    public String getDownloadUrlPrefix() {
        return null;
    }

    @Override
    public String getLocalResourceDir(Context context) {
        return null;
    }

    @Override
    public boolean loadFromOnline(Context context, String resourceName) {
        return false;
    }

    @Override
    public boolean loadFromLocal(Context context, String resourceDir, String resourceName) {
        return false;
    }

    @Override
    public boolean loadFromAssert(Context context, String resourceName) {
        // A missing asset reads as null and gives failure. Nothing reaches native code unless both
        // the specification and its map are read.
        String content = BindingAdapters.readAssetText(context, String.format("%s/%s", getAssertResourceDirName(), h_2.v(resourceName, ".dcpres")));
        if (content == null) {
            return false;
        }
        String mapName = NativeModelUtil.nativeGetMapNameBySpecification(content, content.length());
        // An empty map name is treated like a missing one, since there is no file to read.
        if (mapName == null || mapName.isEmpty()) {
            return false;
        }
        String mapContent = BindingAdapters.readAssetText(context, String.format("%s/%s", getAssertResourceDirName(), mapName));
        if (mapContent == null) {
            return false;
        }
        // The lengths passed are String lengths counted in chars.
        NativeModelUtil.nativeAppendResourceBuffer(h_2.v(resourceName, ".dcpres"), content, content.length(), mapContent, mapContent.length());
        return true;
    }

    @Override
    public void loadAllFromAssert(Context context, ArrayList<String> resourceNames) {
        String[] files;
        try {
            // A listing error is printed, and the pass ends with nothing loaded.
            files = context.getAssets().list(getAssertResourceDirName());
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        if (files == null) {
            return;
        }
        // Maps each map file name to its text, so a map shared by several specifications is read
        // only once. An empty or unreadable map is stored as null, which makes every specification
        // that uses it be skipped.
        HashMap<String, String> nameToContent = new HashMap<>();
        for (String f : files) {
            if (!f.endsWith(".dcpres")) {
                continue;
            }
            // For example, "abc.dcpres" gives the name "abc". Names already in resourceNames are
            // skipped, and new ones are added before loading, so the caller's list also records
            // names whose loading did not complete.
            String resournceName = f.substring(0, f.length() - ".dcpres".length());
            if (resourceNames.contains(resournceName)) {
                continue;
            }
            resourceNames.add(resournceName);
            String content = BindingAdapters.readAssetText(context, String.format("%s/%s", getAssertResourceDirName(), f));
            String mapName = NativeModelUtil.nativeGetMapNameBySpecification(content, content.length());
            if (!nameToContent.containsKey(mapName)) {
                String mapContent = BindingAdapters.readAssetText(context, String.format("%s/%s", getAssertResourceDirName(), mapName));
                if (mapContent != null && mapContent.isEmpty()) {
                    mapContent = null;
                }
                nameToContent.put(mapName, mapContent);
            }
            String mapContent = nameToContent.get(mapName);
            if (mapContent == null) {
                continue;
            }
            NativeModelUtil.nativeAppendResourceBuffer(f, content, content.length(), mapContent, mapContent.length());
        }
    }
}
