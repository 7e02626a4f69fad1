/*
 * Accepts file names that start with "event" and do not end with "_". For example, "event_3"
 * passes, while "event_3_" and "log_1" do not.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;

public final class EventFileFilter implements FilenameFilter {

    @Override
    public final boolean accept(File dir, String filename) {
        boolean result = false;

        if (filename.startsWith("event")) {
            if (!filename.endsWith("_")) {
                result = true;
            }
        }

        return result;
    }
}
