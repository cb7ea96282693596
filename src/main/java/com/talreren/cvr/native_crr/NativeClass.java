/*
 * Hands out handles from a shared counter starting at 1 and keeps, under each handle, a weak
 * reference to a dispatcher and its mask of observed result kinds. nativeCreateInstance starts the
 * mask at 0, nativeSetObservedTypes changes it only for a registered handle, and
 * nativeDestroyInstance removes both entries. Lookups on an unknown handle give null and 0.
 */
package com.talreren.cvr.native_crr;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Registry of the captured-result dispatchers a router calls back into, by handle.
 */
public abstract class NativeClass {
    private static final AtomicLong nextHandle = new AtomicLong(1);
    private static final Map<Long, WeakReference<Object>> dispatchers = new ConcurrentHashMap<>();
    private static final Map<Long, Integer> observedTypes = new ConcurrentHashMap<>();

    /**
     * Callback name and JNI argument descriptors for each result kind bit of
     * CapturedResultDispatcher.
     */
    public static String[] nativeGetMethodNameAndArgsName(int type) {
        // Only single bits are mapped: type 2 gives onDecodedBarcodesReceived with the
        // DecodedBarcodesResult descriptor, while a mix such as 3 falls to the default.
        switch (type) {
            case 1:
                return new String[]{"onOriginalImageResultReceived", "Lcom/talreren/core/basic_structures/OriginalImageResultItem;"};
            case 2:
                return new String[]{"onDecodedBarcodesReceived", "Lcom/talreren/dbr/DecodedBarcodesResult;"};
            case 4:
                return new String[]{"onRecognizedTextLinesReceived", "Lcom/talreren/dlr/RecognizedTextLinesResult;"};
            case 8:
                return new String[]{"onDetectedQuadsReceived", "Lcom/talreren/ddn/DetectedQuadsResult;"};
            case 16:
                return new String[]{"onNormalizedImagesReceived", "Lcom/talreren/ddn/NormalizedImagesResult;"};
            case 32:
                return new String[]{"onParsedResultsReceived", "Lcom/talreren/dcp/ParsedResult;"};
            default:
                // The default array has one element, not two, so reading index 1 from it throws.
                return new String[]{""};
        }
    }

    public static long nativeCreateInstance(Object dispatcher) {
        long handle = nextHandle.getAndIncrement();
        // The reference is weak, so the registry does not keep a dispatcher alive; getDispatcher
        // gives null once it is collected.
        dispatchers.put(handle, new WeakReference<>(dispatcher));
        observedTypes.put(handle, 0);
        return handle;
    }

    public static void nativeSetObservedTypes(long handle, int types) {
        // Calls for destroyed or never created handles are ignored, so a late call cannot bring
        // back an entry.
        if (dispatchers.containsKey(handle)) {
            observedTypes.put(handle, types);
        }
    }

    public static void nativeDestroyInstance(long handle) {
        dispatchers.remove(handle);
        observedTypes.remove(handle);
    }

    public static CapturedResultDispatcher getDispatcher(long handle) {
        WeakReference<Object> ref = dispatchers.get(handle);
        // The stored object is cast here; an object of another type makes this throw
        // ClassCastException.
        return ref == null ? null : (CapturedResultDispatcher) ref.get();
    }

    public static int getObservedTypes(long handle) {
        Integer types = observedTypes.get(handle);
        return types == null ? 0 : types;
    }
}
