/*
 * Returns a set of int arrays built by SetUtils; the class keeps no state.
 */
package unnamed;

import java.util.Set;

public abstract class EmptySetFactory {
    public static Set<int[]> emptyIntArraySet() {
        return SetUtils.intArraySet();
    }
}
