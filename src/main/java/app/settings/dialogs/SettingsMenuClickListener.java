/*
 * Handles the settings screen's menu rows and picks the action from the index given at
 * construction. Indices 0 to 3 navigate to sub-screens, and 4 asks the user to confirm a reset,
 * which ResetSettingsListener carries out. 5 zips and shares the debug folder, and 6 exports the
 * current settings as a JSON template and offers to share it. Any other index opens the template
 * import dialog, whose show listener hooks up the URL import. Every throwable, checked I/O errors
 * included, leaves onClick unchanged through rethrow.
 */
package app.settings.dialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.h_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.c0_2;

import bindings.MultiSelectBindings;

import com.talreren.cvr.CaptureVisionRouterException;
import com.talreren.demo.dynamsoftbarcodereaderdemo.R;
import com.talreren.demo.ui.main.settings.SettingsFragment;
import com.google.android.material.internal.q_2;

import coroutines.DrawableUtils;

import databinding.DialogImportTemplateBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.zip.ZipOutputStream;

import mapping.ParsedResultMapper;

import model.SettingsBundle;

import navigation.NavControllers;

import app.scan.ShareFileClickListener;
import scan.TemplateRouter;

public final class SettingsMenuClickListener implements View.OnClickListener {
    /**
     * Any value outside 0 to 6, negative ones included, falls through to the import dialog.
     */
    public final int index;

    public final SettingsFragment settingsFragment;
    public SettingsMenuClickListener(SettingsFragment fragment, int index) {
        this.index = index;
        this.settingsFragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        try {
            int index = this.index;
            SettingsFragment fragment = settingsFragment;
            switch (index) {
                case 0: {
                    q_2.u("this$0", fragment);
                    // Arguments and navigation options are passed as null.
                    NavControllers.findNavController(fragment).navigate(R.id.action_SettingsFragment_to_AdditionalSettingsFragment, null, null);
                    break;
                }

                case 1: {
                    q_2.u("this$0", fragment);
                    NavControllers.findNavController(fragment).navigate(R.id.action_SettingsFragment_to_cameraSettingsFragment, null, null);
                    break;
                }

                case 2: {
                    q_2.u("this$0", fragment);
                    NavControllers.findNavController(fragment).navigate(R.id.action_SettingsFragment_to_barcodeFormatsSettingsFragment, null,
                            null);
                    break;
                }

                case 3: {
                    q_2.u("this$0", fragment);
                    NavControllers.findNavController(fragment).navigate(R.id.action_SettingsFragment_to_resultSettingsFragment, null, null);
                    break;
                }

                case 4: {
                    q_2.u("this$0", fragment);
                    Context context = fragment.M();
                    // Because the dialog cannot be cancelled, a back press or an outside tap
                    // leaves it open; only Cancel or Confirm closes it, and only Confirm resets.
                    AlertDialog dialog = (new AlertDialog.Builder(context)).setTitle("Notice")
                            .setCancelable(false)
                            .setNegativeButton(R.string.cancel, null)
                            .setPositiveButton(R.string.confirm, new ResetSettingsListener(fragment))
                            .setMessage(R.string.reset_settings_notice).create();
                    // The window is null-checked before the rounded background is applied; the
                    // dialog is shown either way.
                    Window window = dialog.getWindow();
                    if (window != null) {
                        window.setBackgroundDrawableResource(R.drawable.shape_circle_conner_dialog);
                    }

                    dialog.show();
                    break;
                }
                case 5: {
                    q_2.u("this$0", fragment);
                    // The archive holds the whole parent folder of the debug file, not just that
                    // one file.
                    File parentDir = fragment.getViewModel().getDebugFile(fragment.M()).getParentFile();
                    q_2.r(parentDir);
                    String sourcePath = parentDir.getAbsolutePath();
                    q_2.t("getAbsolutePath(...)", sourcePath);
                    File cacheDir = fragment.L().getExternalCacheDir();
                    q_2.r(cacheDir);
                    // Every export writes to the same debug.zip, and FileOutputStream truncates an
                    // existing file by default, so an earlier archive is replaced.
                    String zipFileString = cacheDir.getAbsolutePath() + "/debug.zip";
                    q_2.u("zipFileString", zipFileString);
                    File sourceDir = new File(sourcePath);
                    // The share step below runs only when this block wrote an archive.
                    if (sourceDir.exists()) {
                        File zipFile = new File(zipFileString);
                        FileOutputStream fos = new FileOutputStream(zipFile);

                        try {
                            ZipOutputStream zos = new ZipOutputStream(fos);

                            try {
                                DrawableUtils.zipFile(sourceDir, "", zos);
                            } catch (Throwable e) {
                                // On failure the zip stream is closed and the error is rethrown.
                                MultiSelectBindings.closeFinally(zos, e);
                                throw e;
                            }
                            // The zip stream is closed before the file stream, so the zip trailer
                            // is written while the file is still open.
                            MultiSelectBindings.closeFinally(zos, null);
                        } catch (Throwable e) {
                            MultiSelectBindings.closeFinally(fos, e);
                            throw e;
                        }
                        MultiSelectBindings.closeFinally(fos, null);
                    } else {
                        // When the folder does not exist, nothing is written or shared.
                        break;
                    }

                    c0_2 activity = fragment.L();
                    File shareCacheDir = fragment.L().getExternalCacheDir();
                    q_2.r(shareCacheDir);
                    // This path is built the same way as zipFileString, so it names the archive
                    // just written.
                    String sharePath = shareCacheDir.getAbsolutePath() + "/debug.zip";
                    DrawableUtils.shareFile(activity, new File(sharePath));
                    break;
                }

                case 6: {
                    q_2.u("this$0", fragment);
                    // The pattern gives text such as 14-05-09_ followed by year-month-day with
                    // hyphens, with no colons or slashes, so it can sit inside a file name.
                    String dateTime = (new SimpleDateFormat("HH-mm-ss_yyyy-MM-dd", Locale.getDefault()))
                            .format(System.currentTimeMillis());
                    String templateName = fragment.getViewModel().templateName;

                    StringBuilder pathBuilder = new StringBuilder();
                    File cacheDir = fragment.M().getExternalCacheDir();
                    q_2.r(cacheDir);
                    // The path starts with the external cache folder, then /templates/, the
                    // template name and an underscore; the time stamp and ".json" are the call's
                    // other arguments.
                    String templatePath = h_2.n(pathBuilder.append(cacheDir.getAbsolutePath()).append("/templates/")
                            .append(templateName).append('_'), dateTime, ".json");
                    File templateFile = new File(templatePath);
                    File parentFile = templateFile.getParentFile();
                    q_2.r(parentFile);
                    // mkdirs creates the templates folder and any missing parents on the first
                    // export.
                    if (!parentFile.exists()) {
                        parentFile.mkdirs();
                    }

                    // The router receives the current settings bundle through updateSettings and
                    // then applySettings, before anything is written.
                    TemplateRouter router = new TemplateRouter(fragment.M(), null, fragment.getViewModel().templateName, null);
                    SettingsBundle settings = fragment.getViewModel().getSettings();
                    router.updateSettings(settings);
                    router.applySettings(settings);

                    String outputPath = templateFile.getAbsolutePath();

                    // An export error is only printed, and the success dialog below is skipped.
                    try {
                        // lets the catch below compile, the call does not declare this checked exception
                        if (false) {
                            throw (CaptureVisionRouterException) null;
                        }
                        // Writes the template named router.templateName to the time-stamped path
                        // built above.
                        router.outputSettingsToFile(router.templateName, outputPath);
                    } catch (CaptureVisionRouterException e) {
                        e.printStackTrace();
                        break;
                    }

                    Context dialogContext = fragment.M();
                    // Share hands the exported file to ShareFileClickListener; OK only closes the
                    // dialog.
                    AlertDialog shareDialog = (new AlertDialog.Builder(dialogContext))
                            .setPositiveButton("Share", new ShareFileClickListener(fragment, templateFile, 1))
                            .setNegativeButton("OK", null)
                            .setTitle("Success!")
                            .setMessage("File Path: " + templateFile.getAbsolutePath()).create();
                    Window window = shareDialog.getWindow();
                    if (window != null) {
                        window.setBackgroundDrawableResource(R.drawable.shape_circle_conner_dialog);
                    }

                    shareDialog.show();
                    break;
                }

                default: {
                    q_2.u("this$0", fragment);
                    // A null inflater is created once and stored back on the fragment, so later
                    // clicks reuse it.
                    LayoutInflater inflater = fragment.o0;
                    if (inflater == null) {
                        inflater = fragment.D(null);
                        fragment.o0 = inflater;
                    }

                    // The view is inflated without a parent; the dialog hosts it through setView
                    // below.
                    View dialogView = inflater.inflate(R.layout.dialog_import_template, null, false);

                    // id always holds the view currently being looked up, so the exception after
                    // the block names the first one missing. For example, a layout without
                    // pb_for_import reports that resource's name.
                    int id;
                    bindViews:
                    {
                        id = R.id.et_import_template;
                        EditText importTemplateText = (EditText) ParsedResultMapper.findChildViewById(dialogView, R.id.et_import_template);
                        if (importTemplateText != null) {
                            id = R.id.pb_for_import;
                            ProgressBar progressBar = (ProgressBar) ParsedResultMapper.findChildViewById(dialogView, R.id.pb_for_import);
                            if (progressBar != null) {
                                id = R.id.tv_import_error;
                                TextView errorText = (TextView) ParsedResultMapper.findChildViewById(dialogView, R.id.tv_import_error);
                                if (errorText != null) {
                                    ConstraintLayout root = (ConstraintLayout) dialogView;

                                    DialogImportTemplateBinding importBinding = new DialogImportTemplateBinding(root, importTemplateText, progressBar, errorText);

                                    Context context = fragment.m();
                                    // OK and Cancel get null listeners here; DialogShowListener
                                    // takes over OK's clicks once the dialog is shown.
                                    AlertDialog dialog = (new AlertDialog.Builder(context))
                                            .setTitle("Please input a JSON link").
                                            setPositiveButton("OK", null)
                                            .setNegativeButton("Cancel", null).
                                            setView(root).create();
                                    q_2.t("create(...)", dialog);
                                    dialog.setOnShowListener(new DialogShowListener(dialog, importBinding, fragment));

                                    dialog.show();
                                    // Leaving the labelled block skips the throw, which runs only
                                    // when a lookup returned null.
                                    break bindViews;
                                }
                            }
                        }

                        throw new NullPointerException("Missing required view with ID: ".concat(dialogView
                                .getResources().getResourceName(id)));
                    }
                    break;
                }
            }
        } catch (Throwable thrown) {
            // Checked exceptions, such as an IOException from FileOutputStream, pass through
            // unchanged even though OnClickListener.onClick cannot declare them.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it as a checked exception.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
