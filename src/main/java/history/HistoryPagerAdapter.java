/*
 * Supplies one HistoryPageFragment per history tab title, creating a new page for a position on
 * demand and giving it that position. The page count and the titles come from the same title id
 * array, so they match by index.
 */
package history;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.ui.history.HistoryPageFragment;

/**
 * History item classification list adapter
 */
public class HistoryPagerAdapter extends FragmentStateAdapter {

    private final Context mContext;


    private int[] mTitleIds;
    public HistoryPagerAdapter(Fragment fragment) {
        super(fragment);
        this.mContext = fragment.M();
        mTitleIds = HistoryKeys.TAB_TITLES_RES_ID;
    }

    @Override
    public HistoryPageFragment createFragment(int position) {
        HistoryPageFragment page = new HistoryPageFragment();
        page.setSelectedPosition(position);
        return page;
    }


    /**
     * Not an adapter override; it resolves the label for a position through the context taken from
     * the host fragment.
     */
    public String getPageTitle(int position) {
        return mContext.getResources().getString(mTitleIds[position]);

    }

    @Override
    public int getItemCount() {
        return mTitleIds.length;
    }
}
