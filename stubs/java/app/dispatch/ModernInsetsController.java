// Stand-in for androidx.core WindowInsetsControllerCompat.Impl30 (core AAR) under an invented
// name: the platform WindowInsetsController of the view's window.
package app.dispatch;

import android.view.View;
import android.view.WindowInsetsController;

public class ModernInsetsController {
    public final WindowInsetsController controller;

    public ModernInsetsController(View view) {
        this(view.getWindowInsetsController());
    }

    public ModernInsetsController(WindowInsetsController controller) {
        this.controller = controller;
    }
}
