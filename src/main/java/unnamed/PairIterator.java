/*
 * Walks a flat buffer that stores keys and values in alternating slots, returning each pair as a
 * map entry tied to the builder reference.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class PairIterator extends ArrayHolder {
    public MapBuilderRef mapping = null;

    @Override
    public final Object next() {
        // Each call uses two slots with index on the key: index 4 reads the key at 4 and the value
        // at 5 and leaves index at 6.
        int idx = this.index;
        this.index += 2;
        MapBuilderRef builderRef = this.mapping;
        Object k = this.buffer[idx];
        Object v = this.buffer[idx + 1];

        PersistentMapEntry entry = new PersistentMapEntry(k, v);
        entry.builder = builderRef;
        entry.value = v;

        VarHandle.storeStoreFence();
        return entry;
    }
}
