// Stand-in for androidx.core WindowInsetsCompat (core AAR) under an invented name: the platform
// WindowInsets it wraps give the system window insets.
package app.dispatch;

import android.view.WindowInsets;

public class WindowInsetsWrapper {
    public final WindowInsets insets;

    public WindowInsetsWrapper(WindowInsets insets) {
        this.insets = insets;
    }

    @SuppressWarnings("deprecation")
    public int insetLeft() {
        return insets.getSystemWindowInsetLeft();
    }

    @SuppressWarnings("deprecation")
    public int insetRight() {
        return insets.getSystemWindowInsetRight();
    }

    @SuppressWarnings("deprecation")
    public int insetBottom() {
        return insets.getSystemWindowInsetBottom();
    }
}
