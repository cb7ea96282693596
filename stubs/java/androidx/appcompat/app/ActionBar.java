// Stand-in for androidx.appcompat.app.ActionBar (appcompat AAR): the activity's action bar, here
// the window's framework action bar; u0 is setTitle under its R8 name.
package androidx.appcompat.app;

public class ActionBar {
    private final android.app.ActionBar actionBar;

    ActionBar(android.app.ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    public void u0(CharSequence title) {
        actionBar.setTitle(title);
    }
}
