/*
 * Closes every entry in list order through ResourceUtils.closeQuietly; each element must be a
 * ClosableResource or the cast throws.
 */
package unnamed;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Iterator;

public final class CloseableBundle implements Closeable {
    public long createdAt;
    public FileMetadata header;
    public String sessionId;
    public ArrayList entries;

    @Override
    public final void close() {
        Iterator it = this.entries.iterator();
        while (it.hasNext()) {
            ResourceUtils.closeQuietly((ClosableResource) it.next());
        }
    }
}
