/*
 * Tests the argument against the delegate collection. Kinds 0 and 1 return whether delegate
 * contains it, and other kinds strip from the argument list every element not found in delegate.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class CollectionPredicate implements ValueTransform {
    public Collection delegate;
    public final int kind;

    public CollectionPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1) {
        Collection delegate = this.delegate;
        boolean contains;
        switch (kind) {
            case 0:
                contains = delegate.contains(p1);
                break;
            case 1:
                contains = delegate.contains(p1);
                break;
            default:
                // Changes the passed list in place. The Boolean reports whether retainAll removed
                // anything, not whether the list is a member of delegate.
                contains = ((List) p1).retainAll(delegate);
                break;
        }
        return contains;
    }
}
