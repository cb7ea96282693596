// Stand-in for androidx.core OnApplyWindowInsetsListener (core AAR) under an invented name.
package app.dispatch;

import android.view.View;

public interface InsetsListener {
    WindowInsetsWrapper onApplyInsets(View view, WindowInsetsWrapper insets);
}
