// Stand-in for the logging library's pretty format strategy settings: method count and offset source.
package formatting;

public class LogFormatter {
    public final int methodCount;
    public final Object source;

    public LogFormatter(int methodCount, Object source) {
        this.methodCount = methodCount;
        this.source = source;
    }
}
