/*
 * Narrows a persistent map so that lookups with keys outside MapKey2 report absence without
 * touching the node tree. putEntry produces a new map only when the underlying node actually
 * changes.
 */
package unnamed;

/**
 * Persistent map whose entries are only reachable through {@link MapKey2} keys and
 * {@link MapValue2} values.
 */
public final class PersistentHashMap2 extends PersistentMap implements ScopedValueMap {
    /**
     * A shared empty instance with size 0 that puts build from.
     */
    public static final PersistentHashMap2 EMPTY = new PersistentHashMap2(HashNode.EMPTY, 0);

    public final PersistentHashMap2 putEntry(MapKey2 key, MapValue2 value) {
        int hashCode = key.hashCode();
        // The node put starts at shift 0 with the key's hash. A null record means nothing changed,
        // so the same map is returned.
        ExpiryRecord expiryRecord = node.put(hashCode, 0, key, value);
        if (expiryRecord == null) {
            return this;
        }
        // The new size is the old size plus the record's delta; for example, size 3 with a delta
        // of 1 gives 4.
        return new PersistentHashMap2((HashNode) expiryRecord.node, size + expiryRecord.sizeDelta);
    }

    @Override
    public final boolean containsKey(Object obj) {
        if (!(obj instanceof MapKey2)) {
            return false;
        }
        return super.containsKey((MapKey2) obj);
    }

    @Override
    public final boolean containsValue(Object obj) {
        if (!(obj instanceof MapValue2)) {
            return false;
        }
        return super.containsValue((MapValue2) obj);
    }

    @Override
    public final Object get(Object obj) {
        if (!(obj instanceof MapKey2)) {
            return null;
        }
        return (MapValue2) super.get((MapKey2) obj);
    }

    @Override
    public final Object getOrDefault(Object key, Object defaultValue) {
        if (!(key instanceof MapKey2)) {
            return defaultValue;
        }
        // A matching key casts defaultValue to MapValue2, so the default must be a MapValue2 or
        // null.
        return (MapValue2) super.getOrDefault((MapKey2) key, (MapValue2) defaultValue);
    }

    public PersistentHashMap2(HashNode node, int size) {
        super(node, size);
    }
}
