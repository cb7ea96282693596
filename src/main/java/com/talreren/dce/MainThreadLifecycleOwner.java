package com.talreren.dce;

import android.os.Looper;

import androidx.appcompat.app.o0_2;
import androidx.lifecycle.t_2;

public final class MainThreadLifecycleOwner implements t_2 {
    public final androidx.lifecycle.v_2 lifecycleRegistry;

    public MainThreadLifecycleOwner(){
        super();
        this.lifecycleRegistry = new androidx.lifecycle.v_2(this);
    }

    public final void handleLifecycleEvent(final androidx.lifecycle.m_2 event) {
        // The registry is touched directly only on the main thread. From other threads the event is
        // posted there and handled later.
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            this.lifecycleRegistry.e(event);
        } else {
            MainHandlerHolder.mainHandler.post(new o0_2(this, 22,event));
        }
    }

    @Override
    public final androidx.lifecycle.v_2 h() {
        return this.lifecycleRegistry;
    }
}
