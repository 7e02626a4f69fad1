package unnamed;

import java.io.File;
import java.io.FilenameFilter;

/**
 * Filename filter that selects files by name prefix.
 */
public final class SdkFileFilter implements FilenameFilter {

    public final int filterType;

    /**
     * @param filterType the filter type that selects which filter logic to apply
     *                   (0 = files starting with "aqs.", 1 = ".ae" prefix, 2 = "event" prefix,
     *                   any other value accepts every file)
     */
    public SdkFileFilter(int filterType) {
        this.filterType = filterType;
    }

    /**
     * Tests if a specified file should be included in a file list.
     *
     * @param dir  the directory in which the file was found.
     * @param name the name of the file.
     * @return {@code true} if the name should be included in the file list;
     * {@code false} otherwise.
     */
    @Override
    public final boolean accept(File dir, String name) {
        // startsWith is case-sensitive, and each prefix must match exactly. For example, "aqs."
        // needs the dot, so "aqsx" is rejected. A filterType other than 0, 1 or 2 accepts every
        // name.
        switch (filterType) {
            case 0:
                return name.startsWith("aqs.");
            case 1:
                    return name.startsWith(".ae");
            case 2:
                return name.startsWith("event");
            default:
                return true;
        }
    }
}
