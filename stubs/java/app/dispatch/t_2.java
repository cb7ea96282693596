// Stand-in for androidx.core.view.MenuProvider under its R8 name app.dispatch.t_2 (core AAR):
// c = onCreateMenu, d = onPrepareMenu, g = onMenuItemSelected, i = onMenuClosed.
package app.dispatch;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

public interface t_2 {
    void c(Menu menu, MenuInflater menuInflater);

    void d(Menu menu);

    boolean g(MenuItem menuItem);

    void i(Menu menu);
}
