// Stand-in for androidx.core AccessibilityViewCommand (core AAR) under an invented name: the
// swipe-dismiss command.
package accessibility;

import android.view.View;

public interface ViewCommand {
    boolean dismissView(View view);
}
