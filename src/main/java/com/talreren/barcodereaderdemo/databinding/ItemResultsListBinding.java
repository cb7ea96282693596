/*
 * Binds a results list row, a LinearLayout holding six TextViews, to final public fields. The two
 * inflate overloads inflate the row and delegate to bind, which can also wrap a root created
 * elsewhere. bind resolves the six children in a fixed order and builds the holder only once all
 * are non-null, so callers never get a partly bound row.
 */
package com.talreren.barcodereaderdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talreren.barcodereaderdemo.R;

public final class ItemResultsListBinding implements ViewBinding {
  /**
   * Private root, typed LinearLayout, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCodeFormat;

  @NonNull
  public final TextView tvCodeText;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvResultFormatContent;

  @NonNull
  public final TextView tvResultTextContent;

  private ItemResultsListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCodeFormat, @NonNull TextView tvCodeText, @NonNull TextView tvCopy,
      @NonNull TextView tvIndex, @NonNull TextView tvResultFormatContent,
      @NonNull TextView tvResultTextContent) {
    this.rootView = rootView;
    this.tvCodeFormat = tvCodeFormat;
    this.tvCodeText = tvCodeText;
    this.tvCopy = tvCopy;
    this.tvIndex = tvIndex;
    this.tvResultFormatContent = tvResultFormatContent;
    this.tvResultTextContent = tvResultTextContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResultsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflate with no parent: the row is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResultsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent, only its layout params are applied here. If attachToParent is true, the row
    // is added below, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.item_results_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResultsListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The six lookups run in this order. For a layout lacking tv_copy and tv_index, the first
      // two succeed, the break fires at the third (tv_copy), and tv_index is never checked.
      id = R.id.tv_code_format;
      TextView tvCodeFormat = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeFormat == null) {
        break missingId;
      }

      id = R.id.tv_code_text;
      TextView tvCodeText = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeText == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_result_format_content;
      TextView tvResultFormatContent = ViewBindings.findChildViewById(rootView, id);
      if (tvResultFormatContent == null) {
        break missingId;
      }

      id = R.id.tv_result_text_content;
      TextView tvResultTextContent = ViewBindings.findChildViewById(rootView, id);
      if (tvResultTextContent == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ItemResultsListBinding((LinearLayout) rootView, tvCodeFormat, tvCodeText, tvCopy,
          tvIndex, tvResultFormatContent, tvResultTextContent);
    }
    // getResourceName maps the id saved at the failed step to package:id/name text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
