/*
 * The kind fixed at construction tells iterator() how to read source, so source must be assigned
 * first with the matching type.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Iterator;

/**
 * Iterable over one of several kinds of source.
 */
public final class MultiSourceIterable implements Iterable, kotlin.jvm.internal.markers.KMappedMarker {
    public final int kind;
    public Object source;

    public MultiSourceIterable(int i) {
        this.kind = i;
    }

    @Override
    public final Iterator iterator() {
        int kind = this.kind;
        Object source = this.source;
        // Kind 0 treats source as an Object array and kind 1 as a SequenceProvider; every other
        // kind walks a ChainedCollectionImpl.
        switch (kind) {
            case 0:
                return BackPressedBinder.iterate((Object[]) source);
            case 1:
                return ((SequenceProvider) source).iterator();
            default:
                ChainedCollection chain = (ChainedCollectionImpl) source;
                ArrayIterator arrayIterator = new ArrayIterator(2);
                arrayIterator.source = chain;
                // Iteration starts at the chain's head node.
                arrayIterator.position = chain.head;
                // Orders the field writes above before the iterator reference escapes, so another
                // thread that receives it sees the source and position already set.
                VarHandle.storeStoreFence();
                return arrayIterator;
        }
    }
}
