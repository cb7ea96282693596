package com.talreren.core.basic_structures;

import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.util.WeakHashMap;

/**
 * Base of the items a CapturedResult holds. Each item wraps a native item through its CppProxy.
 */
public abstract class CapturedResultItem {

    protected CppProxy cppInstance;

    public CapturedResultItem(long cppInstance) {
        this.cppInstance = getCppProxy(cppInstance);
    }

    public CppProxy getCppProxy(long cppInstance) {
        return null;
    }

    /**
     * 1 for an original image item, 2 for a barcode item.
     */
    public int getType() {
        if (this instanceof OriginalImageResultItem) {
            return 1;
        }
        if (this instanceof com.talreren.dbr.BarcodeResultItem) {
            return 2;
        }
        return 0;
    }

    public static abstract class CppProxy {
        protected static final WeakHashMap<Long, WeakReference<CppProxy>> cppProxyMap = new WeakHashMap<Long, WeakReference<CppProxy>>();

        public final long mInstance;
        // The map key object, held by the proxy so the weak map entry lives as long as the proxy.
        private Long mKey;

        public CppProxy(long cppInstance) {
            this.mInstance = cppInstance;
        }

        public static CppProxy getInstance(long cppInstance, Class<? extends CppProxy> type) {
            CppProxy proxy = null;
            synchronized (cppProxyMap) {
                WeakReference<CppProxy> ref = cppProxyMap.get(cppInstance);
                if (ref != null) {
                    proxy = ref.get();
                    if (proxy != null) return proxy;
                }
                try {
                    Constructor<? extends CppProxy> ctor = type.getDeclaredConstructor(long.class);
                    ctor.setAccessible(true);
                    proxy = ctor.newInstance(cppInstance);
                } catch (ReflectiveOperationException e) {
                    e.printStackTrace();
                }
                Long key = cppInstance;
                if (proxy != null) {
                    proxy.mKey = key;
                }
                cppProxyMap.remove(key);
                cppProxyMap.put(key, new WeakReference<CppProxy>(proxy));
            }
            return proxy;
        }
    }
}
