/*
 * Mutable map from StateKey to MapValue2 built on a HashNode trie that can be frozen into a
 * PersistentHashMap2 snapshot. Mutations replace root with whatever node the trie's mutable
 * operations return. The nodes report the previous value back through the value field, and size
 * changes reach the map through updateSize. Keys that are not StateKeys are filtered out before
 * the trie is touched.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

public final class PersistentHashMap extends AbstractMap<StateKey<?>, MapValue2<?>> implements
        Map<StateKey<?>, MapValue2<?>>, PersistentMap2 {
    public int size;
    public int modCount;
    public HashNode root;
    /**
     * The snapshot taken most recently; it is reused while root is still the same node it holds.
     */
    public PersistentHashMap2 snapshot;

    // Previous value reported back by the nodes during a mutation
    public Object value;

    // Replaced whenever a new snapshot is taken
    public KeySpec mutator = new KeySpec(4, (byte) 0);

    public PersistentHashMap(final PersistentHashMap2 snapshot) {
        this.root = snapshot.node;
        this.size = snapshot.size;
        this.snapshot = snapshot;
    }

    public PersistentHashMap2 getSnapshot() {
        final var root = this.root;
        var snapshot = this.snapshot;
        // If root is the same node the snapshot holds, nothing has changed since then and the
        // cached snapshot is returned.
        if (root != snapshot.node) {
            mutator = new KeySpec(4, (byte) 0);
            snapshot = new PersistentHashMap2(root, size);
        }
        this.snapshot = snapshot;
        return snapshot;
    }

    public boolean containsKeyImpl(final Object key) {
        // A null key hashes to 0, the same value used by get, put and remove.
        var hash = 0;
        if (key != null) {
            hash = key.hashCode();
        }
        return root.containsKey(hash, 0, key);
    }

    @Override
    public void clear() {
        root = HashNode.EMPTY;
        updateSize(0);
    }

    @Override
    public boolean containsKey(final Object key) {
        return key instanceof StateKey && containsKeyImpl((StateKey<?>) key);
    }

    @Override
    public boolean containsValue(final Object value) {
        return value instanceof MapValue2 && super.containsValue(value);
    }

    @Override
    public Set<Entry<StateKey<?>, MapValue2<?>>> entrySet() {
        return new EntrySetView(0, this);
    }

    public void updateSize(final int size) {
        this.size = size;
        ++this.modCount;
    }

    public Object getImpl(final Object key) {
        var hash = 0;
        if (key != null) {
            hash = key.hashCode();
        }
        return root.get(hash, 0, key);
    }

    @Override
    public MapValue2<?> get(final Object key) {
        return key instanceof StateKey ? (MapValue2<?>) getImpl((StateKey<?>) key) : null;
    }

    @Override
    public MapValue2<?> getOrDefault(final Object key, final MapValue2<?> defaultValue) {
        return key instanceof StateKey
                ? super.getOrDefault((StateKey<?>) key, defaultValue)
                : defaultValue;
    }

    @Override
    public Set<StateKey<?>> keySet() {
        return new EntrySetView(1, this);
    }

    @Override
    public MapValue2<?> put(final StateKey<?> key, final MapValue2<?> value) {
        var hash = 0;
        if (key != null) {
            hash = key.hashCode();
        }
        // Cleared first so that put returns null when the key was absent, since the nodes only
        // write this field when they replace an existing value.
        this.value = null;
        root = root.mutablePut(hash, key, value, 0, this);
        return (MapValue2<?>) this.value;
    }

    @Override
    public void putAll(final Map<? extends StateKey<?>, ? extends MapValue2<?>> from) {
        // Two kinds of source go through the fast path and are merged node by node: a persistent
        // map, or another builder frozen into a snapshot. Any other map falls back to putting
        // entries one by one.
        var source = from instanceof PersistentMap ? (PersistentMap) from : null;
        if (source == null) {
            final var otherMap = from instanceof PersistentHashMap
                    ? (PersistentHashMap) from
                    : null;
            if (otherMap != null) {
                source = otherMap.getSnapshot();
            }
        }
        if (source != null) {
            final var change = new ChangeCounter();
            change.count = 0;
            final var prevSize = size;
            root = root.mutablePutAll(source.node, 0, change, this);
            // Keys found in both maps are counted by the merge and added only once
            final var newSize = prevSize + source.size - change.count;
            // Worked example: 5 entries here, 4 in the source and 2 keys shared give change.count
            // of 2 and a new size of 7. An unchanged size leaves modCount untouched.
            if (prevSize != newSize) {
                updateSize(newSize);
            }
        } else {
            super.putAll(from);
        }
    }

    public Object removeImpl(final Object key) {
        var hash = 0;
        if (key != null) {
            hash = key.hashCode();
        }
        value = null;
        final var newRoot = root.mutableRemove(hash, key, 0, this);
        // A null result means the trie is now empty; it is replaced with EMPTY so root is never
        // null.
        root = newRoot == null ? HashNode.EMPTY : newRoot;
        return value;
    }

    @Override
    public MapValue2<?> remove(final Object key) {
        return key instanceof StateKey ? (MapValue2<?>) removeImpl((StateKey<?>) key) : null;
    }

    @Override
    public boolean remove(final Object key, final Object value) {
        var hash = 0;
        if (key != null) {
            hash = key.hashCode();
        }
        final var size = this.size;
        final var newRoot = root.mutableRemoveEntry(hash, key, value, 0, this);
        root = newRoot == null ? HashNode.EMPTY : newRoot;
        // Success is detected by the size changing, because the nodes shrink size through this map
        // only when the key and value both matched.
        return size != this.size;
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public Collection<MapValue2<?>> values() {
        return new MapValuesCollection(1, this);
    }
}
