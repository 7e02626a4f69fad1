/*
 * A shared empty node: iterating yields EmptyIterator.INSTANCE, and childAt returns the same EMPTY
 * instance for any index without a bounds check.
 */
package unnamed;

import java.util.Iterator;

public final class EmptyChildIterable implements SequenceProvider, IndexedChildProvider {
    public static final EmptyChildIterable EMPTY;

    static {
        EMPTY = new EmptyChildIterable();
    }

    @Override
    public SequenceProvider childAt(final int i) {
        return EmptyChildIterable.EMPTY;
    }

    @Override
    public Iterator iterator() {
        return EmptyIterator.INSTANCE;
    }
}
