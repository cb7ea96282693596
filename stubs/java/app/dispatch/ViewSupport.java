// Stand-in for androidx.core ViewCompat.offsetLeftAndRight (core AAR) under an invented name.
package app.dispatch;

import android.view.View;

public final class ViewSupport {
    private ViewSupport() {
    }

    public static void offsetHorizontally(View view, int offset) {
        view.offsetLeftAndRight(offset);
    }
}
