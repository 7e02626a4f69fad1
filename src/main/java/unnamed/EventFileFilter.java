package unnamed;

import java.io.File;
import java.io.FilenameFilter;

public final class EventFileFilter implements FilenameFilter {

    @Override
    public final boolean accept(File dir, String filename) {
        boolean startsWith = filename.startsWith("event");
        boolean defaultResult = false;
        boolean result = defaultResult;

        if (startsWith) {
            boolean endsWith = filename.endsWith("_");
            result = defaultResult;
            if (!endsWith) {
                result = true;
            }
        }

        return result;
    }
}
