// Stand-in for androidx.core ViewCompat's layout-direction and relative-padding calls (core AAR)
// under an invented name: the platform View does them.
package app.dispatch;

import android.view.View;

public final class ViewLayout {
    private ViewLayout() {
    }

    public static int getLayoutDirection(View view) {
        return view.getLayoutDirection();
    }

    public static void setPaddingRelative(View view, int start, int top, int end, int bottom) {
        view.setPaddingRelative(start, top, end, bottom);
    }
}
