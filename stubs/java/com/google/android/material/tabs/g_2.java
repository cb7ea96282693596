// Stand-in for com.google.android.material.tabs.TabLayout.Tab under its R8 name (g_2): one tab of
// a TabLayout; d is its position.
package com.google.android.material.tabs;

import android.widget.TextView;

public class g_2 {
    public static final int INVALID_POSITION = -1;

    public int d = INVALID_POSITION;
    TabLayout parent;
    TextView view;
    private CharSequence text;

    public g_2 setText(CharSequence text) {
        this.text = text;
        view.setText(text);
        return this;
    }

    public CharSequence getText() {
        return text;
    }

    public int getPosition() {
        return d;
    }

    public void select() {
        if (parent == null) {
            throw new IllegalArgumentException("Tab not attached to a TabLayout");
        }
        parent.selectTab(this);
    }

    public boolean isSelected() {
        // A detached tab gives false here; material's Tab.isSelected throws
        // IllegalArgumentException.
        return parent != null && parent.getSelectedTabPosition() == d && d != INVALID_POSITION;
    }
}
