/*
 * Binds the history selector item layout, a ConstraintLayout root containing one ImageView and one
 * TextView, to final typed fields. The inflate overloads create a root and pass it to bind. bind
 * finds both children or throws, naming the first one missing.
 */
package com.talreren.barcodereaderdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talreren.barcodereaderdemo.R;

public final class ItemHistorySelectorBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names mirror the ids that bind looks up for them.
   */
  @NonNull
  public final ImageView historyItemImageFiled;

  @NonNull
  public final TextView historyItemTextFiled;

  private ItemHistorySelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView historyItemImageFiled, @NonNull TextView historyItemTextFiled) {
    this.rootView = rootView;
    this.historyItemImageFiled = historyItemImageFiled;
    this.historyItemTextFiled = historyItemTextFiled;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistorySelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistorySelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only for layout params. The branch below attaches, and fails with
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_history_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistorySelectorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The image is checked before the text, so if both are missing the message names
      // history_item_image_filed.
      id = R.id.history_item_image_filed;
      ImageView historyItemImageFiled = ViewBindings.findChildViewById(rootView, id);
      if (historyItemImageFiled == null) {
        break missingId;
      }

      id = R.id.history_item_text_filed;
      TextView historyItemTextFiled = ViewBindings.findChildViewById(rootView, id);
      if (historyItemTextFiled == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemHistorySelectorBinding((ConstraintLayout) rootView, historyItemImageFiled,
          historyItemTextFiled);
    }
    // Reached only by a break; the saved id is mapped to its package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
