/*
 * Lets a list of ab6 values stand in for a single value. b, g and i each forward to the list's one
 * element, while iteration, equality and hashing use the whole list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class ArrayWrapper extends ab6 implements Iterable {
    public final ArrayList elements = new ArrayList<>();

    @Override
    public final int b() {
        return getSingleElement().b();
    }

    @Override
    public final Iterator iterator() {
        return this.elements.iterator();
    }

    @Override
    public final boolean equals(Object obj) {
        return obj == this || (obj instanceof ArrayWrapper && ((ArrayWrapper) obj).elements.equals(this.elements));
    }

    @Override
    public final int hashCode() {
        return this.elements.hashCode();
    }

    @Override
    public final long g() {
        return getSingleElement().g();
    }

    @Override
    public final String i() {
        return getSingleElement().i();
    }

    public final ab6 getSingleElement() {
        // A size other than 1, including an empty list, goes to CoroutineErrors.fail with the
        // actual size in the message. Null is returned only if that call comes back.
        int size = this.elements.size();
        if (size == 1) {
            return (ab6) this.elements.get(0);
        }
        CoroutineErrors.fail(TextHashUtils.concat("Array must have size 1, but has size ", size));
        return null;
    }
}
