// Stand-in for navigation helpers (NavGraph.findStartDestination, NavDestination.getDisplayName)
// under an invented name.
package navlookup;

import android.content.Context;
import android.content.res.Resources;

import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;

public final class NavLookup {
    private NavLookup() {
    }

    /** The start destination, following nested graphs to their own start. */
    public static NavDestination startDestination(NavGraph graph) {
        NavDestination start = graph.startNode();
        while (start instanceof NavGraph) {
            start = ((NavGraph) start).startNode();
        }
        return start;
    }

    /** The resource name of the id, or the id itself when it names no resource. */
    public static String displayName(Context context, int id) {
        try {
            return context.getResources().getResourceName(id);
        } catch (Resources.NotFoundException e) {
            return String.valueOf(id);
        }
    }
}
