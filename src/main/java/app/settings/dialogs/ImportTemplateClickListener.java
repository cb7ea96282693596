/*
 * Checks and normalises the URL typed into the import dialog, then starts the import in a
 * coroutine. The progress bar is shown first and is hidden again only on the invalid-URL path. On
 * the other path it stays visible for the launched ImportTemplateContinuation, which receives the
 * same ValueHolder, the dialog, the fragment, the button and the binding. Nothing here dismisses
 * the dialog, so it stays open on both paths.
 */
package app.settings.dialogs;

import android.app.AlertDialog;
import android.util.Patterns;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.talreren.demo.ui.main.settings.SettingsFragment;
import com.google.android.material.internal.q_2;

import coroutines.CoroutineName;
import coroutines.Dispatchers;

import databinding.DialogImportTemplateBinding;

import runtime.CoroutineBuilders;
import runtime.ValueHolder;

import text.StringUtils;

public final class ImportTemplateClickListener implements View.OnClickListener {

    public final DialogImportTemplateBinding binding;

    public final AlertDialog dialog;

    public final SettingsFragment fragment;

    public final Button button;

    public ImportTemplateClickListener(DialogImportTemplateBinding binding, AlertDialog dialog, SettingsFragment fragment, Button button) {
        this.binding = binding;
        this.dialog = dialog;
        this.fragment = fragment;
        this.button = button;
    }
    @Override
    public final void onClick(View it) {
        Button button = this.button;
        int defaultIndex = SettingsFragment.DEFAULT_INDEX;
        DialogImportTemplateBinding binding = this.binding;

        q_2.u("$dialogBinding", binding);
        AlertDialog dialog = this.dialog;
        q_2.u("$dialog", dialog);
        SettingsFragment fragment = this.fragment;

        q_2.u("this$0", fragment);
        ProgressBar progressBar = binding.pbForImport;
        progressBar.setVisibility(View.VISIBLE);

        // The coroutine gets this holder, so it carries whatever value the branches below leave in
        // it.
        ValueHolder jsonUrl = new ValueHolder();

        jsonUrl.value = binding.etImportTemplate.getText().toString();

        // Input is rejected only when it fails both checks; text that passes either one goes on.
        if (!Patterns.WEB_URL.matcher((CharSequence) jsonUrl.value).matches() && !URLUtil.isValidUrl((String) jsonUrl.value)) {
            progressBar.setVisibility(View.GONE);
            TextView errorText = binding.tvImportError;
            errorText.setText("Error: This is not a correct site.");
            errorText.setVisibility(View.VISIBLE);
            return;
        } else if (StringUtils.startsWith((String) jsonUrl.value, "http://")) {
            // upgrade plain http to https
            jsonUrl.value = (new StringBuilder((String) jsonUrl.value)).insert(4, "s").toString();
        } else if (!StringUtils.contains((CharSequence) jsonUrl.value, "http://") && !StringUtils.contains((CharSequence) jsonUrl.value, "https://")) {
            jsonUrl.value = "https://" + (String) jsonUrl.value;
        }

            // Reached only with a usable URL. onClick returns at once and the coroutine carries
            // out the rest of the import.
            CoroutineBuilders.launch(
                    q_2.b(Dispatchers.b),
                    new CoroutineName("Import template CoroutineScope"),
                    new ImportTemplateContinuation(jsonUrl, dialog, fragment, button, binding, null),
                    2
            );

    }
}
