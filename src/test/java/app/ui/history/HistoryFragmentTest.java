/*
 * Checks the history screen against result rows written straight to the LitePal database. Each
 * test saves rows with a mode, a save time and a text, hosts a HistoryFragment in a bare activity,
 * then reads the texts that the per-tab pages lay out. Every action that changes the screen is
 * followed by layout(), because texts() reads only child views that already exist. page() finds a
 * tab's page by its selected position, and menu() and click() reach buttons by their visible text.
 */
package app.ui.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.binding.HomeTabsBinding;
import app.ui.binding.SwipeListBinding;

import com.talreren.demo.bean.ResultProperties;
import com.talreren.demo.ui.startup.history.HistoryFragment;
import com.yanzhenjie.recyclerview.SwipeMenuLayout;

import fragment.KindFilter;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** History after results were stored in two modes: tabs, rows newest first, copy, delete. */
@RunWith(RobolectricTestRunner.class)
public class HistoryFragmentTest {
    /**
     * Host activity; it supplies the clipboard service and the window that layout() measures.
     */
    private AppCompatActivity activity;
    /**
     * moreExpandsEachRowOnItsOwn replaces this fragment, so that a fresh fragment loads rows saved
     * after setup.
     */
    private HistoryFragment history;

    @Before
    public void showHistory() {
        // The rows are saved before the fragment exists, so its first load sees them. The VIN row
        // at 2000 sits between the general-scan rows at 1000 and 3000, so order must come from
        // time within a mode.
        save(KindFilter.GENERAL_SCAN, 1000, "first");
        save(KindFilter.VIN, 2000, "1HGCM82633A004352");
        save(KindFilter.GENERAL_SCAN, 3000, "second");
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        history = new HistoryFragment();
        // commitNow attaches the fragment synchronously, so binding is already set when a test
        // reads it.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, history, null).commitNow();
        layout();
    }

    @Test
    public void eachModeUnderItsTabNewestFirst() {
        HomeTabsBinding binding = (HomeTabsBinding) history.binding;
        assertEquals("General Scan", binding.tabs.getTabAt(0).getText().toString());
        // Newest first: "second" was saved at 3000 and "first" at 1000.
        assertEquals(List.of("second", "first"), texts(page(0)));
        // Selecting the tab does not lay out its page by itself; the layout() below creates its
        // rows.
        binding.tabs.getTabAt(7).select();
        layout();
        assertEquals("VIN", binding.tabs.getTabAt(7).getText().toString());
        // Only the VIN row appears here, though its save time lies between the two general-scan
        // rows.
        assertEquals(List.of("1HGCM82633A004352"), texts(page(7)));
    }

    @Test
    public void copyPutsTheTextOnTheClipboard() {
        // Row 0 of the general page is the newest row, "second", so that text is expected on the
        // clipboard.
        menu(page(0), 0, "Copy");
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("second", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void deleteOneRemovesTheRow() {
        // This row shares save time 3000 with "second", so the delete below must not remove rows
        // by time alone.
        save(KindFilter.VIN, 3000, "saved at the same time");
        menu(page(0), 0, "Delete");
        assertEquals(List.of("first"), texts(page(0)));
        // Four rows existed before the delete and three remain: the row "first", the VIN row at
        // 2000 and the one just saved.
        assertEquals(3, LitePal.where().find(ResultProperties.class).size());
    }

    @Test
    public void deleteAllAsksAndClearsTheSelectedMode() {
        HomeTabsBinding binding = (HomeTabsBinding) history.binding;
        binding.secondImage.performClick();
        // The click shows the confirmation dialog through the main looper, so the looper is idled
        // before the dialog is fetched.
        ShadowLooper.idleMainLooper();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        layout();
        // Cancelling leaves both general-scan rows.
        assertEquals(List.of("second", "first"), texts(page(0)));

        binding.secondImage.performClick();
        ShadowLooper.idleMainLooper();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        layout();
        assertFalse(dialog.isShowing());
        assertTrue(texts(page(0)).isEmpty());
        // the other mode's row stays
        assertEquals(1, LitePal.where().find(ResultProperties.class).size());
    }

    @Test
    public void moreExpandsEachRowOnItsOwn() {
        String text = "a result text too long for one line of the history row, number ";
        // Two long texts that differ only in the trailing number, saved as advanced-scan rows at
        // 4000 and 5000.
        save(KindFilter.ADVANCED_SCAN, 4000, text + 1);
        save(KindFilter.ADVANCED_SCAN, 5000, text + 2);
        history = new HistoryFragment();
        activity.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, history).commitNow();
        ((HomeTabsBinding) history.binding).tabs.getTabAt(1).select();
        layout();
        ViewGroup list = ((SwipeListBinding) page(1).binding).swipeList;
        // Each row is clicked and checked in turn, so every expansion is shown to come from that
        // row's own button.
        for (int row = 0; row < 2; row++) {
            list.getChildAt(row).findViewById(com.talreren.demo.dynamsoftbarcodereaderdemo.R.id.tv_history_more).performClick();
            assertEquals(Integer.MAX_VALUE, ((TextView) list.getChildAt(row).findViewById(
                    com.talreren.demo.dynamsoftbarcodereaderdemo.R.id.tv_history_text)).getMaxLines());
        }
    }

    private static void save(String mode, long time, String text) {
        ResultProperties row = new ResultProperties();
        row.setMode(mode);
        row.setSaveTime(time);
        row.setResultFormat("QR_CODE");
        row.setResultText(text);
        row.save();
    }

    private void layout() {
        ShadowLooper.idleMainLooper();
        View root = activity.getWindow().getDecorView();
        // EXACTLY specs fix the window at 1080x1920, so rows are laid out the same way in every
        // test.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        // A second idle runs whatever the layout pass itself posted.
        ShadowLooper.idleMainLooper();
    }

    private HistoryPageFragment page(int position) {
        // Searches the objects this chain returns for the HistoryPageFragment whose selected
        // position equals the tab index.
        for (Object child : history.l().c.z()) {
            if (child instanceof HistoryPageFragment && ((HistoryPageFragment) child).getSelectedPosition() == position) {
                return (HistoryPageFragment) child;
            }
        }
        throw new AssertionError("no page " + position);
    }

    /** The result texts the page's list shows, top to bottom. */
    private static List<String> texts(HistoryPageFragment page) {
        ViewGroup list = ((SwipeListBinding) page.binding).swipeList;
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(
                    com.talreren.demo.dynamsoftbarcodereaderdemo.R.id.tv_history_text)).getText().toString());
        }
        return texts;
    }

    /** Swipes the row's menu open and taps the button with this text. */
    private void menu(HistoryPageFragment page, int row, String button) {
        SwipeMenuLayout item = (SwipeMenuLayout) ((SwipeListBinding) page.binding).swipeList.getChildAt(row);
        item.smoothOpenRightMenu();
        click(item, button);
        // Lays out again so the list shows the result of the copy or delete before the caller
        // reads it.
        layout();
    }

    /**
     * Depth-first search for a TextView, or a subclass such as Button, whose text equals the given
     * one.
     */
    private static boolean click(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // A match whose performClick returns false does not stop the search, so the first
                // match with a click listener is the one that gets clicked.
                if (click(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
