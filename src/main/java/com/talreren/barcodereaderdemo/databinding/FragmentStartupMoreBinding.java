/*
 * Binds the "more" startup layout: a ConstraintLayout root holding four nested ConstraintLayouts
 * and one TextView, each exposed as a final public field. Both inflate overloads lead into bind,
 * which looks up the five children in a fixed order and either returns a fully populated holder or
 * throws. The private constructor is called only from bind after every null check, so any holder
 * that exists has all five views.
 */
package com.talreren.barcodereaderdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talreren.barcodereaderdemo.R;

public final class FragmentStartupMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContactUs;

  @NonNull
  public final ConstraintLayout clGetSdk;

  @NonNull
  public final ConstraintLayout constraintlayout1;

  @NonNull
  public final ConstraintLayout historyTitleView;

  @NonNull
  public final TextView textView;

  private FragmentStartupMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContactUs, @NonNull ConstraintLayout clGetSdk,
      @NonNull ConstraintLayout constraintlayout1, @NonNull ConstraintLayout historyTitleView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.clContactUs = clContactUs;
    this.clGetSdk = clGetSdk;
    this.constraintlayout1 = constraintlayout1;
    this.historyTitleView = historyTitleView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStartupMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Form with no parent: the resulting root is detached and carries no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStartupMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false applies only the parent's layout params. The optional addView
    // below does the attaching, and a null parent with true fails there with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_startup_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStartupMoreBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null. If both cl_get_sdk and textView were
      // absent, the error would name cl_get_sdk alone.
      id = R.id.cl_contact_us;
      ConstraintLayout clContactUs = ViewBindings.findChildViewById(rootView, id);
      if (clContactUs == null) {
        break missingId;
      }

      id = R.id.cl_get_sdk;
      ConstraintLayout clGetSdk = ViewBindings.findChildViewById(rootView, id);
      if (clGetSdk == null) {
        break missingId;
      }

      id = R.id.constraintlayout1;
      ConstraintLayout constraintlayout1 = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayout1 == null) {
        break missingId;
      }

      id = R.id.history_title_view;
      ConstraintLayout historyTitleView = ViewBindings.findChildViewById(rootView, id);
      if (historyTitleView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException if bind is handed a view that is not a
      // ConstraintLayout.
      return new FragmentStartupMoreBinding((ConstraintLayout) rootView, clContactUs, clGetSdk,
          constraintlayout1, historyTitleView, textView);
    }
    // Reached only by a break. getResourceName turns the saved int id back into its
    // package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
