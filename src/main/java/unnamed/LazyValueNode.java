/*
 * Node answering only for its own key: matchesFilter tests identity, and computeValue returns
 * valueHolder's current value, calling checkState when given another key.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

public final class LazyValueNode extends MiscUtils {

    public QueryKey key;

    public MutableState valueHolder;

    @Override
    public final boolean matchesFilter(QueryKey node) {
        return node == key;
    }

    @Override
    public final Object computeValue(QueryKey node) {
        if (node != key) {
            Preconditions.checkState("Check failed.");
        }

        Object value = valueHolder.getValue();
        return value == null ? null : value;
    }
}
