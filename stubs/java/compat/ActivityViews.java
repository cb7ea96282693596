// Stand-in for androidx.core.app.ActivityCompat (core AAR) under an invented name: the view with
// the given id, or IllegalArgumentException when the activity has none.
package compat;

import android.app.Activity;
import android.view.View;

public class ActivityViews {

    public static View requireViewById(Activity activity, int id) {
        return activity.requireViewById(id);
    }
}
