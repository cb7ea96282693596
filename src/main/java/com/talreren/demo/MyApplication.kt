/*
 * Publishes the running Application through the static instance, which onCreate sets before
 * LitePal is initialized with it and onTerminate clears.
 */
package com.talreren.demo

import android.annotation.SuppressLint
import android.app.Application

import org.litepal.LitePal

class MyApplication : Application() {

    companion object {
        @SuppressLint("StaticFieldLeak")
        @JvmField
        var instance: MyApplication? = null
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        LitePal.initialize(this)
    }

    override fun onTerminate() {
        super.onTerminate()
        instance = null
    }

}
