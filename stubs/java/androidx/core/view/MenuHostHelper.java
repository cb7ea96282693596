// Stand-in for androidx.core.view.MenuHostHelper (core AAR): the menu providers of a host
// activity (the keys of H, each with its lifecycle container) fill, prepare and answer its
// options menu.
package androidx.core.view;

import android.app.Activity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import app.dispatch.t_2;

public final class MenuHostHelper {
    public final Map<Object, Object> H = new LinkedHashMap<>();
    private final Activity host;

    public MenuHostHelper(Activity host) {
        this.host = host;
    }

    public void invalidate() {
        host.invalidateOptionsMenu();
    }

    public void onCreateMenu(Menu menu, MenuInflater menuInflater) {
        for (Object provider : new ArrayList<>(H.keySet())) {
            ((t_2) provider).c(menu, menuInflater);
        }
    }

    public void onPrepareMenu(Menu menu) {
        for (Object provider : new ArrayList<>(H.keySet())) {
            ((t_2) provider).d(menu);
        }
    }

    public boolean onMenuItemSelected(MenuItem item) {
        for (Object provider : new ArrayList<>(H.keySet())) {
            if (((t_2) provider).g(item)) {
                return true;
            }
        }
        return false;
    }
}
