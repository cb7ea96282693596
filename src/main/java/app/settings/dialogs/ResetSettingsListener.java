/*
 * Resets the scan settings on the settings screen to their defaults when the user confirms the
 * reset notice. It first gets a SimplifiedCaptureVisionSettings for the current output file path
 * from SettingsStore.cache, and builds one with a CaptureVisionRouter on a miss. Then, by
 * reflection, it copies every mutable property of a freshly built instance into each of the four
 * settings groups, skipping two output properties. Finally each group is notified and the fetched
 * settings are applied to the reset bundle.
 */
package app.settings.dialogs;

import android.content.DialogInterface;

import com.talreren.cvr.CaptureVisionRouter;
import com.talreren.cvr.SimplifiedCaptureVisionSettings;
import com.talreren.demo.MyApplication;
import com.talreren.demo.ui.main.settings.SettingsFragment;
import com.google.android.material.internal.q_2;

import java.util.HashMap;
import java.util.Iterator;

import model.SettingsBundle;

import reflect.MutablePropertyRef;
import reflect.PropertyRef;

import runtime.ClassReflection;
import runtime.CoroutineBuilders;

import app.scan.settings.BarcodeReaderSettings;
import app.scan.settings.CaptureVisionSettings;
import app.scan.settings.ImageSourceSettings;
import app.scan.settings.OutputSettings;
import settings.SettingsStore;

/**
 * SettingsMenuClickListener attaches this as the confirm button listener of the reset notice; the
 * which argument is not read.
 */
public final class ResetSettingsListener implements android.content.DialogInterface.OnClickListener {

    public final SettingsFragment fragment;

    public ResetSettingsListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int defaultIndex = SettingsFragment.DEFAULT_INDEX;
        SettingsFragment fragment = this.fragment;
        q_2.u("this$0", fragment);
        SettingsBundle bundle = fragment.getViewModel().getSettings();
        HashMap cache = SettingsStore.cache;
        // The key is String.valueOf(path), so a null path is stored under the string "null" and
        // every null-path reset shares that one entry.
        Object cached = cache.get(String.valueOf(((OutputSettings) bundle.outputSettings).outputFilePath));
        SimplifiedCaptureVisionSettings settings;
        if (cached == null) {
            MyApplication application = MyApplication.instance;
            q_2.r(application);
            CaptureVisionRouter router = new CaptureVisionRouter(application);
            String filePath = ((OutputSettings) bundle.outputSettings).outputFilePath;
            // Without a path, the router is queried without loading any file.
            if (filePath != null) {
                router.initSettingsFromFile(filePath);
            }

            // The result is cached before use, so a later reset with the same path skips building
            // a router.
            settings = router.getSimplifiedSettings("");
            cache.put(String.valueOf(((OutputSettings) bundle.outputSettings).outputFilePath), settings);
        } else {
            settings = (SimplifiedCaptureVisionSettings) cached;
        }

        // Reset every writable property of each settings group to a fresh instance's value
        bundle.captureVisionSettings.getClass();
        // Defaults come from a new instance, so whatever its constructor and initialisers set is
        // what the reset restores.
        CaptureVisionSettings defaultCaptureVision = new CaptureVisionSettings();
        Iterator captureVisionProperties = CoroutineBuilders.memberProperties(ClassReflection.getKotlinClass(CaptureVisionSettings.class)).iterator();

        while (captureVisionProperties.hasNext()) {
            PropertyRef property = (PropertyRef) captureVisionProperties.next();
            // Only MutablePropertyRef can be written, so read-only properties keep their current
            // values.
            if (property instanceof MutablePropertyRef) {
                MutablePropertyRef mutableProperty = (MutablePropertyRef) property;
                mutableProperty.set(bundle.captureVisionSettings, mutableProperty.get(defaultCaptureVision));
            }
        }

        // getClass() throws NullPointerException here if the group is null, before any of its
        // properties are touched.
        bundle.imageSourceSettings.getClass();
        ImageSourceSettings defaultImageSource = new ImageSourceSettings();
        Iterator imageSourceProperties = CoroutineBuilders.memberProperties(ClassReflection.getKotlinClass(ImageSourceSettings.class)).iterator();

        while (imageSourceProperties.hasNext()) {
            PropertyRef property = (PropertyRef) imageSourceProperties.next();
            if (property instanceof MutablePropertyRef) {
                MutablePropertyRef mutableProperty = (MutablePropertyRef) property;
                mutableProperty.set(bundle.imageSourceSettings, mutableProperty.get(defaultImageSource));
            }
        }

        bundle.barcodeReaderSettings.getClass();
        BarcodeReaderSettings defaultBarcodeReader = new BarcodeReaderSettings();
        Iterator barcodeReaderProperties = CoroutineBuilders.memberProperties(ClassReflection.getKotlinClass(BarcodeReaderSettings.class)).iterator();

        while (barcodeReaderProperties.hasNext()) {
            PropertyRef property = (PropertyRef) barcodeReaderProperties.next();
            if (property instanceof MutablePropertyRef) {
                MutablePropertyRef mutableProperty = (MutablePropertyRef) property;
                mutableProperty.set(bundle.barcodeReaderSettings, mutableProperty.get(defaultBarcodeReader));
            }
        }

        Object outputSettings = bundle.outputSettings;

        outputSettings.getClass();
        OutputSettings defaultOutput = new OutputSettings();
        Iterator outputProperties = CoroutineBuilders.memberProperties(ClassReflection.getKotlinClass(OutputSettings.class)).iterator();

        while (outputProperties.hasNext()) {
            PropertyRef property = (PropertyRef) outputProperties.next();
            if (property instanceof MutablePropertyRef) {
                // the template file and the user-settings flag are kept
                boolean allowed = !q_2.h(property.getName(), "specificTemplateAssertFile");
                // Both names are compared as strings, so a renamed property would no longer be
                // exempt and would be reset too.
                if (allowed && !q_2.h(property.getName(), "hasUserSettings")) {
                    MutablePropertyRef mutableProperty = (MutablePropertyRef) property;
                    mutableProperty.set(outputSettings, mutableProperty.get(defaultOutput));
                }
            }
        }

        q_2.r(settings);
        // Fields set through reflection announce nothing, so each group tells its views and its
        // cache that all of it changed (field id 0).
        bundle.captureVisionSettings.notifyPropertyChanged(0);
        bundle.imageSourceSettings.notifyPropertyChanged(0);
        bundle.barcodeReaderSettings.notifyPropertyChanged(0);
        bundle.outputSettings.notifyPropertyChanged(0);
        // This runs after the reset and the notifications, so it works on the defaulted bundle
        // together with the settings fetched at the start.
        SettingsStore.applySimplifiedSettings(settings, bundle);
    }
}
