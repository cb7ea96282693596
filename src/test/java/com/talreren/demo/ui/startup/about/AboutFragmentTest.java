/*
 * Attaches the about fragment to a bare activity and reads its binding. It compares the shown app
 * version with the package's versionName and the two module labels with fixed strings, then checks
 * that clicking the overview row starts a view intent for the overview URL resource.
 */
package com.talreren.demo.ui.startup.about;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.binding.DataBindingBase;

import com.talreren.demo.dynamsoftbarcodereaderdemo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** About shows the app's and the SDK modules' versions, and a link opens its page. */
@RunWith(RobolectricTestRunner.class)
public class AboutFragmentTest {

    @Test
    public void showsTheVersionsAndOpensALink() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AboutFragment about = new AboutFragment();
        // commitNow attaches synchronously, so the binding exists once posted work has run.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, about, null).commitNow();
        ShadowLooper.idleMainLooper();
        DataBindingBase binding = (DataBindingBase) about.binding;

        // Read from the package manager, so the check follows whatever version the build declares.
        String appVersion = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
        assertEquals(appVersion, binding.tvAppVersion.getText().toString());
        assertEquals("10.2.11", binding.tvBarcodeReaderVersion.getText().toString());
        assertEquals("4.2.10", binding.tvCameraEnhancerVersion.getText().toString());

        binding.dbrOverviewLayout.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(activity.getString(R.string.dbr_overview_url), intent.getDataString());
    }
}
