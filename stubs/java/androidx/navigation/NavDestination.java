// Stand-in for androidx.navigation.NavDestination (navigation AAR): one destination of a graph,
// with its id, label, the fragment class it shows and its actions (action id -> destination id).
package androidx.navigation;

import android.util.SparseIntArray;

public class NavDestination {
    public int id;
    public CharSequence label;
    /** The fragment class named by android:name, for fragment destinations. */
    public String className;
    /** The graph holding this destination, null for the root graph. */
    public NavGraph parent;
    public final SparseIntArray actions = new SparseIntArray();

    /** Whether this destination or one of its parent graphs has the given id. */
    public boolean hasInHierarchy(int destinationId) {
        for (NavDestination d = this; d != null; d = d.parent) {
            if (d.id == destinationId) {
                return true;
            }
        }
        return false;
    }

    /** The destination an action leads to, looked up here and then in the parent graphs; 0 if none. */
    public int actionDestination(int actionId) {
        for (NavDestination d = this; d != null; d = d.parent) {
            int destinationId = d.actions.get(actionId, 0);
            if (destinationId != 0) {
                return destinationId;
            }
        }
        return 0;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(0x" + Integer.toHexString(id) + ")"
                + (label != null ? " label=" + label : "") + (className != null ? " class=" + className : "");
    }
}
