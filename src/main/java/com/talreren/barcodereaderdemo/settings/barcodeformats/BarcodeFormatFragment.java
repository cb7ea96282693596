/*
 * Builds a settings screen with four collapsible groups of barcode format checkboxes: one-D,
 * two-D, pharma code and other formats. One BarcodeFormatsMap is created in onCreate and shared by
 * the four BarcodeFormatsAdapter instances built in onViewCreated. Each adapter is bound to its
 * own RecyclerView and select-all switch. Tapping a group header shows or hides its list and swaps
 * the arrow icon to match.
 */
package com.talreren.barcodereaderdemo.settings.barcodeformats;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.talreren.barcodereaderdemo.BaseFragment;
import com.talreren.barcodereaderdemo.R;
import com.talreren.barcodereaderdemo.databinding.FragmentSettingsBarcodeFormatBinding;

public class BarcodeFormatFragment extends BaseFragment<FragmentSettingsBarcodeFormatBinding> {
    private String mCurrentMode;
    private BarcodeFormatsMap mBfMap;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here, before onViewCreated runs, because all four adapters read their item lists
        // and bit masks from this one instance.
        mBfMap = new BarcodeFormatsMap();
        // The fragment must be given an arguments Bundle; getArguments() returns null otherwise
        // and this line would throw.
        mCurrentMode = getArguments().getString("mode");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each group takes the same three steps: an adapter over that group's resource ids with
        // its select-all switch, a vertical LinearLayoutManager, and a header click that toggles
        // the list.
        BarcodeFormatsAdapter onedAdapter = new BarcodeFormatsAdapter(mBfMap, mBfMap.getListOned(), viewBinding.scOned);
        viewBinding.rvOned.setLayoutManager(new LinearLayoutManager(requireContext()));
        viewBinding.rvOned.setAdapter(onedAdapter);
        viewBinding.clOned.setOnClickListener(v -> showSubView(viewBinding.ivOned, viewBinding.rvOned));

        BarcodeFormatsAdapter twodAdapter = new BarcodeFormatsAdapter(mBfMap, mBfMap.getListTwod(), viewBinding.scTwod);
        viewBinding.rvTwod.setLayoutManager(new LinearLayoutManager(requireContext()));
        viewBinding.rvTwod.setAdapter(twodAdapter);
        viewBinding.clTwod.setOnClickListener(v -> showSubView(viewBinding.ivTwod, viewBinding.rvTwod));

        BarcodeFormatsAdapter pharmaAdapter = new BarcodeFormatsAdapter(mBfMap, mBfMap.getListPharmaCode(),viewBinding.scPharmaCode);
        viewBinding.rvPharmaCode.setLayoutManager(new LinearLayoutManager(requireContext()));
        viewBinding.rvPharmaCode.setAdapter(pharmaAdapter);
        viewBinding.clPharmaCode.setOnClickListener(v -> showSubView(viewBinding.ivPharmaCode, viewBinding.rvPharmaCode));

        BarcodeFormatsAdapter othersAdapter = new BarcodeFormatsAdapter(mBfMap, mBfMap.getListOtherFormats(),viewBinding.scOthers);
        viewBinding.rvOthers.setLayoutManager(new LinearLayoutManager(requireContext()));
        viewBinding.rvOthers.setAdapter(othersAdapter);
        viewBinding.clOthers.setOnClickListener(v -> showSubView(viewBinding.ivOthers, viewBinding.rvOthers));

    }

    @Override
    protected FragmentSettingsBarcodeFormatBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        // attachToParent is false so the root is returned without being added to container; the
        // fragment framework adds the view itself.
        return FragmentSettingsBarcodeFormatBinding.inflate(inflater,container,false);
    }

    @Override
    protected String getTitle() {
        return "Barcode Format";
    }

    /**
     * Only GONE and VISIBLE are handled, so a list left INVISIBLE does not change on click. The
     * icon is cast to ImageView, so callers must pass the group's arrow image.
     */
    private void showSubView(View icon, View subView) {
        if (subView.getVisibility() == View.GONE) {
            subView.setVisibility(View.VISIBLE);
            ((ImageView)icon).setImageResource(R.drawable.arrow_circle_up);
        } else if (subView.getVisibility() == View.VISIBLE) {
            subView.setVisibility(View.GONE);
            ((ImageView)icon).setImageResource(R.drawable.arrow_circle_down);
        }
    }
}
