/*
 * Each instance draws a handle from a shared counter starting at 1 and registers under it in a
 * static map through a weak reference. getController can therefore look it up from a long without
 * keeping it alive, and finalize drops the entry. Receivers are held in a copy-on-write list, so
 * each delivery loops over a snapshot and adds or removes during it do not affect the running
 * loop.
 */
package com.talreren.cvr.intermediate_results.native_irr;

import com.talreren.core.intermediate_results.GrayscaleImageUnit;
import com.talreren.core.intermediate_results.IntermediateResultExtraInfo;
import com.talreren.cvr.intermediate_results.IntermediateResultReceiver;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

import router.RouterState;

/**
 * Holds the intermediate result receivers of one manager and passes each unit on to all of them
 * while the router state is active. The native side finds it by nativeHandle.
 */
public class NativeResultReceiverController {
    private static final AtomicLong nextHandle = new AtomicLong(1);
    private static final Map<Long, WeakReference<NativeResultReceiverController>> controllers = new ConcurrentHashMap<>();

    private final RouterState gate;
    private final CopyOnWriteArrayList<IntermediateResultReceiver> receivers = new CopyOnWriteArrayList<>();
    public long nativeHandle;

    public NativeResultReceiverController(RouterState state) {
        this.gate = state;
        // The counter starts at 1, so 0 is never issued as a handle.
        this.nativeHandle = nextHandle.getAndIncrement();
        controllers.put(nativeHandle, new WeakReference<>(this));
    }

    public static NativeResultReceiverController getController(long handle) {
        WeakReference<NativeResultReceiverController> ref = controllers.get(handle);
        // Gives null for an unknown handle or for a controller already collected.
        return ref == null ? null : ref.get();
    }

    public void addReceiver(IntermediateResultReceiver receiver) {
        // Null and a receiver already held are ignored, so each receiver gets each unit once.
        if (receiver != null && !receivers.contains(receiver)) {
            receivers.add(receiver);
        }
    }

    public void removeReceiver(IntermediateResultReceiver receiver) {
        receivers.remove(receiver);
    }

    public boolean hasReceivers() {
        return !receivers.isEmpty();
    }

    public void onGrayscaleImageUnitReceived(GrayscaleImageUnit unit, IntermediateResultExtraInfo info) {
        for (IntermediateResultReceiver receiver : receivers) {
            // The gate is checked per receiver, so if the state turns inactive mid-loop the rest
            // are skipped; with no gate every receiver gets the unit.
            if (gate == null || gate.isActive()) {
                receiver.onGrayscaleImageUnitReceived(unit, info);
            }
        }
    }

    @Override
    public void finalize() throws Throwable {
        super.finalize();
        controllers.remove(nativeHandle);
    }
}
