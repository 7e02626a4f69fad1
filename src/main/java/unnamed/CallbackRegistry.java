/*
 * Keeps an ordered list of dk8 callbacks and calls each one's onPropertyChanged with a sender and
 * an int. A removal requested during notification only marks the index in a bit set: firstBits
 * holds indices 0-63 and bits[k] holds (k+1)*64 to (k+1)*64+63. Marked callbacks are skipped, and
 * the outermost notifyCallbacks removes them once notifyDepth returns to zero. Callbacks run while
 * the registry's lock is held.
 */
package unnamed;

import java.util.ArrayList;

public final class CallbackRegistry implements Cloneable {
    public ArrayList callbacks = new ArrayList();
    public long[] bits;
    public long firstBits = 0;
    public int notifyDepth;

    public final void setBit(int bitIndex) {
        if (bitIndex < 64) {
            firstBits |= 1L << bitIndex;
        } else {
            // Example: bitIndex 130 maps to bits[1], bit 2, because bits[0] covers 64-127.
            int index = bitIndex / 64 - 1;
            long[] bs = bits;

            if (bs == null) {
                bs = new long[(callbacks.size()) / 64];
                bits = bs;
            } else if (bs.length <= index) {
                long[] newLongs = new long[(callbacks.size()) / 64];
                System.arraycopy(bs, 0, newLongs, 0, bs.length);
                bits = bs = newLongs;
            }
            bs[index] |= (1L << (bitIndex % 64));
        }
    }

    public final boolean isBitSet(int bitIndex) {
        if (bitIndex < 64) {
            return (firstBits & (1L << bitIndex)) != 0;
        } else if (bits == null) {
            return false;
        } else {
            int bitsIndex = bitIndex / 64 - 1;
            if (bitsIndex >= bits.length) {
                return false;
            }
            return (bits[bitsIndex] & (1L << bitIndex % 64)) != 0;
        }
    }

    public final void removeBits(int subListStart, long bits) {
        // Walks from the highest index down, so removing an entry never shifts lower indices still
        // waiting for removal; e.g. subListStart 64 with bits 0b101 removes index 66 before 64.
        for (long bitMask = 1L << 63, bitIndex = (long) subListStart + 63;
             bitIndex >= subListStart;
             bitMask >>>= 1, --bitIndex) {
            if ((bits & bitMask) != 0) {
                callbacks.remove((int) bitIndex);
            }
        }
    }

    public final void notifyCallbacks(gk8 sender, int arg) {
        synchronized (this) {
            ++notifyDepth;
            int maxIndex = callbacks.size();
            long[] bs = bits;
            int bitIndex = bs == null ? -1 : bs.length - 1;

            notifyRecursive(sender, arg, bitIndex);
            // Covers the indices above every block that has a bit word: it starts at 64 when bits
            // is null and at 192 when bits has length 2. maxIndex was read before any callback
            // ran, so callbacks added during this pass are not called now.
            notifyRange(sender, arg, (bitIndex + 2) * 64, maxIndex, 0);

            // Only the outermost of nested notifications purges marked entries, higher blocks
            // first, so outer loops never see indices shift.
            if (--notifyDepth == 0) {
                if (bits != null) {
                    for (int i = bits.length - 1; i >= 0; --i) {
                        if (bits[i] != 0) {
                            removeBits((i + 1) * 64, bits[i]);
                            bits[i] = 0;
                        }
                    }
                }
                if (firstBits != 0) {
                    removeBits(0, firstBits);
                    firstBits = 0;
                }
            }
        }
    }

    public final void notifyRecursive(gk8 sender, int arg,
                                      int bitsIndex) {
        if (bitsIndex < 0) {
            notifyRange(sender, arg, 0, Math.min(64, callbacks.size()),
                    firstBits);
            return;
        }
        long bit = bits[bitsIndex];
        int startIndex = (bitsIndex + 1) * 64;
        int endIndex = Math.min(callbacks.size(), startIndex + 64);
        // Recursing before notifying this block makes the blocks run in ascending order, starting
        // with firstBits.
        notifyRecursive(sender, arg, bitsIndex - 1);
        notifyRange(sender, arg, startIndex, endIndex, bit);
    }

    public final void notifyRange(gk8 sender, int arg, int startIndex, int endIndex,
                                  long bits) {
        for (long bitMask = 1; startIndex < endIndex; ++startIndex, bitMask <<= 1) {
            if ((bits & bitMask) == 0) {
                dk8 propertyChangedCallback = (dk8)
                        callbacks.get(startIndex);
                propertyChangedCallback.onPropertyChanged(sender, arg);
            }
        }
    }


    public final synchronized void add(dk8 callback) {
        int index = callbacks.lastIndexOf(callback);
        // A callback already present is not added again, unless its last occurrence is marked for
        // removal; in that case a fresh entry is appended.
        if (index < 0 || isBitSet(index)) {
            callbacks.add(callback);
        }
    }

    public final synchronized void remove(dk8 callback) {
        // Outside notification the first matching entry is removed at once; during notification
        // only the last occurrence is marked, keeping indices stable.
        if (notifyDepth == 0) {
            callbacks.remove(callback);
        } else {
            int index = callbacks.lastIndexOf(callback);
            if (index >= 0) {
                setBit(index);
            }
        }
    }

    @Override
    public final synchronized Object clone() {
        CallbackRegistry clone = null;
        try {
            clone = (CallbackRegistry) super.clone();

            clone.firstBits = 0;
            clone.bits = null;
            clone.notifyDepth = 0;
            clone.callbacks = new ArrayList<>();
            // The clone starts with no marks and zero depth, and copies only callbacks not marked
            // for removal.
            int numListeners = callbacks.size();
            for (int i = 0; i < numListeners; i++) {
                if (!isBitSet(i)) {
                    clone.callbacks.add(callbacks.get(i));
                }
            }
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return clone;
    }
}
