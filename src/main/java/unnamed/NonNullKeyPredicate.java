/*
 * Keeps a map entry only when its key is non-null; an argument that is not a Map.Entry throws
 * ClassCastException.
 */
package unnamed;

import java.util.Map;

public final class NonNullKeyPredicate implements Predicate2 {
    @Override
    public final boolean apply(Object obj) {
        return ((Map.Entry) obj).getKey() != null;
    }
}
