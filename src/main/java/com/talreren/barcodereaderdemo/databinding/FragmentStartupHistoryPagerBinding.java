/*
 * Gives typed access to the history pager layout, whose root is a ConstraintLayout holding one
 * SwipeRecyclerView; bind fails with a NullPointerException naming rv_history if that list is
 * absent.
 */
package com.talreren.barcodereaderdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talreren.barcodereaderdemo.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentStartupHistoryPagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root itself, the same object as rootView, not to a separate child.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final SwipeRecyclerView rvHistory;

  private FragmentStartupHistoryPagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull SwipeRecyclerView rvHistory) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.rvHistory = rvHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStartupHistoryPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStartupHistoryPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_startup_history_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With only one required child, the lookup needs no labelled block and throws straight from the
   * null check.
   */
  @NonNull
  public static FragmentStartupHistoryPagerBinding bind(@NonNull View rootView) {
    // Casting first means a root that is not a ConstraintLayout fails with ClassCastException
    // before the list is searched for.
    ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

    int id = R.id.rv_history;
    SwipeRecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
    if (rvHistory == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootView and constraintLayout are passed as the same object, so getRoot and the
    // constraintLayout field return one view.
    return new FragmentStartupHistoryPagerBinding((ConstraintLayout) rootView, constraintLayout,
        rvHistory);
  }
}
