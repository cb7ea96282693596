// Stand-in for the logging library's CSV format strategy: one "time,level,tag,message" line per entry,
// written through the builder's disk strategy.
package logger;

import androidx.appcompat.app.c_2;

import java.util.Date;

import logging.LogHandler;

public class DefaultLogHandler implements LogHandler {
    public static final String TAG = "PRETTY_LOGGER";
    private final c_2 config;

    public DefaultLogHandler(c_2 config) {
        this.config = config;
    }

    @Override
    public void a(int priority, String tag, String message) {
        if (config.H == null) {
            return;
        }
        config.F.setTime(new Date().getTime());
        String line = config.G.format(config.F) + "," + priority + "," + (tag == null ? TAG : tag) + "," + message + "\n";
        config.H.log(priority, tag, line);
    }
}
