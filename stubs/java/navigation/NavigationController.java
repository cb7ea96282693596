// Stand-in for androidx.navigation.NavController (navigation AAR) under an invented name: holds a
// graph and a back stack of its destinations; each fragment destination navigated to is shown by
// replacing the fragment in its nav host's container, and the destination listeners are told.
// Back pops the back stack once it holds more than one destination.
package navigation;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.NavInflater;
import androidx.navigation.fragment.NavHostFragment;

import java.util.ArrayList;

public class NavigationController {

    /** Told of every destination the controller moves to (OnDestinationChangedListener). */
    public interface OnDestinationChangedListener {
        void onDestinationChanged(NavigationController controller, NavDestination destination);
    }

    public final Context context;
    public final ArrayList<BackStackEntry> backStack = new ArrayList<>();
    public final ArrayList<OnDestinationChangedListener> destinationListeners = new ArrayList<>();
    private final NavHostFragment host;
    private NavGraph graph;

    public NavigationController(Context context, NavHostFragment host) {
        this.context = context;
        this.host = host;
    }

    /** Back pops this controller's back stack while it has more than the start destination. */
    private final OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(false) {
        @Override
        public void handleOnBackPressed() {
            popBackStack();
        }
    };

    public void setOnBackPressedDispatcher(LifecycleOwner owner, OnBackPressedDispatcher dispatcher) {
        dispatcher.addCallback(owner, onBackPressedCallback);
    }

    /** Leaves the top destination for the one below it; false when there is none below. */
    public boolean popBackStack() {
        if (backStack.size() <= 1) {
            return false;
        }
        backStack.remove(backStack.size() - 1);
        show(backStack.get(backStack.size() - 1));
        return true;
    }

    public NavInflater getNavInflater() {
        return new NavInflater(context);
    }

    /** Sets the graph and shows its start destination, dropping any earlier back stack. */
    public void setGraph(NavGraph graph, Bundle startArgs) {
        this.graph = graph;
        backStack.clear();
        NavDestination start = graph.startNode();
        if (start == null) {
            throw new IllegalArgumentException("No start destination 0x"
                    + Integer.toHexString(graph.startDestination) + " in " + graph);
        }
        push(start, startArgs);
    }

    public NavGraph graph() {
        if (graph == null) {
            throw new IllegalStateException("You must call setGraph() before calling getGraph()");
        }
        return graph;
    }

    public NavDestination currentDestination() {
        return backStack.isEmpty() ? null : backStack.get(backStack.size() - 1).destination;
    }

    /** navigate under its R8 name. */
    public void j(int resId, Bundle args, NavOptionSet options) {
        navigate(resId, args, options);
    }

    /**
     * resId is an action of the current destination (or of its graphs) or a destination id. Throws
     * IllegalArgumentException when neither can be found from the current destination.
     */
    public void navigate(int resId, Bundle args, NavOptionSet options) {
        NavDestination current = backStack.isEmpty() ? graph() : currentDestination();
        int destinationId = current.actionDestination(resId);
        if (destinationId == 0) {
            destinationId = resId;
        }
        NavGraph searchFrom = current instanceof NavGraph ? (NavGraph) current : current.parent;
        NavDestination destination = searchFrom == null ? null : searchFrom.findNode(destinationId, true);
        if (destination == null) {
            throw new IllegalArgumentException("Navigation action/destination "
                    + context.getResources().getResourceName(resId)
                    + " cannot be found from the current destination " + current);
        }
        if (destination instanceof NavGraph) {
            destination = ((NavGraph) destination).startNode();
        }
        if (options != null && options.popUpTo != -1) {
            popUpTo(options.popUpTo, options.popUpToInclusive);
        }
        BackStackEntry top = backStack.isEmpty() ? null : backStack.get(backStack.size() - 1);
        if (options != null && options.singleTop && top != null && top.destination.id == destination.id) {
            // Single top: the entry on top stays; it is shown again if another one's fragment replaced it.
            BackStackEntry entry = new BackStackEntry(destination, args);
            backStack.set(backStack.size() - 1, entry);
            show(entry);
            return;
        }
        push(destination, args);
    }

    private void popUpTo(int destinationId, boolean inclusive) {
        for (int i = backStack.size() - 1; i >= 0; i--) {
            if (backStack.get(i).destination.id == destinationId) {
                int keep = inclusive ? i : i + 1;
                while (backStack.size() > keep) {
                    backStack.remove(backStack.size() - 1);
                }
                return;
            }
        }
    }

    private void push(NavDestination destination, Bundle args) {
        BackStackEntry entry = new BackStackEntry(destination, args);
        backStack.add(entry);
        show(entry);
    }

    private void show(BackStackEntry entry) {
        onBackPressedCallback.setEnabled(backStack.size() > 1);
        Fragment fragment = host.showDestination(entry.destination, entry.getArguments());
        entry.fragment = fragment;
        for (OnDestinationChangedListener listener : new ArrayList<>(destinationListeners)) {
            listener.onDestinationChanged(this, entry.destination);
        }
    }
}
