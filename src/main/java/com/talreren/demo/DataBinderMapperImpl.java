/*
 * Turns a layout resource id and an inflated view into the matching binding class for ten of this
 * app's layouts. A static table maps each layout id to an index from 1 to 10. The single-view
 * lookup switches on that index and checks the view's tag against the expected "layout/<name>_0"
 * string before it builds the binding. Unknown layouts give null, a missing tag throws
 * RuntimeException, and a wrong tag throws IllegalArgumentException. The base-adapters mapper is
 * reported as the only dependency.
 */
package com.talreren.demo;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.AboutBinding;
import app.ui.binding.BarcodeFormatsBinding;
import app.ui.binding.DecodeSettingsBinding;
import app.ui.binding.FragmentSettingsCameraBinding;
import app.ui.binding.FragmentSettingsResultBinding;
import app.ui.binding.ItemHistoryResultBinding;
import app.ui.binding.ItemTextBinding;
import app.ui.binding.ResultsDrawerBinding;
import app.ui.binding.ScanBinding;
import app.ui.binding.SettingsBindingImpl;

import com.talreren.demo.dynamsoftbarcodereaderdemo.R;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    // Maps layout resource ids to the internal index used by the binder switch.
    public static final SparseIntArray layoutIds;

    static {
        // The capacity of 10 matches the ten entries added below. Indices start at 1 because
        // SparseIntArray.get returns 0 for an absent key, so 0 can only mean that the layout is
        // not in this table.
        SparseIntArray sparseIntArray = new SparseIntArray(10);
        layoutIds = sparseIntArray;
        // The first entry is added through the local variable and the rest through the field, but
        // both name the same array.
        sparseIntArray.put(R.layout.fragment_about, 1);
        layoutIds.put(R.layout.fragment_results, 2);
        layoutIds.put(R.layout.fragment_scan, 3);
        layoutIds.put(R.layout.fragment_settings, 4);
        layoutIds.put(R.layout.fragment_settings_additional, 5);
        layoutIds.put(R.layout.fragment_settings_barcodeformat, 6);
        layoutIds.put(R.layout.fragment_settings_camera, 7);
        layoutIds.put(R.layout.fragment_settings_result, 8);
        layoutIds.put(R.layout.item_history_result, 9);
        layoutIds.put(R.layout.item_results_list, 10);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // The list is sized for exactly one entry, the androidx base-adapters mapper.
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding b(View view, int layoutId) {
        // A layout id that was never put in the table comes back as 0, fails the check below and
        // falls through to the final null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            // The tag is read only after the layout is known to be in the table, so views from
            // other layouts never hit the missing-tag exception.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case 1: {
                    // Calling equals on the literal means a tag that is not a String simply fails
                    // the match. For example, a tag of "layout/fragment_about_1" would fall
                    // through to the exception below.
                    if ("layout/fragment_about_0".equals(tag)) {
                        return new AboutBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
                }
                case 2: {
                    if ("layout/fragment_results_0".equals(tag)) {
                        return new ResultsDrawerBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_results is invalid. Received: " + tag);
                }
                case 3: {
                    if ("layout/fragment_scan_0".equals(tag)) {
                        return new ScanBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_scan is invalid. Received: " + tag);
                }
                case 4: {
                    if ("layout/fragment_settings_0".equals(tag)) {
                        // This is the one case that builds a class with an Impl suffix; the
                        // matching tag check follows the same rule as the other cases.
                        return new SettingsBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
                }
                case 5: {
                    if ("layout/fragment_settings_additional_0".equals(tag)) {
                        return new DecodeSettingsBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_settings_additional is invalid. Received: " + tag);
                }
                case 6: {
                    if ("layout/fragment_settings_barcodeformat_0".equals(tag)) {
                        return new BarcodeFormatsBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_settings_barcodeformat is invalid. Received: " + tag);
                }
                case 7: {
                    if ("layout/fragment_settings_camera_0".equals(tag)) {
                        return new FragmentSettingsCameraBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_settings_camera is invalid. Received: " + tag);
                }
                case 8: {
                    if ("layout/fragment_settings_result_0".equals(tag)) {
                        return new FragmentSettingsResultBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_settings_result is invalid. Received: " + tag);
                }
                case 9: {
                    if ("layout/item_history_result_0".equals(tag)) {
                        return new ItemHistoryResultBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for item_history_result is invalid. Received: " + tag);
                }
                case 10: {
                    if ("layout/item_results_list_0".equals(tag)) {
                        return new ItemTextBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for item_results_list is invalid. Received: " + tag);
                }
            }
        }
        // Layouts that are not in the table end here with null, without the view being touched.
        return null;
    }

    @Override
    public final ViewDataBinding c(View[] views, int layoutId) {
        // Returning early here keeps the views[0] access below from throwing
        // ArrayIndexOutOfBoundsException on an empty array.
        if (views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first view's tag is examined, no matter how many views are passed in.
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Once the tag check passes, both known and unknown layouts reach this same null.
        return null;
    }
}
