/*
 * Read-only map entry with public key and value fields. Equality compares both fields with
 * null-aware checks, and setValue always throws UnsupportedOperationException.
 */
package unnamed;

import java.util.Map;

public final class ImmutableEntry implements Map.Entry, kotlin.jvm.internal.markers.KMappedMarker {
    public Object key;
    public Object value;

    @Override // java.util.Map.Entry
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only another ImmutableEntry can match, so a different Map.Entry with an equal key and
        // value compares as unequal.
        if (!(obj instanceof ImmutableEntry)) {
            return false;
        }
        ImmutableEntry immutableEntry = (ImmutableEntry) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(getKey(), immutableEntry.getKey()) && kotlin.jvm.internal.Intrinsics.areEqual(getValue(), immutableEntry.getValue());
    }

    @Override // java.util.Map.Entry
    public final Object getKey() {
        return this.key;
    }

    @Override // java.util.Map.Entry
    public final Object getValue() {
        return this.value;
    }

    @Override // java.util.Map.Entry
    public final int hashCode() {
        Object key = getKey();
        Object value = getValue();
        // A null key or value counts as 0. For example, a key hash of 2 and a value hash of 5 give
        // 2*31+5 = 67.
        return ((key == null ? 0 : key.hashCode()) * 31) + (value != null ? value.hashCode() : 0);
    }

    @Override // java.util.Map.Entry
    public final Object setValue(Object v) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final String toString() {
        return "MapEntry(key=" + getKey() + ", value=" + getValue() + ")";
    }
}
