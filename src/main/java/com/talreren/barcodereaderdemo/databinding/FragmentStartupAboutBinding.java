/*
 * Gives typed access to the views of the about screen layout: three version TextViews, a title
 * ImageView, five Buttons and three RelativeLayout rows. inflate builds the view tree from the
 * layout resource and hands it to bind. bind finds each of the twelve children beneath the root
 * and only then builds the instance through the private constructor. A missing child turns into a
 * NullPointerException that carries its resource name, and a root that is not a ConstraintLayout
 * into a ClassCastException. Fields never change after construction.
 */
package com.talreren.barcodereaderdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talreren.barcodereaderdemo.R;

/**
 * Instances exist only through bind, so a held binding always has all twelve views.
 */
public final class FragmentStartupAboutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView aboutAppVersion;

  @NonNull
  public final TextView aboutDbrVersion;

  @NonNull
  public final TextView aboutDceVersion;

  @NonNull
  public final ImageView aboutTitleView;

  @NonNull
  public final Button btnCordova;

  @NonNull
  public final Button btnFlutter;

  @NonNull
  public final Button btnGetSdk;

  @NonNull
  public final Button btnReactNative;

  @NonNull
  public final Button btnXamarin;

  @NonNull
  public final RelativeLayout rlContactUs;

  @NonNull
  public final RelativeLayout rlDbrOverview;

  @NonNull
  public final RelativeLayout rlWebDemo;

  /**
   * Stores each argument unchanged; code outside this class cannot call it.
   */
  private FragmentStartupAboutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView aboutAppVersion, @NonNull TextView aboutDbrVersion,
      @NonNull TextView aboutDceVersion, @NonNull ImageView aboutTitleView,
      @NonNull Button btnCordova, @NonNull Button btnFlutter, @NonNull Button btnGetSdk,
      @NonNull Button btnReactNative, @NonNull Button btnXamarin, @NonNull RelativeLayout rlContactUs,
      @NonNull RelativeLayout rlDbrOverview, @NonNull RelativeLayout rlWebDemo) {
    this.rootView = rootView;
    this.aboutAppVersion = aboutAppVersion;
    this.aboutDbrVersion = aboutDbrVersion;
    this.aboutDceVersion = aboutDceVersion;
    this.aboutTitleView = aboutTitleView;
    this.btnCordova = btnCordova;
    this.btnFlutter = btnFlutter;
    this.btnGetSdk = btnGetSdk;
    this.btnReactNative = btnReactNative;
    this.btnXamarin = btnXamarin;
    this.rlContactUs = rlContactUs;
    this.rlDbrOverview = rlDbrOverview;
    this.rlWebDemo = rlWebDemo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means the root gets no layout params from a parent and is not attached; the
   * caller adds getRoot to a container itself.
   */
  @NonNull
  public static FragmentStartupAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used for layout params only. Attaching, if asked, goes through addView after
   * inflation, and a null parent with attachToParent true throws at that call.
   */
  @NonNull
  public static FragmentStartupAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_startup_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches beneath rootView for each id in a fixed order, leaving id set to the current lookup.
   * A failure therefore reports exactly the first missing view, say about_dce_version, even when
   * the buttons after it are also absent.
   */
  @NonNull
  public static FragmentStartupAboutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.about_app_version;
      TextView aboutAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (aboutAppVersion == null) {
        break missingId;
      }

      id = R.id.about_dbr_version;
      TextView aboutDbrVersion = ViewBindings.findChildViewById(rootView, id);
      if (aboutDbrVersion == null) {
        break missingId;
      }

      id = R.id.about_dce_version;
      TextView aboutDceVersion = ViewBindings.findChildViewById(rootView, id);
      if (aboutDceVersion == null) {
        break missingId;
      }

      id = R.id.about_title_view;
      ImageView aboutTitleView = ViewBindings.findChildViewById(rootView, id);
      if (aboutTitleView == null) {
        break missingId;
      }

      id = R.id.btn_cordova;
      Button btnCordova = ViewBindings.findChildViewById(rootView, id);
      if (btnCordova == null) {
        break missingId;
      }

      id = R.id.btn_flutter;
      Button btnFlutter = ViewBindings.findChildViewById(rootView, id);
      if (btnFlutter == null) {
        break missingId;
      }

      id = R.id.btn_get_sdk;
      Button btnGetSdk = ViewBindings.findChildViewById(rootView, id);
      if (btnGetSdk == null) {
        break missingId;
      }

      id = R.id.btn_react_native;
      Button btnReactNative = ViewBindings.findChildViewById(rootView, id);
      if (btnReactNative == null) {
        break missingId;
      }

      id = R.id.btn_xamarin;
      Button btnXamarin = ViewBindings.findChildViewById(rootView, id);
      if (btnXamarin == null) {
        break missingId;
      }

      id = R.id.rl_contact_us;
      RelativeLayout rlContactUs = ViewBindings.findChildViewById(rootView, id);
      if (rlContactUs == null) {
        break missingId;
      }

      id = R.id.rl_dbr_overview;
      RelativeLayout rlDbrOverview = ViewBindings.findChildViewById(rootView, id);
      if (rlDbrOverview == null) {
        break missingId;
      }

      id = R.id.rl_web_demo;
      RelativeLayout rlWebDemo = ViewBindings.findChildViewById(rootView, id);
      if (rlWebDemo == null) {
        break missingId;
      }

      // All twelve lookups passed; the cast of rootView runs only now, so a wrong root type is
      // reported only once every child exists.
      return new FragmentStartupAboutBinding((ConstraintLayout) rootView, aboutAppVersion,
          aboutDbrVersion, aboutDceVersion, aboutTitleView, btnCordova, btnFlutter, btnGetSdk,
          btnReactNative, btnXamarin, rlContactUs, rlDbrOverview, rlWebDemo);
    }
    // Converts the saved id into its resource name for the exception text, which would otherwise
    // show only a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
