// Stand-in for androidx.profileinstaller ProfileInstaller.LOG_DIAGNOSTICS under an invented name:
// logs each install result.
package kotlinsupport;

import android.util.Log;

public final class ResultLogger {
    public static final ResultLogger LOGGING = new ResultLogger();

    public void onResult(int code, Object data) {
        Log.d("ProfileInstaller", "onResultReceived: " + code + (data != null ? ", " + data : ""));
    }
}
