package history;

import android.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;

import app.ui.binding.HomeTabsBinding;

import com.talreren.demo.dynamsoftbarcodereaderdemo.R;
import com.talreren.demo.ui.startup.history.HistoryFragment;

import listeners.MultiClickListener;

/**
 * Clicks on HistoryFragment's title bar: kind 0 is the arrow that opens and closes the mode
 * selector list, kind 1 the delete-all button.
 */
public final class HistoryClickListener implements View.OnClickListener {
    public final HistoryFragment fragment;
    public final int kind;

    public HistoryClickListener(HistoryFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        HomeTabsBinding binding = (HomeTabsBinding) fragment.binding;
        if (kind == 0) {
            // Choosing a row in the selector also lands here, which closes the list again.
            if (binding.itemList.getVisibility() != View.VISIBLE) {
                ((ImageView) view).setImageResource(R.drawable.arrow_orange_up);
                binding.itemList.setVisibility(View.VISIBLE);
            } else {
                ((ImageView) view).setImageResource(R.drawable.arrow_orange_down);
                binding.itemList.setVisibility(View.GONE);
            }
        } else {
            // The message names the tab that is selected when the dialog opens.
            String title = view.getResources().getString(
                    HistoryKeys.TAB_TITLES_RES_ID[binding.tabs.getSelectedTabPosition()]);
            AlertDialog dialog = new AlertDialog.Builder(view.getContext())
                    .setMessage(view.getResources().getString(R.string.history_clear_message, title))
                    .setPositiveButton(R.string.history_delete, null)
                    .setNegativeButton(R.string.cancel, null)
                    .create();
            // Buttons exist only once the dialog is shown. The listener replaces the default
            // click, so MultiClickListener dismisses the dialog itself.
            dialog.setOnShowListener(shown -> dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                    .setOnClickListener(new MultiClickListener(fragment, 1, dialog)));
            dialog.show();
        }
    }
}
