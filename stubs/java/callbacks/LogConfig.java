// Stand-in for the logging library's format strategy builder: minimum level, tag and formatter.
package callbacks;

import formatting.LogFormatter;

public class LogConfig {
    public int level;
    public String tag;
    public LogFormatter formatter;
}
