/*
 * Collection adapter whose builder and result are both a LinkedHashSet, so elements keep insertion
 * order and duplicates collapse into one.
 */
package unnamed;

import java.util.LinkedHashSet;

public final class LinkedHashSetSchema extends CollectionAdapter {

    public LinkedHashSetDescriptor descriptor;

    public LinkedHashSetSchema(KSerializerRef keySerializerRef) {
        super(keySerializerRef);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * The builder set itself is returned as the result, without building a new collection.
     */
    @Override
    public final Object toResult(Object o) {
        LinkedHashSet set = (LinkedHashSet) o;
        return set;
    }

    @Override
    public final Object toBuilder(Object o) {
        throw null;
    }

    /**
     * Size is taken from the builder set, so a duplicate inserted earlier counts once.
     */
    @Override
    public final int builderSize(Object collection) {
        LinkedHashSet c = (LinkedHashSet) collection;
        return c.size();
    }

    @Override
    public final Object builder() {
        return new LinkedHashSet<>();
    }

    /**
     * The index is ignored; adding an element already present leaves the set unchanged.
     */
    @Override
    public final void insert(int i, Object obj, Object obj2) {
        ((LinkedHashSet) obj).add(obj2);
    }
}
