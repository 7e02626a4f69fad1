package unnamed;

import java.util.HashMap;

/**
 * A cache that also keeps a map from keys to their {@link CacheEntry2} objects.
 */
public final class KeyedCache extends CacheMap {
    /**
     * Map that associates keys with their corresponding cache entries.
     */
	public final HashMap map = new HashMap();

    /**
     * Returns the cache entry associated with the specified key.
     *
     * @param key The key whose associated entry to return
     * @return The cache entry associated with the key, or {@code null} if no entry exists for the key
     */
	@Override
	public final CacheEntry2 getEntry(Object key) {
		// Looks only at this map, not the parent cache, so a key missing here returns null even if
		// the parent holds it.
		return (CacheEntry2) this.map.get(key);
	}

    /**
     * Removes the entry associated with the specified key from the parent cache
     * and drops the key-entry mapping.
     *
     * @param key The key whose mapping is to be removed
     * @return The value returned by the parent cache's removal
     */
	@Override
	public final Object remove(Object key) {
		// The parent removes first. If it throws, the key stays in this map.
		Object remove = super.remove(key);
		this.map.remove(key);
		return remove;
	}
}
