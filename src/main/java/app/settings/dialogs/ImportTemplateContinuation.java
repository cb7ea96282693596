/*
 * Runs one import. A URL that passes either the web-URL pattern or URLUtil's check is read whole
 * into a string, written to a new JSON file and loaded by a fresh CaptureVisionRouter. That
 * router's simplified settings for the view model's template are then copied into the settings
 * bundle on the UI thread. An IOException from the download or the write launches
 * ShowImportErrorContinuation instead, and the bundle stays untouched.
 */
package app.settings.dialogs;

import android.view.View;
import android.app.AlertDialog;
import android.util.Patterns;
import android.webkit.URLUtil;
import android.widget.Button;

import com.talreren.cvr.CaptureVisionRouter;
import com.talreren.cvr.SimplifiedCaptureVisionSettings;
import com.talreren.demo.ui.main.settings.SettingsFragment;
import com.google.android.material.internal.q_2;

import continuation.Continuation;

import coroutines.CoroutineScope;

import databinding.DialogImportTemplateBinding;

import functions.SuspendFunction2;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import app.scan.settings.OutputSettings;
import model.SettingsBundle;
import runtime.CoroutineBuilders;
import runtime.ValueHolder;
import settings.SettingsStore;
import suspension.ContinuationImpl;
import tasks.TaskUtils;
import unit.UnitResult;

/**
 * Coroutine body of an import: downloads the template at the link, keeps it under the external
 * cache, reads its settings with a router into the settings groups and closes the dialog. A failed
 * download shows its error under the input (ShowImportErrorContinuation). A link the dialog
 * already refused is not fetched.
 */
public final class ImportTemplateContinuation extends ContinuationImpl implements SuspendFunction2 {

    /**
     * Holds the link text; invokeSuspend reads its value as a String when the body runs, not when
     * the continuation is built.
     */
    public final ValueHolder jsonUrl;

    public final AlertDialog dialog;

    public final SettingsFragment fragment;

    public final Button button;

    public final DialogImportTemplateBinding binding;

    public ImportTemplateContinuation(ValueHolder jsonUrl, AlertDialog dialog, SettingsFragment fragment, Button button,
                                      DialogImportTemplateBinding binding, Continuation completion) {
        super(completion);
        this.jsonUrl = jsonUrl;
        this.dialog = dialog;
        this.fragment = fragment;
        this.button = button;
        this.binding = binding;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failure passed in as the resume value before any network work starts.
        TaskUtils.throwOnFailure(result);
        String url = (String) jsonUrl.value;
        if (!Patterns.WEB_URL.matcher(url).matches() && !URLUtil.isValidUrl(url)) {
            return UnitResult.INSTANCE;
        }
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            String template;
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                // Copies until read reports end of stream; a 20000-byte body arrives as 8192, 8192
                // and 3616 bytes, then read returns -1 and the loop stops.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                template = out.toString("UTF-8");
            } finally {
                // Disconnects even when reading throws, so the connection is released before the
                // IOException reaches the catch below.
                connection.disconnect();
            }
            // The current time in the name gives each import its own file, so an earlier import's
            // file is not overwritten.
            File file = new File(fragment.M().getExternalCacheDir(), "templates/imported_" + System.currentTimeMillis() + ".json");
            // Creates the templates folder on first use; the FileOutputStream below needs it to
            // exist.
            file.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(template.getBytes("UTF-8"));
            }
            CaptureVisionRouter router = new CaptureVisionRouter(fragment.M());
            router.initSettingsFromFile(file.getAbsolutePath());
            SimplifiedCaptureVisionSettings settings = router.getSimplifiedSettings(fragment.getViewModel().templateName);
            SettingsBundle bundle = fragment.getViewModel().getSettings();
            // With outputFilePath set, CaptureVisionRouter2.updateSettings loads this file. With
            // hasUserSettings true, it does not copy the template's values over the bundle again.
            fragment.L().runOnUiThread(() -> {
                ((OutputSettings) bundle.outputSettings).outputFilePath = file.getAbsolutePath();
                ((OutputSettings) bundle.outputSettings).hasUserSettings = true;
                SettingsStore.applySimplifiedSettings(settings, bundle);
                binding.pbForImport.setVisibility(View.GONE);
                dialog.dismiss();
            });
        } catch (IOException e) {
            // The error goes to ShowImportErrorContinuation in a coroutine of its own, and this
            // body still returns normally.
            CoroutineBuilders.launch(q_2.c(), null, new ShowImportErrorContinuation(binding, e, null), 3);
        }
        return UnitResult.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ImportTemplateContinuation(jsonUrl, dialog, fragment, button, binding, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ImportTemplateContinuation) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(UnitResult.INSTANCE);
    }
}
