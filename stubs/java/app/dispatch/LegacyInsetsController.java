// Stand-in for androidx.core WindowInsetsControllerCompat.Impl20 (core AAR) under an invented
// name: before API 30 insets are controlled through the view itself.
package app.dispatch;

import android.view.View;

public class LegacyInsetsController {
    public final View view;

    public LegacyInsetsController(View view) {
        this.view = view;
    }
}
