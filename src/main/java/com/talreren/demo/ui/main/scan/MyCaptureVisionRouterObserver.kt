/*
 * Drives a CaptureVisionRouter2 from lifecycle events. Resume starts scanning and pause stops
 * capturing. Destroy unregisters this observer, and all other events are ignored.
 */
package com.talreren.demo.ui.main.scan

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.scan.CaptureVisionRouter2

class MyCaptureVisionRouterObserver(
    val router: CaptureVisionRouter2
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                router.startScanning()
            }
            Lifecycle.Event.ON_PAUSE -> {
                router.stopCapturing()
            }
            Lifecycle.Event.ON_DESTROY -> {
                // This removes the observer from router.lifecycleOwner rather than from the source
                // that sent the event.
                router.lifecycleOwner.lifecycle.removeObserver(this)
            }
            else -> {}
        }
    }
}
