/*
 * Binds the template-import dialog layout to its EditText, ProgressBar and error TextView plus a
 * ConstraintLayout root. inflate builds the view tree from R.layout.dialog_import_template without
 * attaching it and passes it to bind. bind looks up the three ids in order and constructs the
 * binding only when all are present. Otherwise it throws a NullPointerException naming the first
 * id it could not find.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talreren.demo.dynamsoftbarcodereaderdemo.R;

/**
 * A view binding class for the layout: dialog_import_template.xml.
 */
public final class DialogImportTemplateBinding implements ViewBinding {
  /**
   * All three child fields are non-null, since bind either finds every one or throws.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etImportTemplate;

  @NonNull
  public final ProgressBar pbForImport;

  @NonNull
  public final TextView tvImportError;

  /**
   * Unlike the other bindings, this constructor is public, so a caller may build an instance
   * directly from views it already holds without going through bind.
   */
  public DialogImportTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etImportTemplate, @NonNull ProgressBar pbForImport,
      @NonNull TextView tvImportError) {
    this.rootView = rootView;
    this.etImportTemplate = etImportTemplate;
    this.pbForImport = pbForImport;
    this.tvImportError = tvImportError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImportTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so layout params on the dialog layout's root element are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImportTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below; with attachToParent true, parent must be non-null or
    // that call throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_import_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImportTemplateBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its id.
    int id;
    // A break leaves id set to the lookup that failed. If et_import_template is missing, the later
    // two are never searched for.
    missingId: {
      id = R.id.et_import_template;
      EditText etImportTemplate = ViewBindings.findChildViewById(rootView, id);
      if (etImportTemplate == null) {
        break missingId;
      }

      id = R.id.pb_for_import;
      ProgressBar pbForImport = ViewBindings.findChildViewById(rootView, id);
      if (pbForImport == null) {
        break missingId;
      }

      id = R.id.tv_import_error;
      TextView tvImportError = ViewBindings.findChildViewById(rootView, id);
      if (tvImportError == null) {
        break missingId;
      }

      // Throws ClassCastException if the dialog layout's root is not a ConstraintLayout.
      return new DialogImportTemplateBinding((ConstraintLayout) rootView, etImportTemplate,
          pbForImport, tvImportError);
    }
    // Converts the failed id into its package:id/name resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
