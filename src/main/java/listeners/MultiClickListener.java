/*
 * Acts as one click listener whose behaviour comes from an action code. Code 0 toggles an
 * ExpandLinearLayout and redraws its arrow. Code 1 clears the history records of the selected
 * history tab from the page's list and from the LitePal database, then closes the confirm dialog.
 * Any other code expands or collapses one history item's result text. The owner and target are
 * cast by code, so each pairing must match.
 */
package listeners;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.z_2;

import base.ViewBinding;

import app.ui.binding.ExpandableItemBinding;
import app.ui.binding.HomeTabsBinding;

import app.ui.history.HistoryItemAdapter;
import app.ui.history.HistoryPageFragment;

import com.talreren.demo.bean.ResultProperties;
import com.talreren.demo.dynamsoftbarcodereaderdemo.R;
import com.talreren.demo.ui.customizedviews.ExpandLinearLayout;
import com.talreren.demo.ui.startup.history.HistoryFragment;
import com.google.android.material.internal.q_2;

import fragment.DrawablePosition;
import fragment.ResultsViewHolder;

import util.DrawableUtils;

import java.util.List;

import org.litepal.LitePal;

public final class MultiClickListener implements View.OnClickListener {
    public final Object owner;
    public final Object target;
    public final int action;

    /**
     * The arguments come in the order owner, action, target, which differs from the field order;
     * callers must pass the action second.
     */
    public MultiClickListener(Object owner, int action, Object target) {
        this.action = action;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final void onClick(View it) {
        switch (this.action) {
            // ExpandLinearLayout: toggle and update the arrow
            case 0: {
                ExpandLinearLayout layout = (ExpandLinearLayout) owner;
                ImageView arrow = (ImageView) target;
                q_2.u("this$0", layout);
                // The toggle runs before updateArrow so that the arrow reflects the new state.
                layout.toggle();
                q_2.r(arrow);
                layout.updateArrow(arrow);
                break;
            }
            // HistoryFragment: clear the history shown in the selected tab
            case 1: {
                HistoryFragment fragment = (HistoryFragment) owner;
                Dialog dialog = (AlertDialog) target;
                q_2.u("this$0", fragment);
                // Only children that are HistoryPageFragment instances are considered; all others
                // are passed over.
                for (z_2 child : (List<z_2>) fragment.l().c.z()) {
                    if (child instanceof HistoryPageFragment) {
                        HistoryPageFragment page = (HistoryPageFragment) child;
                        ViewBinding binding = fragment.binding;
                        q_2.r(binding);
                        // A page is matched to the tab by comparing the selected tab position with
                        // the page's own selected position, and pages for other tabs are skipped.
                        if (((HomeTabsBinding) binding).tabs.getSelectedTabPosition() != page.getSelectedPosition()) {
                            continue;
                        }
                        List list = page.getHistoryRecords();
                        // A null list skips both the database delete and the adapter update, but
                        // the dialog is still dismissed after the loop.
                        if (list != null) {
                            // The size is read before clearing because it is the row count passed
                            // to f(0, size) afterwards; for example, 3 records give f(0, 3).
                            int size = list.size();
                            list.clear();
                            // The rows deleted are every ResultProperties row whose mode equals
                            // the page's mode filter, which must be a String or the cast fails.
                            String[] conditions = {"mode = ?", (String) page.getModeFilter()};
                            LitePal.deleteAll(ResultProperties.class, conditions);
                            HistoryItemAdapter adapter = page.historyItemAdapter;
                            // If the adapter is not set, q_2.m1 is called and throw null raises a
                            // NullPointerException should that call return.
                            if (adapter == null) {
                                q_2.m1("historyItemAdapter");
                                throw null;
                            }
                            // The adapter gets the same cleared list object, so the page and the
                            // adapter share one empty list.
                            adapter.items = list;
                            adapter.f(0, size);
                        }
                    }
                }
                // The dialog closes even when no page matched the selected tab.
                dialog.dismiss();
                break;
            }
            // HistoryItemAdapter: expand or collapse a history item
            default: {
                HistoryItemAdapter adapter = (HistoryItemAdapter) owner;
                ResultsViewHolder holder = (ResultsViewHolder) target;
                q_2.u("this$0", adapter);
                q_2.u("$holder", holder);
                // The expanded state is read from this item's own text view, so each item keeps
                // its own state.
                ViewBinding binding = holder.binding;
                // A max-lines value of Integer.MAX_VALUE marks the expanded state: expanding sets
                // it and collapsing sets one line.
                boolean expanded = ((ExpandableItemBinding) binding).resultText.getMaxLines() == Integer.MAX_VALUE;
                TextView moreView;
                DrawablePosition position;
                int drawableRes;
                if (!expanded) {
                    // adapter.expanded is a single flag for the whole adapter and holds only the
                    // result of the last toggle, while each item's real state remains in its text
                    // view.
                    adapter.expanded = true;
                    ExpandableItemBinding itemBinding = (ExpandableItemBinding) binding;
                    itemBinding.resultText.setMaxLines(Integer.MAX_VALUE);
                    moreView = itemBinding.moreView;
                    moreView.setText(R.string.history_less);
                    position = DrawablePosition.END;
                    drawableRes = R.drawable.arrow_orange_up;
                } else {
                    adapter.expanded = false;
                    ExpandableItemBinding itemBinding = (ExpandableItemBinding) binding;
                    itemBinding.resultText.setMaxLines(1);
                    moreView = itemBinding.moreView;
                    moreView.setText(R.string.history_more);
                    position = DrawablePosition.END;
                    drawableRes = R.drawable.arrow_orange_down;
                }
                // Both branches put the arrow at the END position; only the label and the arrow
                // drawable differ.
                DrawableUtils.setCompoundDrawable(moreView, position, drawableRes);
                break;
            }
        }
    }
}
