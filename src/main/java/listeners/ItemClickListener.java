/*
 * Forwards the position of an item clicked in an AdapterView to a SingleLineLayout as its selected
 * position. The clicked view and the row id are ignored.
 */
package listeners;

import android.view.View;
import android.widget.AdapterView;

import com.talreren.demo.ui.customizedviews.SingleLineLayout;
import com.google.android.material.internal.q_2;

public final class ItemClickListener implements AdapterView.OnItemClickListener {
    public final SingleLineLayout layout;

    public ItemClickListener(SingleLineLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        q_2.u("this$0", layout);
        layout.setSpPosition(position);
    }
}
