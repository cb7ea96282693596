// Stand-in for androidx.navigation.ActivityNavigator.Destination (navigation AAR) under an
// invented name: a destination that is an activity. The graphs here have none.
package navigation;

import androidx.navigation.NavDestination;

public class ActivityTarget extends NavDestination {
}
