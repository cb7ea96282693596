package com.talreren.dce;

import android.os.Handler;
import android.os.Looper;

/**
 * Shared Handler on the main looper, so anything posted to it runs on the UI thread.
 */
public abstract class MainHandlerHolder{
    public final static Handler mainHandler;
    static{
        mainHandler = new Handler(Looper.getMainLooper());
    }
}
