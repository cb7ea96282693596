/*
 * Builds the start activity with Robolectric and inspects its navigation host. The first test
 * covers the bottom bar's three items, a click on the home list's first use case that starts the
 * scan screen with the general use case, a tab switch that leaves one fragment under the host, and
 * back returning to home. The second checks that the licence loading dialog stays up with a
 * message other than the checking text.
 */
package com.talreren.demo.ui.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.z_2;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.navigation.NavigationBarView;
import com.talreren.demo.dynamsoftbarcodereaderdemo.R;
import com.talreren.demo.ui.startup.home.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/** The start screen: the bottom bar switches the shown tab, and a refused licence is shown. */
@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    @Test
    public void bottomBarSwitchesTabs() {
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        // Runs posted work so the start destination is attached before it is inspected.
        ShadowLooper.idleMainLooper();
        NavigationBarView bar = activity.findViewById(R.id.nav_view);
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment_activity_start);

        assertEquals(3, bar.getMenu().size());
        assertEquals(R.id.navigation_home, bar.getSelectedItemId());
        assertTrue(shown(host) instanceof HomeFragment);

        // A use case on the home tab opens the scan screen for it.
        android.widget.ListView useCases = (android.widget.ListView) shown(host).getView();
        // Position 0 is the use case the intent's extra is checked against below.
        useCases.performItemClick(useCases, 0, 0);
        android.content.Intent scan = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals("com.talreren.demo.ui.main.ScanActivity", scan.getComponent().getClassName());
        assertEquals(usecase.ScanUseCases.GENERAL_SCAN, scan.getStringExtra("scan_use_case"));

        bar.getChildAt(2).performClick();
        assertEquals(R.id.navigation_about, bar.getSelectedItemId());
        assertEquals("com.talreren.demo.ui.startup.about.AboutFragment", shown(host).getClass().getName());
        // A single fragment under the host means the home tab was replaced, not kept underneath.
        assertEquals(1, host.l().getFragments().size());
        assertEquals(shown(host).getView(), ((ViewGroup) host.getView()).getChildAt(0));

        // Back returns to the home tab, and the bar follows.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(R.id.navigation_home, bar.getSelectedItemId());
        assertTrue(shown(host) instanceof HomeFragment);
    }

    @Test
    public void refusedLicenseIsShown() {
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        // Runs posted work so the licence answer reaches the dialog.
        ShadowLooper.idleMainLooper();
        // The loading dialog stays up, now cancelable, and tells why the licence was refused.
        AlertDialog dialog = activity.getLoadingDialog();
        assertSame(dialog, ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(dialog.isShowing());
        CharSequence message = ((TextView) dialog.findViewById(android.R.id.message)).getText();
        assertNotEquals(activity.getString(R.string.license_checking), message.toString());
        assertTrue(message.length() > 0);
    }

    private static z_2 shown(NavHostFragment host) {
        // Looks up the fragment in the host's container id, which is the currently shown
        // destination.
        return host.l().findFragmentById(R.id.nav_host_fragment_activity_start);
    }
}
