/*
 * Immutable set of long values that keeps a 128-value window as two bit words and holds any value
 * below that window in a sorted array. bitsLow covers offsets 0 to 63 from base and bitsHigh
 * covers offsets 64 to 127; values under base live in extraWords in ascending order. Every change
 * returns a new instance, or the same instance when nothing changes, and union and difference are
 * built from repeated add and remove. Adding a value above the window moves the window up and
 * spills the old words into the sorted array.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

public final class LongSparseSet implements Iterable, kotlin.jvm.internal.markers.KMappedMarker {
    /**
     * Lowest value covered by the bit words.
     */
    public final long base;
    public final long bitsHigh;
    public final long bitsLow;
    /**
     * Values below base in ascending order, or null when there are none; the binary searches
     * depend on this order.
     */
    public final long[] extraWords;
    /**
     * Shared empty set. Union and difference test for it by identity, so an empty set built
     * another way takes the slow path but still gives the same result.
     */
    public static final LongSparseSet EMPTY = new LongSparseSet(0, 0, 0, null);

    /**
     * Arguments come in the order high word, low word, base, extra array.
     */
    public LongSparseSet(long bitsHigh, long bitsLow, long base, long[] extraWords) {
        this.bitsHigh = bitsHigh;
        this.bitsLow = bitsLow;
        this.base = base;
        this.extraWords = extraWords;
    }

    public final LongSparseSet difference(LongSparseSet other) {
        if (other == EMPTY) {
            return this;
        }
        LongSparseSet empty = EMPTY;
        if (this == empty) {
            return empty;
        }
        long otherLow = other.bitsLow;
        long otherHigh = other.bitsHigh;
        long otherBase = other.base;
        long ownBase = this.base;
        long[] otherExtra = other.extraWords;
        // With the same base and the same extraWords array, every extra value is in both sets and
        // is dropped, and the bit words are cleared bitwise.
        if (otherBase == ownBase) {
            long[] ownExtra = this.extraWords;
            if (otherExtra == ownExtra) {
                return new LongSparseSet(this.bitsHigh & (~otherHigh), this.bitsLow & (~otherLow), ownBase, null);
            }
        }
        // Otherwise each value of other is removed one at a time: first its extra values, then its
        // low bits at otherBase plus the bit index, then its high bits at otherBase plus 64 plus
        // the index. For example, other with base 64 and bit 3 set in bitsHigh removes 131.
        LongSparseSet result = this;
        if (otherExtra != null) {
            for (long value : otherExtra) {
                result = result.remove(value);
            }
        }
        if (otherLow != 0) {
            for (int i = 0; i < 64; i++) {
                if (((1L << i) & otherLow) != 0) {
                    result = result.remove(i + otherBase);
                }
            }
        }
        if (otherHigh != 0) {
            for (int i = 0; i < 64; i++) {
                if (((1L << i) & otherHigh) != 0) {
                    result = result.remove(i + otherBase + 64);
                }
            }
        }
        return result;
    }

    /**
     * Places the value by its offset from base: offsets 0 to 127 go to the bit words and negative
     * offsets go to the sorted array, while offsets from 128 up can hold nothing. An absent value
     * returns this same instance.
     */
    public final LongSparseSet remove(long value) {
        LongSparseSet result;
        long ownBase = this.base;
        long low = this.bitsLow;
        long offset = value - ownBase;
        if (CoreHelpers.compare(offset, 0L) >= 0 && CoreHelpers.compare(offset, 64L) < 0) {
            long mask = 1L << ((int) offset);
            if ((mask & low) != 0) {
                return new LongSparseSet(this.bitsHigh, (~mask) & low, this.base, this.extraWords);
            }
        } else if (CoreHelpers.compare(offset, 64L) >= 0 && CoreHelpers.compare(offset, 128L) < 0) {
            long mask = 1L << (((int) offset) - 64);
            long high = this.bitsHigh;
            if ((high & mask) != 0) {
                return new LongSparseSet((~mask) & high, this.bitsLow, this.base, this.extraWords);
            }
        } else if (CoreHelpers.compare(offset, 0L) < 0) {
            long[] extra = this.extraWords;
            if (extra != null) {
                int index = SortedLongArrays.binarySearch(extra, value);
                if (index >= 0) {
                    int length = extra.length;
                    int newLength = length - 1;
                    // Removing the only extra value sets the array to null rather than keeping an
                    // empty one, which keeps the null-for-none rule.
                    if (newLength == 0) {
                        result = new LongSparseSet(this.bitsHigh, this.bitsLow, this.base, null);
                    } else {
                        long[] remaining = new long[newLength];
                        if (index > 0) {
                            // Copies the elements before index, then the ones after it shifted
                            // down by one; removing index 1 from [2, 5, 9] leaves [2, 9].
                            ArrayHelpers.copy(extra, remaining, 0, 0, index);
                        }
                        if (index < newLength) {
                            ArrayHelpers.copy(extra, remaining, index, index + 1, length);
                        }
                        result = new LongSparseSet(this.bitsHigh, this.bitsLow, this.base, remaining);
                    }
                    return result;
                }
            }
        }
        return this;
    }

    public final boolean contains(long value) {
        long ownBase = this.base;
        long offset = value - ownBase;
        // Uses the same split as add and remove; an offset of 128 or more returns false without
        // touching the array.
        if (CoreHelpers.compare(offset, 0L) >= 0 && CoreHelpers.compare(offset, 64L) < 0) {
            return ((1L << ((int) offset)) & this.bitsLow) != 0;
        } else if (CoreHelpers.compare(offset, 64L) >= 0 && CoreHelpers.compare(offset, 128L) < 0) {
            return ((1L << (((int) offset) - 64)) & this.bitsHigh) != 0;
        } else if (CoreHelpers.compare(offset, 0L) > 0) {
            return false;
        } else {
            long[] extra = this.extraWords;
            return extra != null && SortedLongArrays.binarySearch(extra, value) >= 0;
        }
    }

    @Override
    public final Iterator iterator() {
        // Values come from LongSparseSetIterator through a lazy sequence, so they are produced on
        // demand; toString reads each one as a Number.
        return SequenceHelpers.iteratorOf((LazySequence) SequenceHelpers.buildSequence(new LongSparseSetIterator(this, null)).b);
    }

    public final LongSparseSet union(LongSparseSet other) {
        // A union where either side is EMPTY returns the other operand unchanged.
        if (other == EMPTY) {
            return this;
        }
        LongSparseSet empty = EMPTY;
        if (this == empty) {
            return other;
        }
        long otherLow = other.bitsLow;
        long otherHigh = other.bitsHigh;
        long otherBase = other.base;
        long ownBase = this.base;
        long[] otherExtra = other.extraWords;
        // The same base and the very same extra array, or both null, means only the bit words
        // differ, so they are ORed and the array is shared.
        if (otherBase == ownBase) {
            long[] ownExtra = this.extraWords;
            if (otherExtra == ownExtra) {
                return new LongSparseSet(this.bitsHigh | otherHigh, this.bitsLow | otherLow, ownBase, ownExtra);
            }
        }
        LongSparseSet result = this;
        if (this.extraWords == null) {
            // Without extra words this set is small, so its bits are added to the other set instead
            LongSparseSet merged = other;
            long ownLow = this.bitsLow;
            long ownHigh = this.bitsHigh;
            if (ownLow != 0) {
                for (int i = 0; i < 64; i++) {
                    if (((1L << i) & ownLow) != 0) {
                        merged = merged.add(i + ownBase);
                    }
                }
            }
            if (ownHigh != 0) {
                for (int i = 0; i < 64; i++) {
                    if (((1L << i) & ownHigh) != 0) {
                        merged = merged.add(i + ownBase + 64);
                    }
                }
            }
            return merged;
        }
        // Here this set has extra values, so other's values are added into it one by one, in the
        // same order that difference removes them.
        if (otherExtra != null) {
            for (long value : otherExtra) {
                result = result.add(value);
            }
        }
        if (otherLow != 0) {
            for (int i = 0; i < 64; i++) {
                if (((1L << i) & otherLow) != 0) {
                    result = result.add(i + otherBase);
                }
            }
        }
        if (otherHigh != 0) {
            for (int i = 0; i < 64; i++) {
                if (((1L << i) & otherHigh) != 0) {
                    result = result.add(i + otherBase + 64);
                }
            }
        }
        return result;
    }

    /**
     * Places the value by its offset from base: 0 to 63 sets a bit in bitsLow, 64 to 127 sets one
     * in bitsHigh, a negative offset goes into the sorted array, and 128 or more first shifts the
     * window up. A value already present returns this same instance.
     */
    public final LongSparseSet add(long value) {
        long ownBase = this.base;
        long offset = value - ownBase;
        long low = this.bitsLow;
        long high = this.bitsHigh;
        if (CoreHelpers.compare(offset, 0L) >= 0 && CoreHelpers.compare(offset, 64L) < 0) {
            long mask = 1L << ((int) offset);
            if ((mask & low) == 0) {
                return new LongSparseSet(this.bitsHigh, low | mask, this.base, this.extraWords);
            }
        } else if (CoreHelpers.compare(offset, 64L) < 0 || CoreHelpers.compare(offset, 128L) >= 0) {
            long[] extra = this.extraWords;
            if (CoreHelpers.compare(offset, 128L) >= 0) {
                if (contains(value)) {
                    return this;
                }
                // The new base is the multiple of 64 at or below value plus 1, so with base 0 and
                // value 200 it is 192.
                long newBase = ((value + 1) / 64) * 64;
                if (CoreHelpers.compare(newBase, 0L) < 0) {
                    // A negative result is replaced by 2^63 minus 128, the highest base whose
                    // 128-value window ends at Long.MAX_VALUE.
                    newBase = 9223372036854775680L;
                }
                // Shift the window up, moving words that fall below the new base into the extra list
                long wordBase = ownBase;
                long word = low;
                long nextWord = high;
                ConstructorResolver spill = null;
                long newLow;
                // Walks the old words upward from ownBase. Each word still below newBase has its
                // set bits appended to the spill buffer, and a word that reaches newBase becomes
                // the new low word. The loop ends once no nonzero next word remains.
                while (true) {
                    if (CoreHelpers.compare(wordBase, newBase) >= 0) {
                        newBase = wordBase;
                        newLow = word;
                        break;
                    }
                    if (word != 0) {
                        // The buffer starts as a copy of the existing extra values. Because they
                        // all lie below the old base, appending the spilled bits after them keeps
                        // the array ascending.
                        if (spill == null) {
                            spill = new ConstructorResolver(15);
                            LongListBuffer buffer;
                            if (extra != null) {
                                long[] copied = Arrays.copyOf(extra, extra.length);
                                buffer = new LongListBuffer(copied.length);
                                int start = buffer.size;
                                if (start < 0) {
                                    ArgumentChecks.fail("");
                                    return null;
                                }
                                newLow = 0L;
                                if (copied.length != 0) {
                                    int required = copied.length + start;
                                    long[] storage = buffer.array;
                                    if (storage.length < required) {
                                        storage = Arrays.copyOf(storage, Math.max(required, storage.length * 3 / 2));
                                        buffer.array = storage;
                                    }
                                    int end = buffer.size;
                                    if (start != end) {
                                        ArrayHelpers.copy(storage, storage, copied.length + start, start, end);
                                    }
                                    ArrayHelpers.copy(copied, storage, start, 0, copied.length);
                                    buffer.size += copied.length;
                                }
                            } else {
                                newLow = 0L;
                                buffer = new LongListBuffer(16);
                            }
                            spill.values = buffer;
                            VarHandle.storeStoreFence();
                        } else {
                            newLow = 0L;
                        }
                        for (int i = 0; i < 64; i++) {
                            if (((1L << i) & word) != 0) {
                                ((LongListBuffer) spill.values).add(i + wordBase);
                            }
                        }
                    } else {
                        newLow = 0L;
                    }
                    if (nextWord == 0) {
                        break;
                    }
                    wordBase += 64;
                    word = nextWord;
                    nextWord = 0;
                }
                long[] words;
                // When no word had bits to spill, the old extra array is kept as it is.
                if (spill != null) {
                    LongListBuffer buffer = (LongListBuffer) spill.values;
                    int count = buffer.size;
                    if (count == 0) {
                        words = null;
                    } else {
                        words = new long[count];
                        long[] storage = buffer.array;
                        for (int i = 0; i < count; i++) {
                            words[i] = storage[i];
                        }
                    }
                    if (words == null) {
                        words = extra;
                    }
                } else {
                    words = extra;
                }
                // The recursive add places the value against the new base; base 0 with value 200
                // ends with base 192, the old bits in the array and bit 8 of bitsLow set.
                return new LongSparseSet(nextWord, newLow, newBase, words).add(value);
            }
            if (extra == null) {
                return new LongSparseSet(this.bitsHigh, this.bitsLow, this.base, new long[]{value});
            } else {
                int index = SortedLongArrays.binarySearch(extra, value);
                if (index >= 0) {
                    return this;
                }
                // A missing value gives minus the insertion point minus one, so this recovers the
                // slot that keeps the array sorted; inserting 4 into [2, 5] gives -2, slot 1, and
                // the result [2, 4, 5].
                int insertAt = -(index + 1);
                int length = extra.length;
                long[] expanded = new long[length + 1];
                ArrayHelpers.copy(extra, expanded, 0, 0, insertAt);
                ArrayHelpers.copy(extra, expanded, insertAt + 1, insertAt, length);
                expanded[insertAt] = value;
                return new LongSparseSet(this.bitsHigh, this.bitsLow, this.base, expanded);
            }
        } else {
            long mask = 1L << (((int) offset) - 64);
            if ((high & mask) == 0) {
                return new LongSparseSet(mask | high, this.bitsLow, this.base, this.extraWords);
            }
        }
        return this;
    }

    @Override
    public final String toString() {
        // The result is the default object text followed by the values in iteration order,
        // comma-separated in brackets, such as [3, 70].
        StringBuilder builder = new StringBuilder().append(super.toString()).append(" [");
        ArrayList list = new ArrayList(CollectionHelpers.sizeOrDefault(this, 10));
        Iterator iterator = iterator();
        while (iterator.hasNext()) {
            list.add(String.valueOf(((Number) iterator.next()).longValue()));
        }
        StringBuilder joined = new StringBuilder();
        joined.append("");
        int size = list.size();
        int count = 0;
        for (int index = 0; index < size; index++) {
            Object element = list.get(index);
            boolean isText = true;
            if (++count > 1) {
                joined.append(", ");
            }
            if (element != null) {
                isText = element instanceof CharSequence;
            }
            if (isText) {
                joined.append((CharSequence) element);
            } else if (element instanceof Character) {
                joined.append(((Character) element).charValue());
            } else {
                joined.append(element.toString());
            }
        }
        joined.append("");
        return builder.append(joined.toString()).append(']').toString();
    }
}
