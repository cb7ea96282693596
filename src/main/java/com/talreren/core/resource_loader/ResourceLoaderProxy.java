/*
 * Wraps one concrete loader, chosen by getLoader from three type constants, and adds null guards
 * and once-only loading. load tries bundled assets first, then the local directory, then a task on
 * a separate thread that it waits for. Names already requested are kept in a static map keyed by
 * the wrapped loader's class name, so all proxies for the same loader type share one list in the
 * process.
 */
package com.talreren.core.resource_loader;

import android.content.Context;

import app.callbacks.StartCapturingTask;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.HashMap;

public class ResourceLoaderProxy implements ResourceLoader {

    public static final int FOR_CHARACTER_MODEL = 0;
    public static final int FOR_DCP_SPEC = 1;
    public static final int FOR_CONFUSABLE_CHARACTERS = 2;
    @Retention(RetentionPolicy.SOURCE)
    public @interface ForWhat {}

    // <loader full class name, loaded resource to avoid repeated loading>
    private static final HashMap<String, ArrayList<String>> loadedResourceNamesMap = new HashMap<>();
    ResourceLoader loader;

    public ResourceLoaderProxy(ResourceLoader loader) {
        this.loader = loader;
    }
    /**
     * Any value other than the three constants returns null, so callers must check the result.
     */
    public static ResourceLoaderProxy getLoader(@ForWhat int type) {
        switch (type) {
            case FOR_CHARACTER_MODEL:
                return new ResourceLoaderProxy(new CharacterModelLoader());
            case FOR_DCP_SPEC:
                return new ResourceLoaderProxy(new ParserResourcesLoader());
            case FOR_CONFUSABLE_CHARACTERS:
                return new ResourceLoaderProxy(new ConfusableCharactersLoader());
            default:
                return null;
        }
    }

    private void loadFromOnlineDelegate(Context context, String resourceName) {
        loadFromOnline(context, resourceName);
    }
    /**
     * Static entry point that runs the guarded loadFromOnline for a given proxy. The private
     * delegate discards the boolean result.
     */
    public static void loadFromOnlineViaProxy(ResourceLoaderProxy resourceLoaderProxy, Context context, String resourceName) {
        resourceLoaderProxy.loadFromOnlineDelegate(context, resourceName);
    }

    @Override
    public boolean loadFromOnline(Context context, String resourceName) {
        // Each load method first asks the wrapped loader for the value its step needs and returns
        // failure when that value is null. Loaders that give no prefix or directory are therefore
        // never asked to run that step. For example, ParserResourcesLoader and
        // ConfusableCharactersLoader skip both online and local loading here.
        if (getDownloadUrlPrefix() == null) {
            return false;
        }

        return loader.loadFromOnline(context, resourceName);
    }

    @Override
    public boolean loadFromLocal(Context context, String resourceDir, String resourceName) {
        if (getLocalResourceDir(context) == null) {
            return false;
        }

        return loader.loadFromLocal(context, resourceDir, resourceName);
    }

    @Override
    public boolean loadFromAssert(Context context, String resourceName) {
        if (getAssertResourceDirName() == null) {
            return false;
        }

        return loader.loadFromAssert(context, resourceName);
    }

    @Override
    public void loadAllFromAssert(Context context, ArrayList<String> resourceNames) {
        // Same guard as the others, but this method returns silently because it has no result.
        if (getAssertResourceDirName() == null) {
            return;
        }

        loader.loadAllFromAssert(context, resourceNames);
    }

    public void loadAllResources(Context context) {
        HashMap<String, ArrayList<String>> dirToResource = loadedResourceNamesMap;
        // Creates the shared list for this loader type on first use. The wrapped loader adds each
        // resource it takes up to this list, which makes later calls skip those resources.
        ArrayList<String> loaded = dirToResource.get(this.loader.getClass().getName());
        if (loaded == null) {
            loaded = new ArrayList<>();
            dirToResource.put(this.loader.getClass().getName(), loaded);
        }
        loadAllFromAssert(context, loaded);
    }

    public void load(Context context, String resourceName) {
        ArrayList<String> loaded;
        HashMap<String, ArrayList<String>> dirToResource = loadedResourceNamesMap;
        loaded = dirToResource.get(this.loader.getClass().getName());
        if (loaded == null) {
            loaded = new ArrayList<>();
            dirToResource.put(this.loader.getClass().getName(), loaded);
        }

        // A name is recorded before any attempt, so a repeated call returns at once even if the
        // first attempt failed.
        if (loaded.contains(resourceName)) {
            return;
        }

        loaded.add(resourceName);

        if (this.loadFromAssert(context, resourceName)) {
            return;
        }

        // The local directory is read from the wrapped loader and passed back to it.
        if (this.loadFromLocal(context, this.getLocalResourceDir(context), resourceName)) {
            return;
        }

        // The task built from this proxy, the context and the name runs on its own thread. If the
        // wait is interrupted, the interruption is rethrown as a RuntimeException.
        Thread mainWorkerThread = new Thread(new StartCapturingTask(9, this, context, resourceName));
        mainWorkerThread.start();
        try {
            mainWorkerThread.join(); // wait until the online load is completed
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public String getAssertResourceDirName() {
        return loader.getAssertResourceDirName();
    }
    @Override
    public String getDownloadUrlPrefix() { return loader.getDownloadUrlPrefix(); }
    @Override
    public String getLocalResourceDir(Context context) {
        return loader.getLocalResourceDir(context);
    }
}
