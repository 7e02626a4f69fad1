/*
 * Every operation switches on kind: 0 casts source to a MapMultimap, 1 to a CompactMap, 2 to a
 * MapBase. Where a kind has no case, AbstractCollection's default runs, and it works through
 * size() or iterator(). For kind 2, remove, removeAll and retainAll first try those iterator-based
 * defaults, and if removal is rejected they edit the backing map through its entries and key set.
 */
package unnamed;

import java.io.Serializable;
import java.lang.invoke.VarHandle;
import java.util.AbstractCollection;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Values view over one of three backing stores, selected by {@code kind}.
 */
public final class MapView extends AbstractCollection {
    /**
     * The MapBase constructor fixes this at 2. With the other constructor the caller supplies it
     * and must match it to the class of the source, or the casts below fail.
     */
    public final int kind;
    public final Object source;

    public MapView(MapBase map) {
        kind = 2;
        this.source = map;
    }

    public MapView(Serializable identityHashMapView, int fromClass) {
        kind = fromClass;
        this.source = identityHashMapView;
    }

    @Override public final int size() {
        switch (kind) {
            case 0: return ((MapMultimap) source).totalSize;
            case 1: return ((CompactMap) source).size();
            default: return ((MapBase) source).delegate.size();
        }
    }

    @Override public final void clear() {
        switch (kind) {
            case 0: ((MapMultimap) source).clearEntries(); break;
            case 1: ((CompactMap) source).clear(); break;
            default: ((MapBase) source).clear();
        }
    }

    @Override public final Iterator iterator() {
        Object rootType1 = source;
        int traversalOrder = kind;
        switch (traversalOrder) {
            case 0:
                MapMultimap map1 = (MapMultimap) rootType1;
                MultimapValueIterator iter1 = new MultimapValueIterator();
                iter1.multimap = map1;
                iter1.entryIterator = map1.backingMap.entrySet().iterator();
                iter1.currentKey = null;
                iter1.currentCollection = null;
                // The iterator starts with no current key and an empty value iterator. All of its
                // fields are written before the fence, so those stores are ordered before it is
                // returned.
                iter1.valueIterator = EmptyValueIterator.INSTANCE;
                VarHandle.storeStoreFence();
                return iter1;
            case 1: {
                CompactMap map2 = (CompactMap) rootType1;
                Map map2m = map2.delegateOrNull();
                // A CompactMap that has a delegate map is iterated through that map's values;
                // otherwise DualArrayList walks it directly, given kind 1.
                return map2m != null ? map2m.values().iterator() : new DualArrayList(map2, traversalOrder);
            }
            default: {
                Iterator valuesit = ((MapBase) rootType1).entrySet().iterator();
                // MapBase values come from wrapping its entry-set iterator.
                return new IteratorAdapter(valuesit);
            }
        }
    }

    @Override public boolean isEmpty() {
        switch (kind) {
            case 2: {
                MapBase map = (MapBase) source;
                return map.isEmpty();
            }
            // Other kinds use AbstractCollection.isEmpty, which checks size() and so goes through
            // the switch above.
            default: return super.isEmpty();
        }
    }

    @Override public boolean contains(Object value) {
        Object rootType = source;
        int traversalOrder = kind;
        switch (traversalOrder) {
            case 0:
                // A value is present when any key's collection contains it.
                for (Collection collection : (Iterable<Collection>) (MapView) ((MapMultimap) rootType).asMap().values()) {
                    if (collection.contains(value))
                        return true;
                }
                return false;
            case 2: {
                MapBase map = (MapBase) rootType;
                return map.containsValue(value);
            }
            // Kind 1 falls back to a linear scan through iterator().
            default: return super.contains(value);
        }
    }

    @Override public boolean remove(Object value) {
        switch (kind) {
            case 2: {
                // Falls back to removing through the backing map when the iterator cannot remove.
                MapBase map = (MapBase) source;
                try {
                    return super.remove(value);
                } catch (UnsupportedOperationException e) {
                    // Only the first entry whose value matches under Equality.isEqual is removed,
                    // even if several keys share that value.
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        if (Equality.isEqual(value, entry.getValue())) {
                            map.remove(entry.getKey());
                            return true;
                        }
                    }
                    return false;
                }
            }
            default: return super.remove(value);
        }
    }

    @Override public boolean removeAll(Collection collection) {
        switch (kind) {
            case 2: {
                MapBase map = (MapBase) source;
                try {
                    return super.removeAll(collection);
                } catch (UnsupportedOperationException e) {
                    // This collects the keys of every entry whose value is in collection, then
                    // removes them in one keySet call, which returns true if any key went.
                    Set rcomp = new HashSet();
                    for (Map.Entry entry : (Set<Map.Entry>)map.entrySet())
                        if (collection.contains(entry.getValue()))
                            rcomp.add(entry.getKey());
                    return map.keySet().removeAll(rcomp);
                }
            }
            default: return super.removeAll(collection);
        }
    }

    @Override public boolean retainAll(Collection collection) {
        switch (kind) {
            case 2: {
                MapBase map = (MapBase) source;
                try {
                    return super.retainAll(collection);
                } catch (UnsupportedOperationException e) {
                    Set rcomp = new HashSet();
                    for (Map.Entry entry : (Set<Map.Entry>)map.entrySet())
                        if (collection.contains(entry.getValue()))
                            rcomp.add(entry.getKey());
                    // Here the collected keys are kept and all other entries are dropped. For
                    // example, with a=1, b=2 and a collection [1], only a remains.
                    return map.keySet().retainAll(rcomp);
                }
            }
            default: return super.retainAll(collection);
        }
    }
}
