/*
 * Abstract holder of a File field plus a getFile accessor for subclasses.
 */
package unnamed;

import java.io.File;

public abstract class FileSource {
    public File file;

    public abstract File getFile();
}
