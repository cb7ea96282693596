// Stand-in for com.google.android.material.navigation.NavigationBarView (material AAR): a bar of
// the items of the menu named by app:menu, one label per item side by side, the checked one
// highlighted. Tapping an item asks the item-selected listener (I, its R8 field name); the item
// becomes checked when the listener accepts it.
package com.google.android.material.navigation;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

public class NavigationBarView extends LinearLayout {

    public interface OnItemSelectedListener {
        boolean onNavigationItemSelected(MenuItem item);
    }

    private final Menu menu;
    public OnItemSelectedListener I;

    public NavigationBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // A framework menu (the one a PopupMenu keeps) holds the items; one exclusive checkable group.
        menu = new PopupMenu(context, this).getMenu();
        int menuRes = 0;
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("menu".equals(attrs.getAttributeName(i))) {
                menuRes = attrs.getAttributeResourceValue(i, 0);
            }
        }
        if (menuRes != 0) {
            new MenuInflater(context).inflate(menuRes, menu);
        }
        menu.setGroupCheckable(0, true, true);
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            TextView label = new TextView(context);
            label.setText(item.getTitle());
            label.setGravity(Gravity.CENTER);
            label.setPadding(0, (int) (16 * density), 0, (int) (16 * density));
            label.setOnClickListener(v -> select(item));
            addView(label, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        if (menu.size() > 0) {
            menu.getItem(0).setChecked(true);
        }
        syncLabels();
    }

    public Menu getMenu() {
        return menu;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        I = listener;
    }

    public int getSelectedItemId() {
        for (int i = 0; i < menu.size(); i++) {
            if (menu.getItem(i).isChecked()) {
                return menu.getItem(i).getItemId();
            }
        }
        return 0;
    }

    /** Selects the item with this id as a tap on it would. */
    public void setSelectedItemId(int itemId) {
        MenuItem item = menu.findItem(itemId);
        if (item != null) {
            select(item);
        }
    }

    private void select(MenuItem item) {
        if (I != null && !I.onNavigationItemSelected(item)) {
            return;
        }
        item.setChecked(true);
        syncLabels();
    }

    /** Highlights the label of the checked item. */
    private void syncLabels() {
        for (int i = 0; i < menu.size() && i < getChildCount(); i++) {
            TextView label = (TextView) getChildAt(i);
            boolean checked = menu.getItem(i).isChecked();
            label.setTextColor(checked ? Color.rgb(0x1E, 0x6F, 0xD9) : Color.GRAY);
            label.setTypeface(null, checked ? Typeface.BOLD : Typeface.NORMAL);
            label.setSelected(checked);
        }
    }

    /** Items checked from outside (the destination listener) show on the next draw. */
    @Override
    protected void dispatchDraw(Canvas canvas) {
        syncLabels();
        super.dispatchDraw(canvas);
    }
}
