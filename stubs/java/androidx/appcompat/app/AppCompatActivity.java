// Stand-in for androidx.appcompat.app.AppCompatActivity (appcompat AAR) under its real name; o_2,
// its R8 name, extends it. A FragmentActivity (c0_2) whose action bar is the window's own.
package androidx.appcompat.app;

import androidx.fragment.app.c0_2;

public class AppCompatActivity extends c0_2 {

    /** getSupportActionBar, under its R8 name: the window's action bar, or null without one. */
    public ActionBar o() {
        android.app.ActionBar actionBar = getActionBar();
        return actionBar == null ? null : new ActionBar(actionBar);
    }

    /** The toolbar becomes the action bar (the activity's theme has none of its own). */
    public void setSupportActionBar(androidx.appcompat.widget.Toolbar toolbar) {
        setActionBar(toolbar);
    }

    public boolean onSupportNavigateUp() {
        return false;
    }

    @Override
    public boolean onNavigateUp() {
        return onSupportNavigateUp();
    }
}
