/*
 * Cache slot with a weak reference, a reference count and a dirty flag, and no behaviour of its
 * own.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakCacheEntry {
    public WeakReference ref;
    public int refCount;
    public boolean dirty;
}
