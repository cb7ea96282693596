/*
 * Sets up eight views of an AboutFragment layout so that a tap on any of them calls the fragment's
 * OnClick(View), and unbind detaches those listeners again. None of these views is stored in the
 * fragment. Each one is kept only in a private field here so that unbind can reach it.
 */
package com.talreren.barcodereaderdemo.startup.about;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talreren.barcodereaderdemo.R;

public class AboutFragment_ViewBinding implements Unbinder {
  private AboutFragment target;

  /**
   * There is one field per click-bound view, filled in by the constructor. Each is non-null from
   * construction until unbind and null afterwards.
   */
  private View btnGetSdk;

  private View rlWebDemo;

  private View rlDbrOverview;

  private View rlContactUs;

  private View btnReactNative;

  private View btnFlutter;

  private View ivXamarin;

  private View btnCordova;

  public AboutFragment_ViewBinding(final AboutFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with the quoted description if the ID is
    // absent from source, so the layout must contain all eight IDs.
    view = Utils.findRequiredView(source, R.id.btn_get_sdk, "method 'OnClick'");
    btnGetSdk = view;
    // DebouncingOnClickListener lets one click through and ignores others until the main thread
    // re-enables it, so a rapid double tap gives one OnClick call. That call captures the final
    // target parameter, so it survives the nulling of this.target in unbind.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_web_demo, "method 'OnClick'");
    rlWebDemo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_dbr_overview, "method 'OnClick'");
    rlDbrOverview = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_contact_us, "method 'OnClick'");
    rlContactUs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_react_native, "method 'OnClick'");
    btnReactNative = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_flutter, "method 'OnClick'");
    btnFlutter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_xamarin, "method 'OnClick'");
    ivXamarin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cordova, "method 'OnClick'");
    btnCordova = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // No fragment field is bound here, so only the listeners need clearing. A second call finds
    // target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Each view loses its listener before its reference is dropped. After the field is nulled, the
    // view could no longer be reached to detach the listener, and the listener would keep the
    // fragment reachable.
    btnGetSdk.setOnClickListener(null);
    btnGetSdk = null;
    rlWebDemo.setOnClickListener(null);
    rlWebDemo = null;
    rlDbrOverview.setOnClickListener(null);
    rlDbrOverview = null;
    rlContactUs.setOnClickListener(null);
    rlContactUs = null;
    btnReactNative.setOnClickListener(null);
    btnReactNative = null;
    btnFlutter.setOnClickListener(null);
    btnFlutter = null;
    ivXamarin.setOnClickListener(null);
    ivXamarin = null;
    btnCordova.setOnClickListener(null);
    btnCordova = null;
  }
}
