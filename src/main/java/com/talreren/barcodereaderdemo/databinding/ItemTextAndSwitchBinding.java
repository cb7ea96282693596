/*
 * Binds a LinearLayout row containing an ImageView, a RelativeLayout, a SwitchCompat and a
 * TextView to final public fields. The inflate overloads inflate the layout and delegate to bind.
 * bind resolves the four children in a fixed order and builds the holder only when all of them
 * exist.
 */
package com.talreren.barcodereaderdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talreren.barcodereaderdemo.R;

public final class ItemTextAndSwitchBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFiled;

  @NonNull
  public final RelativeLayout rlItem2;

  @NonNull
  public final SwitchCompat scFiled;

  @NonNull
  public final TextView tvFiled;

  private ItemTextAndSwitchBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFiled,
      @NonNull RelativeLayout rlItem2, @NonNull SwitchCompat scFiled, @NonNull TextView tvFiled) {
    this.rootView = rootView;
    this.ivFiled = ivFiled;
    this.rlItem2 = rlItem2;
    this.scFiled = scFiled;
    this.tvFiled = tvFiled;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextAndSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // Form with no parent: the row is detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextAndSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. If attachToParent is true, the row is added below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_text_and_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextAndSwitchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run iv_filed, rl_item2, sc_filed, tv_filed. With rl_item2 and tv_filed both
      // missing, the break fires at rl_item2 and only that id is reported.
      id = R.id.iv_filed;
      ImageView ivFiled = ViewBindings.findChildViewById(rootView, id);
      if (ivFiled == null) {
        break missingId;
      }

      id = R.id.rl_item2;
      RelativeLayout rlItem2 = ViewBindings.findChildViewById(rootView, id);
      if (rlItem2 == null) {
        break missingId;
      }

      id = R.id.sc_filed;
      // The result is cast to SwitchCompat on assignment. A view of an unrelated class under this
      // id, such as a plain Switch, throws ClassCastException instead of leading to the null
      // check.
      SwitchCompat scFiled = ViewBindings.findChildViewById(rootView, id);
      if (scFiled == null) {
        break missingId;
      }

      id = R.id.tv_filed;
      TextView tvFiled = ViewBindings.findChildViewById(rootView, id);
      if (tvFiled == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemTextAndSwitchBinding((LinearLayout) rootView, ivFiled, rlItem2, scFiled,
          tvFiled);
    }
    // Converts the failing id to package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
