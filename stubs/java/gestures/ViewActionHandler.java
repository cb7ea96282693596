// Stand-in for androidx.core AccessibilityViewCommand (core AAR) under an invented name: the
// bottom-sheet drag handle's click action.
package gestures;

import android.view.View;

public interface ViewActionHandler {
    boolean performAction(View view);
}
