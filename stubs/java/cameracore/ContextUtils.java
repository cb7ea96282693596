// Stand-in for CameraX ContextUtil under an invented name.
package cameracore;

import android.content.Context;

public final class ContextUtils {
    private ContextUtils() {
    }

    public static Context applicationContextOf(Context context) {
        return context.getApplicationContext();
    }
}
