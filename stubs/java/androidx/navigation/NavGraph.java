// Stand-in for androidx.navigation.NavGraph (navigation AAR): a destination holding destinations,
// one of them the start destination.
package androidx.navigation;

import android.util.SparseArray;

public class NavGraph extends NavDestination {
    public int startDestination;
    public final SparseArray<NavDestination> nodes = new SparseArray<>();

    public void addDestination(NavDestination destination) {
        destination.parent = this;
        nodes.put(destination.id, destination);
    }

    /** The destination with this id in this graph (or the graph itself), else, if asked, in the parents. */
    public NavDestination findNode(int id, boolean searchParents) {
        NavDestination node = id == this.id ? this : nodes.get(id);
        if (node == null && searchParents && parent != null) {
            return parent.findNode(id, true);
        }
        return node;
    }

    /** The start destination, followed down through nested graphs. */
    public NavDestination startNode() {
        NavDestination node = nodes.get(startDestination);
        while (node instanceof NavGraph) {
            node = ((NavGraph) node).nodes.get(((NavGraph) node).startDestination);
        }
        return node;
    }
}
