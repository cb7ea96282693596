/*
 * Binds the scan-box layout's two required children, a frame container and an action row, to typed
 * fields. inflate merges the layout straight into the given parent and then binds from that
 * parent, so the parent becomes the binding's root. bind looks up each child by id in order and
 * throws, naming the first id it could not find.
 */
package com.talreren.barcodereaderdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talreren.barcodereaderdemo.R;

public final class LayoutScanBoxViewBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final FrameLayout flScanBoxView;

    @NonNull
    public final LinearLayout llActionView;

    private LayoutScanBoxViewBinding(@NonNull View rootView, @NonNull FrameLayout flScanBoxView,
            @NonNull LinearLayout llActionView) {
        this.rootView = rootView;
        this.flScanBoxView = flScanBoxView;
        this.llActionView = llActionView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutScanBoxViewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The layout is always inflated into the parent, so there is nothing to attach to without
        // it.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.layout_scan_box_view, parent);
        // The inflated children were added to parent, so lookups start from parent rather than
        // from a separate inflated root.
        return bind(parent);
    }

    @NonNull
    public static LayoutScanBoxViewBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id in id before searching, so breaking out of this block leaves
        // id holding the first missing view for the error message.
        missingId: {
            id = R.id.fl_scan_box_view;
            FrameLayout flScanBoxView = ViewBindings.findChildViewById(rootView, id);
            if (flScanBoxView == null) {
                break missingId;
            }

            id = R.id.ll_action_view;
            LinearLayout llActionView = ViewBindings.findChildViewById(rootView, id);
            if (llActionView == null) {
                break missingId;
            }

            return new LayoutScanBoxViewBinding((View) rootView, flScanBoxView, llActionView);
        }
        // getResourceName turns the numeric id into its readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
