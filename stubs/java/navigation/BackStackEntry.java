// Stand-in for androidx.navigation.NavBackStackEntry (navigation AAR) under an invented name: a
// destination on the back stack with its arguments and the fragment showing it.
package navigation;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavDestination;

public class BackStackEntry {
    public final NavDestination destination;
    private final Bundle arguments;
    Fragment fragment;

    BackStackEntry(NavDestination destination, Bundle arguments) {
        this.destination = destination;
        this.arguments = arguments;
    }

    public Bundle getArguments() {
        return arguments;
    }
}
