// Stand-in for androidx.core ViewCompat.getFitsSystemWindows (core AAR) under an invented name.
package app.dispatch;

import android.view.View;

public final class ViewFits {
    private ViewFits() {
    }

    public static boolean fitsSystemWindows(View view) {
        return view.getFitsSystemWindows();
    }
}
