/*
 * Maps long keys to objects through two parallel arrays, kept sorted by key up to size and
 * searched by binary search. Removal does not shift anything. It replaces the value with the
 * shared DELETED marker and sets garbage. Compaction then runs lazily, squeezing out marked slots,
 * in indexOfKey, keyAt, valueAt and size2, and in put when the arrays are full. Array sizes are
 * rounded so their byte length lands on a 2^k - 12 bucket.
 */
package unnamed;

import java.util.Arrays;

public final class LongSparseArray2 implements Cloneable {

    /**
     * Slots from size up to keys.length hold no entry. Below size, keys rise strictly, including
     * slots whose value is DELETED.
     */
    public long[] keys;
    public Object[] values;
    /**
     * Counts used slots. While garbage is true, this includes slots marked DELETED, so it can be
     * larger than the live count.
     */
    public int size;
    /**
     * True when at least one value below size may be the DELETED marker and compaction is still
     * due.
     */
    public boolean garbage;

    /**
     * The argument is ignored. A capacity of 10 means 80 bytes, which rounds up to the 116 bucket,
     * giving 14 slots.
     */
    public LongSparseArray2(Object ignored) {
        this(10);
    }


    public LongSparseArray2(int initialCapacity) {
        // A zero capacity uses the shared empty arrays, and the first put grows them.
        if (initialCapacity == 0) {
            this.keys = BleFormatter.EMPTY_LONGS;
            this.values = BleFormatter.EMPTY_OBJECTS;
        } else {
            // Round the byte size up to the next (2^k - 12) allocation bucket.
            int bytes = initialCapacity * 8;
            int n = bytes;
            // Buckets run 4, 20, 52, 116, 244 and so on. If no bucket fits, n keeps the unrounded
            // byte count.
            for (int j = 4;  j < 32;  j++) {
                int bucket = (1 << j) - 12;
                if (bytes <= bucket) {
                    n = bucket;
                    break;
                }
            }
            int capacity = n / 8;
            this.keys = new long[capacity];
            this.values = new Object[capacity];
        }
    }

    /**
     * Only values are nulled, to drop their references. Keys past the new size of 0 are ignored
     * anyway.
     */
    public final void clear() {
        int size_local = this.size;
        Object[] valueArray = this.values;
        for (int i = 0;  i < size_local;  i++) {
            valueArray[i] = null;
        }
        this.size = 0;
        this.garbage = false;
    }

    /**
     * A missing key, a deleted key and a stored null all return null, so callers cannot tell them
     * apart. No compaction is needed, because marked slots keep their keys in order.
     */
    public final Object get(long key) {
        int indexOfKey = BleFormatter.binarySearch(this.keys, this.size, key);
        if (indexOfKey >= 0) {
            Object obj = this.values[indexOfKey];
            if (obj != ClipDataFactoryKt.DELETED) {
                return obj;
            }
        }
        return null;
    }



    /**
     * Compacts first, so the result is a position valid for keyAt and valueAt. It is negative when
     * the key is absent, and put reads that as the complement of the insertion point.
     */
    public final int indexOfKey(long key) {
        if (this.garbage) {
            // Compact the arrays, dropping entries marked as deleted.
            int count = this.size;
            long[] keyArray = this.keys;
            Object[] valueArray = this.values;
            int kept = 0;
            // Stable compaction that keeps key order. For example, keys [1,3,5] with values
            // [a,DELETED,c] become [1,5] and [a,c], with size 2, and the vacated value slot is
            // nulled.
            for (int index = 0;  index < count;  index++) {
                Object obj = valueArray[index];
                if (obj != ClipDataFactoryKt.DELETED) {
                    if (index != kept) {
                        keyArray[kept] = keyArray[index];
                        valueArray[kept] = obj;
                        valueArray[index] = null;
                    }
                    kept++;
                }
            }
            this.garbage = false;
            this.size = kept;
        }
        return BleFormatter.binarySearch(this.keys, this.size, key);
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        // The arrays are copied so the two maps can change on their own; the stored value objects
        // stay shared.
        Object clone = super.clone();
        LongSparseArray2 obj = (LongSparseArray2) clone;
        obj.keys = (long[]) this.keys.clone();
        obj.values = (Object[]) this.values.clone();
        return obj;
    }

    public final boolean isEmpty() {
        return size2() == 0;
    }

    public final long keyAt(int index) {
        // The index is checked against the raw size before compaction. When it is out of range, an
        // error is reported and 0 is returned instead of throwing.
        if (index < 0 || index >= this.size) {
            Logger2.reportError(StringConcat.concatInt("Expected index to be within 0..size()-1, but was ", index));
            return 0;
        }
        if (this.garbage) {
            int count = this.size;
            long[] keyArray = this.keys;
            Object[] valueArray = this.values;
            int kept = 0;
            for (int from = 0;  from < count;  from++) {
                Object obj = valueArray[from];
                if (obj != ClipDataFactoryKt.DELETED) {
                    if (from != kept) {
                        keyArray[kept] = keyArray[from];
                        valueArray[kept] = obj;
                        valueArray[from] = null;
                    }
                    kept++;
                }
            }
            this.garbage = false;
            this.size = kept;
        }
        return this.keys[index];
    }

    public final void put(long key, Object value) {
        Object deleted = ClipDataFactoryKt.DELETED;
        int insertionIndex = BleFormatter.binarySearch(this.keys, this.size, key);
        // An existing key is overwritten in place, which also revives it if its value was the
        // DELETED marker.
        if (insertionIndex >= 0) {
            this.values[insertionIndex] = value;
            return;
        }
        int index = ~insertionIndex;
        // When the insertion point holds a deleted slot, the code skips to the end and reuses that
        // slot without shifting. Order still holds, because the new key fits between its
        // neighbours.
        if (index >= this.size || this.values[index] != deleted) {
            // Compacts only when marked slots exist and the arrays are full. This can free room
            // and avoid growing.
            if (this.garbage && this.size >= this.keys.length) {
                int count = this.size;
                long[] keyArray = this.keys;
                Object[] valueArray = this.values;
                int kept = 0;
                for (int from = 0;  from < count;  from++) {
                    Object entry = valueArray[from];
                    if (entry != deleted) {
                        if (from != kept) {
                            keyArray[kept] = keyArray[from];
                            valueArray[kept] = entry;
                            valueArray[from] = null;
                        }
                        kept++;
                    }
                }
                this.garbage = false;
                this.size = kept;
                // Compaction moved entries, so the insertion point is searched again against the
                // compacted keys.
                index = ~BleFormatter.binarySearch(this.keys, kept, key);
            }
            int currentSize = this.size;
            // Growth example: a full array of 14 needs 15 × 8 = 120 bytes. That passes the 116
            // bucket and lands on 244, giving 30 slots.
            if (currentSize >= this.keys.length) {
                int bytes = (currentSize + 1) * 8;
                int n = bytes;
                for (int j = 4;  j < 32;  j++) {
                    int bucket = (1 << j) - 12;
                    if (bytes <= bucket) {
                        n = bucket;
                        break;
                    }
                }
                int newCapacity = n / 8;
                this.keys = Arrays.copyOf(this.keys, newCapacity);
                this.values = Arrays.copyOf(this.values, newCapacity);
            }
            // Moves the slots from index to size - 1 up by one place to open index for the new
            // key.
            if (this.size - index != 0) {
                long[] shiftedKeys = this.keys;
                ArrayUtil.copyLongs(shiftedKeys, shiftedKeys, index + 1, index, this.size);
                Object[] shiftedValues = this.values;
                ArrayUtil.copyObjects(index + 1, index, this.size, shiftedValues, shiftedValues);
            }
            this.keys[index] = key;
            this.values[index] = value;
            this.size++;
            return;
        }
        this.keys[index] = key;
        this.values[index] = value;
    }

    /**
     * A missing or already-deleted key changes nothing. Otherwise the key stays in place so
     * searches still find it, and only the value is marked.
     */
    public final void remove(long key) {
        int indexOfKey = BleFormatter.binarySearch(this.keys, this.size, key);
        if (indexOfKey >= 0) {
            Object[] valueArray = this.values;
            Object obj = valueArray[indexOfKey];
            Object deleted = ClipDataFactoryKt.DELETED;
            if (obj != deleted) {
                valueArray[indexOfKey] = deleted;
                this.garbage = true;
            }
        }
    }

    /**
     * Compacts if needed and then returns the live entry count; isEmpty relies on this.
     */
    public final int size2() {
        if (this.garbage) {
            int count = this.size;
            long[] keyArray = this.keys;
            Object[] valueArray = this.values;
            int kept = 0;
            for (int index = 0;  index < count;  index++) {
                Object obj = valueArray[index];
                if (obj != ClipDataFactoryKt.DELETED) {
                    if (index != kept) {
                        keyArray[kept] = keyArray[index];
                        valueArray[kept] = obj;
                        valueArray[index] = null;
                    }
                    kept++;
                }
            }
            this.garbage = false;
            this.size = kept;
        }
        return this.size;
    }

    public final Object valueAt(int index) {
        // Like keyAt, this checks bounds against the raw size and returns null with a reported
        // error when out of range.
        if (index < 0 || index >= this.size) {
            Logger2.reportError(StringConcat.concatInt("Expected index to be within 0..size()-1, but was ", index));
            return null;
        }
        if (this.garbage) {
            int count = this.size;
            long[] keyArray = this.keys;
            Object[] valueArray = this.values;
            int kept = 0;
            for (int from = 0;  from < count;  from++) {
                Object obj = valueArray[from];
                if (obj != ClipDataFactoryKt.DELETED) {
                    if (from != kept) {
                        keyArray[kept] = keyArray[from];
                        valueArray[kept] = obj;
                        valueArray[from] = null;
                    }
                    kept++;
                }
            }
            this.garbage = false;
            this.size = kept;
        }
        return this.values[index];
    }

    @Override
    public final String toString() {
        // size2 compacts here, so the keyAt and valueAt calls in the loop never compact again, and
        // indices stay aligned with size.
        if (size2() <= 0) {
            return "{}";
        }
        // Reserves about 28 characters per entry.
        StringBuilder stringBuilder = new StringBuilder(this.size * 28);
        stringBuilder.append('{');
        int count = this.size;
        for (int index = 0;  index < count;  index++) {
            if (index > 0) {
                stringBuilder.append(", ");
            }
            stringBuilder.append(keyAt(index));
            stringBuilder.append('=');
            Object value = valueAt(index);
            // A map that contains itself is printed as "(this Map)", so toString does not recurse
            // into itself forever.
            if (value != this) {
                stringBuilder.append(value);
            } else {
                stringBuilder.append("(this Map)");
            }
        }
        stringBuilder.append('}');
        return stringBuilder.toString();
    }
}
