/*
 * Receives one log record: a name, an integer code, a throwable, raw bytes and a map of extras.
 */
package unnamed;

import java.util.Map;

public interface LogSink2 {
    void log(String name, int code, Throwable error, byte[] data, Map extras);
}
