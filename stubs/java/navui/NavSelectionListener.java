// Stand-in for the listener androidx.navigation.ui.NavigationUI.setupWithNavController puts on a
// NavigationBarView (navigation-ui AAR), under an invented name; ItemSelectedHandler is the same
// listener under the name StartActivity uses. Selecting an item navigates to the destination with
// the item's id, as NavigationUI.onNavDestinationSelected: single top, and (for items in the
// primary order category) popping the back stack to the graph's start destination first.
package navui;

import android.util.Log;
import android.view.MenuItem;

import androidx.navigation.NavDestination;

import com.google.android.material.navigation.NavigationBarView;

import navigation.NavOptionSet;
import navigation.NavigationController;

public class NavSelectionListener implements NavigationBarView.OnItemSelectedListener {
    public final NavigationController controller;

    public NavSelectionListener(NavigationController controller) {
        this.controller = controller;
    }

    /** True when the controller is now at the item's destination, so the item is shown selected. */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int popUpTo = -1;
        boolean saveState = false;
        if ((item.getOrder() & 196608) == 0) {
            popUpTo = controller.graph().startNode().id;
            saveState = true;
        }
        NavOptionSet options = new NavOptionSet(true, true, popUpTo, false, saveState, -1, -1, -1, -1);
        try {
            controller.navigate(item.getItemId(), null, options);
            NavDestination current = controller.currentDestination();
            return current != null && current.hasInHierarchy(item.getItemId());
        } catch (IllegalArgumentException e) {
            Log.i("NavigationUI", "Ignoring onNavDestinationSelected for MenuItem " + item.getTitle()
                    + " as it cannot be found from the current destination " + controller.currentDestination(), e);
            return false;
        }
    }
}
