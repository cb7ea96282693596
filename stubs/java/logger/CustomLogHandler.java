// Stand-in for the logging library's Logcat format strategy: writes each entry to android.util.Log.
package logger;

import android.util.Log;

import logging.LogHandler;

public class CustomLogHandler implements LogHandler {
    @Override
    public void a(int priority, String tag, String message) {
        Log.println(priority, tag == null ? "" : tag, message);
    }
}
