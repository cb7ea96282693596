// Stand-in for the logging library's disk log strategy (R8-renamed): posts each line to the file handler's thread.
package appender;

import android.os.Handler;

public class AppenderWrapper {
    private final Handler handler;

    public AppenderWrapper(Handler handler) {
        this.handler = handler;
    }

    public void log(int priority, String tag, String message) {
        handler.sendMessage(handler.obtainMessage(priority, message));
    }
}
