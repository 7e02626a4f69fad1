/*
 * java.util.logging handler that forwards each record to the Android log. It maps levels to log
 * priorities, picks a tag per logger, and splits the message by line and then into chunks of
 * bounded length. A single shared instance is exposed.
 */
package unnamed;

import android.util.Log;

import java.util.concurrent.CopyOnWriteArraySet;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;

public final class LogcatHandler extends Handler {
    public static final LogcatHandler instance = new LogcatHandler();

    @Override
    public void close() {
    }

    @Override
    public void flush() {
    }

    @Override
    public final void publish(LogRecord logRecord) {
        int priority;
        CopyOnWriteArraySet configuredLoggers = LoggerTags.configuredLoggers;
        String loggerName = logRecord.getLoggerName();
        Level level = Level.INFO;
        // Above INFO maps to 5 (WARN), exactly INFO maps to 4 (INFO), and anything lower maps to 3
        // (DEBUG).
        if (logRecord.getLevel().intValue() > level.intValue()) {
            priority = 5;
        } else if (logRecord.getLevel().intValue() == level.intValue()) {
            priority = 4;
        } else {
            priority = 3;
        }
        String message = logRecord.getMessage();
        Throwable thrown = logRecord.getThrown();
        String str = (String) LoggerTags.knownTags.get(loggerName);
        if (str == null) {
            // Unknown loggers get a tag derived from the logger name
            str = StringUtils.take(23, loggerName);
        }
        // Nothing is formatted or printed unless the tag is loggable at the chosen priority.
        if (Log.isLoggable(str, priority)) {
            // Appends the stack trace after a newline so it is split the same way as message
            // lines.
            if (thrown != null) {
                StringBuilder sb = new StringBuilder(message);
                sb.append('\n');
                sb.append(Log.getStackTraceString(thrown));
                message = sb.toString();
            }
            int length = message.length();
            int i = 0;
            while (i < length) {
                // Finds the next newline from i, or takes the rest of the message when none
                // remains.
                int newline = StringUtils.indexOf('\n', i, 4, message);
                if (newline == -1) {
                    newline = length;
                }
                // Each line is logged in chunks of at most 4000 characters
                while (true) {
                    int min = Math.min(newline, i + 4000);
                    String chunk = message.substring(i, min);
                    Log.println(priority, str, chunk);
                    if (min >= newline) {
                        // Skips the newline itself. For a 9000-character line with no newline, the
                        // chunks are 0-4000, 4000-8000 and 8000-9000, then i becomes 9001 and the
                        // loop ends.
                        i = min + 1;
                        break;
                    }
                    i = min;
                }
            }
        }
    }
}
