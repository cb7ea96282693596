// Stand-in for the logging library's format strategy (R8-renamed): formats one log entry and hands it on.
package logging;

public interface LogHandler {
    void a(int priority, String tag, String message);
}
