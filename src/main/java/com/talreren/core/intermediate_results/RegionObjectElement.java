/*
 * Base for elements that link a Java object to a native object through a shared proxy. Each proxy
 * retains its native handle when created and releases it when finalized. A synchronized weak map
 * lets later lookups reuse the live proxy for a handle instead of retaining the handle again. The
 * element's constructor asks getCppProxy for its proxy, and the base version returns null, so
 * subclasses override it. The public location, type and referenced-element calls go through the
 * proxy's private wrappers to native methods.
 */
package com.talreren.core.intermediate_results;

import com.talreren.core.basic_structures.Quadrilateral;

import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.WeakHashMap;

public abstract class RegionObjectElement {
    /**
     * Assigned once in the constructor from getCppProxy; with the base getCppProxy it stays null,
     * and the public methods then throw NullPointerException.
     */
    protected RegionObjectElement.CppProxy cppInstance;
    private long getInstance() {
        return this.cppInstance.mInstance;
    }
    public RegionObjectElement.CppProxy getCppProxy(long nativeInstance) {
        return null;
    }
    /**
     * Calls the overridable getCppProxy before any subclass field initializers run, so an override
     * must work from the handle alone.
     */
    public RegionObjectElement(long nativeInstance) {
        this.cppInstance = this.getCppProxy(nativeInstance);
    }

    public static class CppProxy {
        public final long mInstance;
        // The map key object, held by the proxy so the weak map entry lives as long as the proxy.
        private Long mKey;
        /**
         * Shared by every proxy subclass and guarded by synchronizing on the map itself. Keys are
         * weakly held, and values are weak references, so the map by itself keeps neither key nor
         * proxy alive.
         */
        protected static final WeakHashMap<Long, WeakReference<RegionObjectElement.CppProxy>> cppProxyMap = new WeakHashMap<>();

        private native void nativeRetain(long instance);

        private native void nativeRelease(long instance);

        private native Quadrilateral nativeGetLocation(long instance);

        private native int nativeSetLocation(long instance, Quadrilateral quadrilateral);

        private native int nativeGetType(long instance);

        private native RegionObjectElement nativeGetReferencedElement(long instance);

        /**
         * Each new proxy takes exactly one native retain, which is balanced by the release in
         * finalize.
         */
        public CppProxy(long nativeInstance) {
            this.mInstance = nativeInstance;
            this.nativeRetain(this.mInstance);
        }

        // Reuses the live proxy for a native handle, otherwise creates one reflectively.
        public static RegionObjectElement.CppProxy getInstance(long nativeInstance, Class<? extends RegionObjectElement.CppProxy> cls) {
            synchronized(cppProxyMap) {
                RegionObjectElement.CppProxy instance = null;
                WeakReference<RegionObjectElement.CppProxy> reference = cppProxyMap.get(nativeInstance);
                if (reference != null) {
                    instance = reference.get();
                    // A cleared reference falls through, so a fresh proxy is built and registered
                    // for the handle.
                    if (instance != null) {
                        return instance;
                    }
                }

                try {
                    // Needs a constructor that takes a long; setAccessible lets non-public
                    // constructors be used too.
                    Constructor<? extends RegionObjectElement.CppProxy> constructor = cls.getDeclaredConstructor(long.class);
                    constructor.setAccessible(true);
                    instance = constructor.newInstance(nativeInstance);
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (InstantiationException e) {
                    e.printStackTrace();
                } catch (InvocationTargetException e) {
                    e.printStackTrace();
                } catch (NoSuchMethodException e) {
                    e.printStackTrace();
                }

                Long key = nativeInstance;
                if (instance != null) {
                    instance.mKey = key;
                }
                // WeakHashMap.put keeps an existing equal key object, so removing first makes this
                // proxy's own mKey the key in the map, and the entry lasts as long as this proxy
                // does.
                cppProxyMap.remove(key);
                cppProxyMap.put(key, new WeakReference<>(instance));
                return instance;
            }
        }

        /**
         * Runs once the proxy is unreachable and gives back the single retain taken in the
         * constructor.
         */
        @Override
        public void finalize() throws Throwable {
            super.finalize();
            this.nativeRelease(this.mInstance);
        }

        private Quadrilateral getLocation() {
            return this.nativeGetLocation(this.mInstance);
        }

        private int setLocation(Quadrilateral pPointGroup) {
            return this.nativeSetLocation(this.mInstance, pPointGroup);
        }

        private int getType() {
            return this.nativeGetType(this.mInstance);
        }

        private RegionObjectElement getReferencedElement() {
            return this.nativeGetReferencedElement(this.mInstance);
        }
    }

    public int setLocation(Quadrilateral pQuad) {
        return this.cppInstance.setLocation(pQuad);
    }

    public Quadrilateral getLocation() {
        return this.cppInstance.getLocation();
    }

    public int getType() {
        return this.cppInstance.getType();
    }

    public RegionObjectElement getReferencedElement() {
        return this.cppInstance.getReferencedElement();
    }
}
