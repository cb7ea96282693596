/*
 * Shows the stored scan results of one detection mode as a list, newest first, and lets the user
 * swipe a row to copy its text or delete it. The mode id travels in the fragment arguments and is
 * read back in onViewCreated; it picks the mode string used in every LitePal query.
 * fillResultsList loads and trims the rows before the adapter is built over the same list.
 * Copying, single deletes and the clear-all in deleteResultsList all work on that one list and
 * then notify the adapter.
 */
package com.talreren.barcodereaderdemo.startup.history;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.talreren.barcodereaderdemo.BaseFragment;
import com.talreren.barcodereaderdemo.R;
import com.talreren.barcodereaderdemo.bean.ResultProperties;
import com.talreren.barcodereaderdemo.databinding.FragmentStartupHistoryPagerBinding;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;

import java.util.List;

import org.litepal.LitePal;

public class PlaceholderFragment extends BaseFragment<FragmentStartupHistoryPagerBinding> {

    /**
     * Upper bound on the rows kept per mode; fillResultsList trims both the shown list and the
     * stored rows to it.
     */
    private static final int MAX_COUNT = 200;

    // recyclerView's Adapter
    private HistoryItemAdapter historyItemAdapter;
    // Slide the delete, copy tag settings
    private SwipeMenuItem deleteItem;
    private SwipeMenuItem copyItem;
    // Recognize the result of the corresponding detection mode list
    private List<ResultProperties> mResultsList;
    // The id of the corresponding detection mode
    private int mModeId;

    // The system re-creates the fragment through this one; the mode id comes back from the arguments.
    public PlaceholderFragment() {
        super();
    }

    /**
     * The id goes into both the field and the arguments bundle. Only the bundle survives
     * re-creation, and onViewCreated reads the id from it.
     */
    public PlaceholderFragment(int mModeId) {
        super();
        this.mModeId = mModeId;
        Bundle args = new Bundle();
        args.putInt("modeId", mModeId);
        setArguments(args);
    }

    public static PlaceholderFragment newInstance(int modeId) {
        return new PlaceholderFragment(modeId);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected FragmentStartupHistoryPagerBinding getViewBinding(@NonNull LayoutInflater inflater, ViewGroup container) {
        return FragmentStartupHistoryPagerBinding.inflate(inflater, container, false);
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reading the id from the arguments covers both constructors. A fragment re-created
        // through the no-argument one has its field at 0 until this line runs.
        mModeId = requireArguments().getInt("modeId");
        // To fill the results list
        fillResultsList();

        // Set the copy and delete settings
        final int width = getResources().getDimensionPixelSize(R.dimen.slide_size);
        // Both menu items take their width from the slide_size dimension and fill the row height.
        // They must exist before the list asks mSwipeMenuCreator for a row's menu.
        copyItem = new SwipeMenuItem(getActivity())
                .setBackgroundColor(getResources().getColor(R.color.history_copy_bg_color))
                .setText(getString(R.string.copy1))
                .setTextColor(Color.WHITE)
                .setWidth(width)
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        deleteItem = new SwipeMenuItem(getActivity())
                .setBackgroundColor(getResources().getColor(R.color.history_delete_bg_color))
                .setText(getString(R.string.history_delete))
                .setTextColor(Color.WHITE)
                .setWidth(width)
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        // Set the adapter for history records
        historyItemAdapter = new HistoryItemAdapter(mResultsList);
        viewBinding.rvHistory.setSwipeMenuCreator(mSwipeMenuCreator);
        viewBinding.rvHistory.setOnItemMenuClickListener(new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge bridge, int position) {
                // The menu is closed first, so the row slides back before its text is copied or
                // the row is removed.
                bridge.closeMenu();
                // Menu item 0 is copy, the other one is delete
                if (bridge.getPosition() == 0) {
                    ClipboardManager clipboardManager = (ClipboardManager)
                            requireActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    // The position indexes the same list the adapter shows, so the copied text is
                    // that row's result text.
                    ClipData clipData = ClipData.newPlainText("", mResultsList.get(position).getResultText());
                    clipboardManager.setPrimaryClip(clipData);
                    Toast.makeText(PlaceholderFragment.this.requireActivity(),
                            PlaceholderFragment.this.requireActivity().getText(R.string.text_has_been), Toast.LENGTH_SHORT).show();

                } else {

                    // Only this row is deleted, even where others share its saveTime.
                    mResultsList.get(position).delete();
                    // The stored row is deleted before the list entry is removed, while the entity
                    // can still be reached by position.
                    mResultsList.remove(position);
                    historyItemAdapter.setResultsList(mResultsList);
                    // notifyItemRemoved animates the single removal; row 0 is then also notified,
                    // with the new list size passed as its payload.
                    historyItemAdapter.notifyItemRemoved(position);
                    historyItemAdapter.notifyItemChanged(0, mResultsList.size());
                }
            }
        });
        viewBinding.rvHistory.setLayoutManager(new LinearLayoutManager(requireContext()));
        viewBinding.rvHistory.setAdapter(historyItemAdapter);


    }

    /**
     * Modification of historical records corresponding to the list
     */
    public void fillResultsList() {

        // Loads every stored result whose mode equals this page's mode string, ordered by saveTime
        // with the newest first; for example, mode id 2 uses entry 2 of MODES_STRING.
        mResultsList = LitePal.where("mode = ?", HistoryKeys.MODES_STRING[mModeId])
                .order("saveTime desc")
                .find(ResultProperties.class);

        // Save up to 200
        if (mResultsList != null && mResultsList.size() > MAX_COUNT) {
            // For example, with 250 rows the list keeps indices 0 to 199, and row 199's saveTime T
            // becomes the cutoff. Every stored row of this mode with a saveTime below T is then
            // deleted, while rows past index 199 that tie with T stay stored. subList is a view
            // over the loaded list, so later removals go through to that list.
            mResultsList = mResultsList.subList(0, MAX_COUNT);
            long saveTime = mResultsList.get(MAX_COUNT - 1).getSaveTime();
            LitePal.deleteAll(ResultProperties.class, "mode = ? and saveTime < ?",
                    HistoryKeys.MODES_STRING[mModeId], String.valueOf(saveTime));
        }
    }

    /**
     * Corresponding to the delete operation modification of the historical records in the list
     *
     * @param deleteModeId The id that needs to be deleted for the list
     */
    public void deleteResultsList(int deleteModeId) {
        // Called on every page by the parent's clear action with the selected tab index; pages of
        // other modes return unchanged.
        if (deleteModeId != mModeId) return;
        // The list is cleared in place, so the adapter, which holds this same list, also sees it
        // empty; the stored rows of this mode are then removed in one query.
        mResultsList.clear();
        LitePal.deleteAll(ResultProperties.class, "mode = ?", HistoryKeys.MODES_STRING[mModeId]);
        historyItemAdapter.setResultsList(mResultsList);
        historyItemAdapter.notifyDataSetChanged();
    }

    /**
     * Settings for swiping
     */
    private final SwipeMenuCreator mSwipeMenuCreator = (swipeLeftMenu, swipeRightMenu, viewType) ->
    {
        // Runs when a row's menu is built, after onViewCreated has created both items. Copy is
        // added first, so it sits at menu position 0, which the click handler tests.
        swipeRightMenu.addMenuItem(copyItem);
        swipeRightMenu.addMenuItem(deleteItem);
    };
}
