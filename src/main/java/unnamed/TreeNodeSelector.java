/*
 * Walker over cache entries that passes both starting entries to its base walker. Its selectors
 * return an entry's first and second links respectively.
 */
package unnamed;

public final class TreeNodeSelector extends CacheEntryWalker
{
    public TreeNodeSelector(final CacheEntry2 cacheEntry2, final CacheEntry2 cacheEntry3) {
        super(cacheEntry2, cacheEntry3);
    }

    @Override
    public final CacheEntry2 selectSecond(final CacheEntry2 cacheEntry2) {
        return cacheEntry2.second;
    }

    @Override
    public final CacheEntry2 selectFirst(final CacheEntry2 cacheEntry2) {
        return cacheEntry2.first;
    }
}
