/*
 * Holds the views of a ConstraintLayout screen with a tab bar, a ViewPager2, two images and a
 * recycler list. All of them come ready-made through the constructor, and a() returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import f2.a_2;

public final class HomeTabsBinding implements a_2 {
    public final ConstraintLayout root;
    public final ViewPager2 pager;
    public final ImageView firstImage;
    public final ImageView secondImage;
    public final RecyclerView itemList;
    public final TabLayout tabs;

    /**
     * The parameter order differs from the field order, and the pager comes last. Callers must
     * follow this signature, not the field list.
     */
    public HomeTabsBinding(final ConstraintLayout root, final ImageView firstImage, final ImageView secondImage, final RecyclerView itemList, final TabLayout tabs, final ViewPager2 pager) {
        this.root = root;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.itemList = itemList;
        this.tabs = tabs;
        this.pager = pager;
    }

    @Override
    public final View a() {
        return root;
    }
}
