package com.talreren.barcodereaderdemo.startup.history;

import android.content.Context;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

/**
 * History item classification list adapter
 */
public class HistoryPagerAdapter extends FragmentStatePagerAdapter {

    private final Context mContext;


    private int[] mTitleIds;
    public HistoryPagerAdapter(Context context, FragmentManager fm, int[] titleIds) {
        // Only the visible page is resumed; the other pages stop at STARTED.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.mContext = context;
        mTitleIds = titleIds;
    }

    @Override
    public PlaceholderFragment getItem(int position) {
        // The page position becomes the mode id that indexes MODES_STRING, so that array must keep
        // the same order as the titles.
        return PlaceholderFragment.newInstance(position);
    }


    @Override
    public String getPageTitle(int position) {
        return mContext.getResources().getString(mTitleIds[position]);

    }

    @Override
    public int getCount() {
        // The page count equals the title count and must not exceed MODES_STRING's length.
        return mTitleIds.length;
    }
}
