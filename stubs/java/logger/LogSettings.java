// Stand-in for the logging library's Android log adapter: logs at or above the configured level, under its tag.
package logger;

import callbacks.LogConfig;

public class LogSettings extends CustomLogHandler {
    private final LogConfig config;

    public LogSettings(LogConfig config) {
        this.config = config;
    }

    @Override
    public void a(int priority, String tag, String message) {
        if (priority >= config.level) {
            super.a(priority, config.tag + (tag == null ? "" : "-" + tag), message);
        }
    }
}
