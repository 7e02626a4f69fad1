package unnamed;

import java.io.File;

public final class OneShotFileSupplier extends FileSource
{
    /**
     * Once true, getFile returns null; nothing here ever resets it.
     */
    public boolean consumed;
    
    // Hands out the file only on the first call.
    @Override
    public final File getFile() {
        if (this.consumed) {
            return null;
        }
        this.consumed = true;
        return this.file;
    }
}
