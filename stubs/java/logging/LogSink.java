// Stand-in for the logging library's log adapter type (R8-renamed): a place log entries go to.
package logging;

public interface LogSink {
}
