/*
 * Map entry whose setValue writes through to the persistent map builder it came from, so changing
 * a value during iteration updates the builder's map. The new value is always stored on the entry,
 * but the map is written only if it still holds the key.
 */
package unnamed;

public final class PersistentMapEntry extends AbstractMutableEntry implements MutableValue {
    public MapBuilderRef builder;
    public Object value;

    public PersistentMapEntry(Object object, Object object2) {
        super(object, object2);
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final Object setValue(Object object) {
        Object previous = this.value;
        this.value = object;
        PersistentMapBuilder mapBuilder = (PersistentMapBuilder) this.builder.mapBuilder;
        TrieHashMap map = mapBuilder.map;
        Object key = this.key;
        // If the key was removed from the map, only this entry changes and the map is left alone.
        if (!map.containsKey(key)) {
            return previous;
        }
        boolean mutating = mapBuilder.mutating;
        if (mutating) {
            if (!mutating) {
                Assertions.fail();
                return null;
            }
            // The key under the iteration cursor is captured before the put, because the write can
            // rebuild nodes the cursor points into.
            ArrayHolder arrayHolder = mapBuilder.path[mapBuilder.pathIndex];
            Object currentKey = arrayHolder.buffer[arrayHolder.index];
            map.put(key, object);
            // Re-position the iteration path after the structural write.
            mapBuilder.updateNode(currentKey != null ? currentKey.hashCode() : 0, map.root, currentKey, 0);
        } else {
            map.put(key, object);
        }
        // Syncing the mod count lets the builder's iterator accept this write as its own instead
        // of reporting a concurrent change.
        mapBuilder.expectedModCount = map.modCount;
        return previous;
    }
}
