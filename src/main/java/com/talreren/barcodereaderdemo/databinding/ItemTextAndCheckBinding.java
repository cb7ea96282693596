/*
 * Binds a LinearLayout row whose one required child is a CheckBox. Both inflate overloads delegate
 * to bind, which finds the CheckBox or throws, naming its id.
 */
package com.talreren.barcodereaderdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talreren.barcodereaderdemo.R;

public final class ItemTextAndCheckBinding implements ViewBinding {
  /**
   * Private root; getRoot returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBoxFiled;

  private ItemTextAndCheckBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkBoxFiled) {
    this.rootView = rootView;
    this.checkBoxFiled = checkBoxFiled;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextAndCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the row detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextAndCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The following branch attaches, and fails with
    // NullPointerException for a null parent.
    View root = inflater.inflate(R.layout.item_text_and_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextAndCheckBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // There is only one lookup, so a failure always names check_box_filed.
      id = R.id.check_box_filed;
      CheckBox checkBoxFiled = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxFiled == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is some other view type.
      return new ItemTextAndCheckBinding((LinearLayout) rootView, checkBoxFiled);
    }
    // id still holds the CheckBox id here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
