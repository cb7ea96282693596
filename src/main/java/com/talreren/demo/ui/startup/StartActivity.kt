/*
 * Acts as the start activity. On first creation it shows a loading dialog and starts license
 * initialization, then inflates activity_start and fails at once if the bottom navigation view is
 * missing. It finds the NavController held by the nav host view and wires it both ways:
 * ItemSelectedHandler passes menu selections to the controller, and DestinationChangedHandler
 * reflects destination changes back onto the navigation view. The dialog is dismissed in
 * onDestroy.
 */
package com.talreren.demo.ui.startup

import android.app.AlertDialog
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.o_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.p0_2
import androidx.lifecycle.q0_2
import app.callbacks.CallbackAdapter
import com.talreren.demo.dynamsoftbarcodereaderdemo.R
import com.talreren.license.LicenseManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationBarView
import common.LazyValue
import compat.ActivityViews
import java.lang.ref.WeakReference
import navigation.BackStackEntry
import navigation.NavigationController
import navui.DestinationChangedHandler
import navui.ItemSelectedHandler
import sequences.SequenceBuilders
import sequences.SequenceOps
import views.ViewFinder

class StartActivity : o_2() {

    @JvmField
    val loadingDialog = LazyValue( q0_2(6,this))
    /**
     * The cast assumes the lazy value produces an AlertDialog.
     */
    fun getLoadingDialog() = loadingDialog.value as AlertDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A non-null bundle means the activity is being recreated, so the dialog and the license
        // initialization are skipped rather than repeated.
        if(savedInstanceState == null) {
            getLoadingDialog().show()
                    LicenseManager.initLicense(
                        "YOUR_LICENSE_KEY",
                        this@StartActivity,
                        CallbackAdapter(25,this@StartActivity))
        }

        val view = layoutInflater.inflate(R.layout.activity_start, null, false)
        val layout = view as ConstraintLayout
        val navView: NavigationBarView? = ViewFinder.findChildViewById<BottomNavigationView>(view, R.id.nav_view)
        // The check runs before setContentView, and the exception names the missing resource.
        if (navView == null) {
            val resourceName = view.resources.getResourceName(R.id.nav_view)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }

        setContentView(layout)

        run {
            val navHostView: View
            // On API 28 and later requireViewById throws by itself, while the older path must turn
            // a null from findViewById into an exception manually.
            if (Build.VERSION.SDK_INT >= 28) {
                navHostView = ActivityViews.requireViewById(this@StartActivity,
                    R.id.nav_host_fragment_activity_start) as View
            } else {
                navHostView = findViewById<View>(R.id.nav_host_fragment_activity_start)
                    ?: throw IllegalArgumentException("ID does not reference a View inside this Activity")
            }

            // Look up the NavController held by the nav host view
            val navController = SequenceOps.firstOrNull(
                SequenceOps.mapNotNull(SequenceBuilders.generateSequence(navHostView, p0_2.Q), p0_2.R)
            ) as NavigationController?
                ?: throw IllegalStateException("Activity " + this + " does not have a NavController set on 2131296640")

            navView.setOnItemSelectedListener(ItemSelectedHandler(navController))
            // The controller keeps the listener, and the listener reaches the navigation view only
            // through a weak reference, so the controller does not keep the view alive.
            val weakReference = WeakReference(navView)
            val onDestinationChangedListener = DestinationChangedHandler(weakReference, navController)
            navController.destinationListeners.add(onDestinationChangedListener)
            val backStack = navController.backStack
            // The listener only hears about later changes, so it is told once about the
            // destination of the last back stack entry to sync the selected item at start. With an
            // empty back stack it is not called, and the getArguments result is discarded.
            if (!backStack.isEmpty()) {
                val backStackEntry = backStack.last() as BackStackEntry
                val destination = backStackEntry.destination
                backStackEntry.getArguments()
                onDestinationChangedListener.onDestinationChanged(navController, destination)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismissing here keeps the dialog from staying attached to the destroyed activity's
        // window.
        getLoadingDialog().dismiss()
    }
}
