/*
 * Maps a history list row, a LinearLayout with five TextViews, to final typed fields. Rows come
 * either from the inflate overloads, which inflate the layout and delegate to bind, or from
 * calling bind on an existing root. bind checks each TextView in turn and never builds a partial
 * holder. The root is a LinearLayout, so getRoot and the cast in bind both use that class.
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

public final class ItemHistoryRecyclerBinding implements ViewBinding {
  /**
   * Private root, handed out only by getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvHistoryFormat;

  @NonNull
  public final TextView tvHistoryFormatContent;

  @NonNull
  public final TextView tvHistoryMore;

  @NonNull
  public final TextView tvHistoryText;

  @NonNull
  public final TextView tvHistoryTextContent;

  private ItemHistoryRecyclerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvHistoryFormat, @NonNull TextView tvHistoryFormatContent,
      @NonNull TextView tvHistoryMore, @NonNull TextView tvHistoryText,
      @NonNull TextView tvHistoryTextContent) {
    this.rootView = rootView;
    this.tvHistoryFormat = tvHistoryFormat;
    this.tvHistoryFormatContent = tvHistoryFormatContent;
    this.tvHistoryMore = tvHistoryMore;
    this.tvHistoryText = tvHistoryText;
    this.tvHistoryTextContent = tvHistoryTextContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    // Form with no parent: the row root is neither attached nor given a parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for layout params. If attachToParent is true, the row
    // is added explicitly below, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.item_history_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryRecyclerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The five lookups run top to bottom. For example, with tv_history_more absent, the two
      // format views are found, id becomes R.id.tv_history_more, and the break skips the remaining
      // two lookups.
      id = R.id.tv_history_format;
      TextView tvHistoryFormat = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryFormat == null) {
        break missingId;
      }

      id = R.id.tv_history_format_content;
      TextView tvHistoryFormatContent = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryFormatContent == null) {
        break missingId;
      }

      id = R.id.tv_history_more;
      TextView tvHistoryMore = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryMore == null) {
        break missingId;
      }

      id = R.id.tv_history_text;
      TextView tvHistoryText = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryText == null) {
        break missingId;
      }

      id = R.id.tv_history_text_content;
      TextView tvHistoryTextContent = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryTextContent == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ItemHistoryRecyclerBinding((LinearLayout) rootView, tvHistoryFormat,
          tvHistoryFormatContent, tvHistoryMore, tvHistoryText, tvHistoryTextContent);
    }
    // getResourceName turns the saved id of the first missing view into package:id/name text for
    // the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
