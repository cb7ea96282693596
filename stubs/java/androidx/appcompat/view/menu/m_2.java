// Stand-in for AppCompat's MenuBuilder.Callback under its R8 name: b = onMenuItemSelected,
// g = onMenuModeChange.
package androidx.appcompat.view.menu;

import android.view.MenuItem;

public interface m_2 {
    boolean b(o_2 menu, MenuItem item);

    void g(o_2 menu);
}
