// Stand-in for the destination listener NavigationUI.setupWithNavController adds for a
// NavigationBarView (navigation-ui AAR), under an invented name: checks the bar's item whose id
// is the new destination (or one of its graphs). It holds the bar weakly and removes itself once
// the bar is gone.
package navui;

import android.view.Menu;
import android.view.MenuItem;

import androidx.navigation.NavDestination;

import com.google.android.material.navigation.NavigationBarView;

import java.lang.ref.WeakReference;

import navigation.NavigationController;

public class DestinationChangedHandler implements NavigationController.OnDestinationChangedListener {
    private final WeakReference<NavigationBarView> barReference;
    private final NavigationController controller;

    public DestinationChangedHandler(WeakReference<NavigationBarView> barReference, NavigationController controller) {
        this.barReference = barReference;
        this.controller = controller;
    }

    @Override
    public void onDestinationChanged(NavigationController controller, NavDestination destination) {
        NavigationBarView bar = barReference.get();
        if (bar == null) {
            this.controller.destinationListeners.remove(this);
            return;
        }
        Menu menu = bar.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (destination.hasInHierarchy(item.getItemId())) {
                item.setChecked(true);
            }
        }
        bar.invalidate();
    }
}
