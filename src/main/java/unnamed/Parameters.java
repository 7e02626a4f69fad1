/*
 * Immutable wrapper over a string-keyed map. Equality and hash come from the map, and the text
 * form is "Parameters(entries=...)". EMPTY wraps the shared empty map. Iteration gives
 * key-and-null pairs.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class Parameters implements Iterable, kotlin.jvm.internal.markers.KMappedMarker {
    public static final Parameters EMPTY = new Parameters(EmptyMaps.INSTANCE);
    public final Map entries;

    public Parameters(Map entries) {
        this.entries = entries;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof Parameters) {
            Map otherEntries = ((Parameters) other).entries;
            // Two instances are equal when their maps are equal, whatever map class each uses.
            if (Intrinsics.areEqual(this.entries, otherEntries)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return entries.hashCode();
    }

    @Override
    public final Iterator iterator() {
        Map map = entries;
        // The whole pair list is built before the first element is returned.
        ArrayList arrayList = new ArrayList(map.size());
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            String key = (String) entry.getKey();
            // Only entries without a value can be listed.
            if (entry.getValue() == null) {
                arrayList.add(new ValuePair3(key, null));
                continue;
            }
            // An entry with a value goes to ThrowHelper.raise instead of being listed, and any
            // pairs already collected are discarded.
            ThrowHelper.raise();
            return null;
        }
        return arrayList.iterator();
    }

    @Override
    public final String toString() {
        return DateTimeUtilsKt.appendWithSuffix(new StringBuilder("Parameters(entries="), entries, ')');
    }
}
