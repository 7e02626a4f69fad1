/*
 * Sorted-map view that forwards comparator, firstKey and lastKey to the SortedMap held in
 * backingMap. It wraps headMap, subMap and tailMap results in new instances that share the same
 * host. keySet is built lazily by createKeySet and cached.
 */
package unnamed;

import java.util.Comparator;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;

public class SynchronizedSortedMap<K, V> extends AsMapView<K, V> implements SortedMap<K, V> {

    public SortedSet<K> keySetCache;
    public final MultimapBase host;

    public SynchronizedSortedMap(
        MultimapBase host,
        SortedMap<K, V> delegate) {
        super(host, delegate);
        this.host = host;
    }

    public SortedSet<K> createKeySet() {
        return new MapViewBase(host, getDelegate());
    }

    /**
     * The first call builds the set and later calls return the same one; each range view has its
     * own cache because it is a new instance.
     */
    public SortedSet<K> getCachedKeySet() {
        SortedSet<K> sortedSet = keySetCache;
        if (sortedSet == null) {
            sortedSet = createKeySet();
            keySetCache = sortedSet;
        }
        return sortedSet;
    }

    @Override
    public final Comparator<? super K> comparator() {
        return getDelegate().comparator();
    }

    /**
     * Relies on the backingMap given to the superclass being a SortedMap; the cast is unchecked.
     */
    public SortedMap<K, V> getDelegate() {
        return (SortedMap<K, V>) this.backingMap;
    }

    @Override
    public final K firstKey() {
        return getDelegate().firstKey();
    }

    @Override
    public SortedMap<K, V> headMap(K toKey) {
        return new SynchronizedSortedMap<>(host, getDelegate().headMap(toKey));
    }

    @Override
    public Set<K> keySet() {
        return getCachedKeySet();
    }

    @Override
    public final K lastKey() {
        return getDelegate().lastKey();
    }

    @Override
    public SortedMap<K, V> subMap(K fromKey, K toKey) {
        return new SynchronizedSortedMap<>(host, getDelegate().subMap(fromKey, toKey));
    }

    @Override
    public SortedMap<K, V> tailMap(K fromKey) {
        return new SynchronizedSortedMap<>(host, getDelegate().tailMap(fromKey));
    }
}
