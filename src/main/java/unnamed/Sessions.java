/*
 * Holds a list of items; equality, hash and string form all follow the list. A null list hashes to
 * 0 and is equal only to another null list.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class Sessions {
    public List items;

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof Sessions) || !Intrinsics.areEqual(this.items, ((Sessions) other).items)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        List list = this.items;
        if (list == null) {
            return 0;
        }
        return list.hashCode();
    }

    @Override
    public final String toString() {
        return "Sessions(items=" + this.items + ")";
    }
}
