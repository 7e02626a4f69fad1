/*
 * Mutable preferences map keyed by TextValue that protects its own contents. Byte arrays are
 * copied on every write and read, sets are stored as unmodifiable copies, and a null value deletes
 * the key. Once the readOnly flag on storage is true, every mutator fails through
 * checkNotEditable. Equality and hashing compare byte arrays by content, so two instances holding
 * equal bytes under the same keys are equal.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.jvm.internal.Intrinsics;

public final class PreferencesImpl extends PreferencesBase {
    public final LinkedHashMap values;
    public final PreferenceStorage storage;

    public PreferencesImpl(LinkedHashMap values, boolean readOnly) {
        this.values = values;
        PreferenceStorage storage = new PreferenceStorage(16);
        storage.readOnly = new AtomicBoolean(readOnly);
        // The fence orders the writes to the storage object before it is published through the
        // final field.
        VarHandle.storeStoreFence();
        this.storage = storage;
    }

    public PreferencesImpl(boolean readOnly) {
        this(new LinkedHashMap(), readOnly);
    }

    @Override
    public final Map asMap() {
        Iterable entries = (Iterable) values.entrySet();
        // The copy is sized from the entry count, with a floor of 16.
        int capacity = MapUtils.mapCapacity(CollectionUtils3.collectionSizeOrDefault(entries, 10));
        int initialCapacity = capacity < 16 ? 16 : capacity;
        Map map = new LinkedHashMap<>(initialCapacity);
        for (Map.Entry entry : (Iterable<Map.Entry>) entries) {
            Object value = entry.getValue();
            ValuePair3 pair;
            // Byte arrays are copied, so a caller who mutates arrays in the returned map cannot
            // change the stored preferences.
            if (value instanceof byte[]) {
                byte[] bytes = (byte[]) value;
                pair = new ValuePair3(entry.getKey(), Arrays.copyOf(bytes, bytes.length));
            } else {
                pair = new ValuePair3(entry.getKey(), entry.getValue());
            }
            map.put(pair.first, pair.second);
        }
        return Collections.unmodifiableMap(map);
    }

    @Override
    public final Object getValue(TextValue key) {
        Object value = values.get(key);
        // Uses the same copy as asMap, so each call returns a fresh array.
        if (value instanceof byte[]) {
            byte[] bytes = (byte[]) value;
            value = Arrays.copyOf(bytes, bytes.length);
        }
        return value;
    }

    public final void checkNotEditable() {
        // Mutation is allowed only while readOnly is false; otherwise illegalState is raised.
        if (!((AtomicBoolean) storage.readOnly).get()) {
            return;
        }
        CoroutineErrors.illegalState("Do mutate preferences once returned to DataStore.");
    }

    public final void removeValue(TextValue key) {
        checkNotEditable();
        values.remove(key);
    }

    public final void setValueUnchecked(TextValue key, Object value) {
        putValue(key, value);
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof PreferencesImpl) {
            LinkedHashMap otherValues = ((PreferencesImpl) other).values;
            LinkedHashMap values = this.values;
            // When both instances share the same backing map, they are equal without comparing
            // entries.
            if (otherValues != values) {
                if (otherValues.size() != values.size()) {
                    return false;
                }
                // With equal sizes, it is enough to check that each of the other map's entries has
                // a matching non-null value here. Two empty maps are equal.
                if (!otherValues.isEmpty()) {
                    Iterator iterator = otherValues.entrySet().iterator();
                    boolean matches;
                    do {
                        if (!iterator.hasNext()) {
                            return true;
                        }
                        Map.Entry entry = (Map.Entry) iterator.next();
                        Object ownValue = values.get(entry.getKey());
                        // A missing key here, or a byte array compared with a value that is not an
                        // array, ends the loop and returns false.
                        if (ownValue != null) {
                            Object value = entry.getValue();
                            if (!(value instanceof byte[])) {
                                matches = Intrinsics.areEqual(value, ownValue);
                                continue;
                            }
                            if (ownValue instanceof byte[] && Arrays.equals((byte[]) value, (byte[]) ownValue)) {
                                matches = true;
                                continue;
                            }
                        }
                        matches = false;
                    } while (matches);
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    public final void putValue(TextValue key, Object value) {
        checkNotEditable();
        // Null is never stored, which is what allows hashCode to call hashCode on every value.
        if (value == null) {
            removeValue(key);
            return;
        }
        Map values = this.values;
        if (value instanceof Set) {
            // Sets are copied and made unmodifiable, so the caller's later edits do not reach the
            // stored value and readers cannot change it.
            Set set = Collections.unmodifiableSet(ListUtils.toSet((Iterable) value));
            values.put(key, set);
            return;
        }
        if (value instanceof byte[]) {
            byte[] bytes = (byte[]) value;
            values.put(key, Arrays.copyOf(bytes, bytes.length));
            return;
        }
        values.put(key, value);
    }

    @Override
    public final int hashCode() {
        // Sums the value hashes, with byte arrays hashed by content; addition makes the result
        // independent of iteration order.
        int hash = 0;
        for (Map.Entry entry : (Set<Map.Entry>) values.entrySet()) {
            Object value = entry.getValue();
            hash += value instanceof byte[] ? Arrays.hashCode((byte[]) value) : value.hashCode();
        }
        return hash;
    }

    @Override
    public final String toString() {
        return ListUtils.joinToString((Iterable) values.entrySet(), ",\n", "{\n", "\n}", EntryFormatters.ENTRY_TO_STRING, 24);
    }
}
