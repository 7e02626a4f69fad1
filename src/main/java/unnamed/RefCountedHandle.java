/*
 * A closeable handle on a cache entry. close lowers the entry's open count once, and the closed
 * flag turns repeat calls into no-ops.
 */
package unnamed;

import java.io.Closeable;

public final class RefCountedHandle implements Closeable {
	public CacheEntry entry;
	public EntryCache owner;
	public boolean closed;
	
	public RefCountedHandle() {}
	
	@Override
	public final void close() {
		if (closed) {
			return;
		}
		
		closed = true;
		EntryCache cache = owner;
		// The count change and the removal check run together under the cache's lock.
		synchronized (cache) {
			CacheEntry current = this.entry;
			--current.openCount;
			// the last open handle removes an entry already marked for removal
			if (current.openCount == 0 && current.pendingRemoval) {
				KClassType storeKey = EntryCache.keyPattern;
				cache.removeEntry(current);
			}
		}
	}
}
