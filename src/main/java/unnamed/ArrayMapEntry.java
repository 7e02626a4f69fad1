/*
 * Holds one key and value of an ArrayMap together with the map that owns it. Entries sort by key,
 * while equality and hash follow the Map.Entry rules, so an entry equals any Map.Entry with an
 * equal key and value. Changing the value goes through the owner's checkMutable first.
 */
package unnamed;

import java.util.Map;

public final class ArrayMapEntry implements Comparable, Map.Entry {
    public final ArrayMap owner;
    public final Comparable key;
    public Object value;

    public ArrayMapEntry(ArrayMap owner, Comparable key, Object value) {
        this.owner = owner;
        this.key = key;
        this.value = value;
    }

    @Override
    public final int compareTo(Object other) {
        // The cast means comparing with anything but an ArrayMapEntry throws ClassCastException,
        // and a null key here throws NullPointerException.
        final ArrayMapEntry entry = (ArrayMapEntry) other;
        return key.compareTo(entry.key);
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else {
            if (other instanceof Map.Entry) {
                final Object otherKey = ((Map.Entry) other).getKey();
                if (key == null ? otherKey == null : key.equals(otherKey)) {
                    final Object otherValue = ((Map.Entry) other).getValue();
                    if (value == null ? otherValue == null : value.equals(otherValue)) return true;
                }
            }
            return false;
        }
    }

    @Override
    public final Object getKey() {
        return key;
    }

    @Override
    public final Object getValue() {
        return value;
    }

    @Override
    public final int hashCode() {
        // XOR of the key and value hashes, with null counting as 0; for example, hashes 3 and 5
        // give 6.
        Object current = key;
        int result = current == null ? 0 : current.hashCode();
        current = value;
        result ^= current == null ? 0 : current.hashCode();
        return result;
    }

    @Override
    public final Object setValue(Object newValue) {
        // If checkMutable throws, the value is left unchanged.
        owner.checkMutable();
        Object oldValue = value;
        value = newValue;
        return oldValue;
    }

    @Override
    public final String toString() {
        String keyText = String.valueOf(key);
        String valueText = String.valueOf(value);
        // The capacity is the key length, plus one for "=", plus the value length, so key "a" and
        // value "1" give 3 for "a=1".
        int capacity = keyText.length() + 1;
        capacity = valueText.length() + capacity;
        return StringBuilders.join(new StringBuilder(capacity), keyText, "=", valueText);
    }

}
