/*
 * Packs booleans into 64-bit words chained through child, with list-like insert and remove that
 * shift the later bits across nodes. An index of 64 or more goes to the child minus 64, and
 * writing or reading there creates the child on demand. Mode 0 selects the bit-string form of
 * toString. onFailure instead treats child as an IncludedLayouts and copies bits into its
 * AtomicLong.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

// Bit set of 64 bits per node; higher indices are kept in a chained child node.
public final class NestedBitSet implements CloseableState {
    public Object child;
    public final int mode;
    public long bits;

    public NestedBitSet() {
        this.mode = 0;
        this.bits = 0L;
    }

    public NestedBitSet(int mode) {
        this.mode = mode;
    }

    public final void unset(int index) {
        if (index >= 64) {
            NestedBitSet child = (NestedBitSet) this.child;
            if (child != null) {
                child.unset(index - 64);
            }
        } else {
            this.bits &= ~(1L << index);
        }
    }

    /**
     * Counts the set bits below index. Example: bits 0b1011 and index 3 are masked with 0b111,
     * leaving 0b011, so the result is 2. At index 64 or more it adds this node's full count to the
     * child's count.
     */
    public final int countSetBefore(int index) {
        NestedBitSet child = (NestedBitSet) this.child;
        if (child == null) {
            long bits = this.bits;
            return index >= 64 ? Long.bitCount(bits) : Long.bitCount(bits & ((1L << index) - 1L));
        } else {
            return index < 64
                    ? Long.bitCount(this.bits & ((1L << index) - 1L))
                    : child.countSetBefore(index - 64) + Long.bitCount(this.bits);
        }
    }

    public void ensureChild() {
        if (this.child == null) {
            this.child = new NestedBitSet();
        }
    }

    /**
     * Reading past bit 63 creates a missing child, so get can grow the chain.
     */
    public final boolean get(int index) {
        if (index >= 64) {
            ensureChild();
            NestedBitSet nextNode = (NestedBitSet) this.child;
            return nextNode.get(index - 64);
        } else {
            return (this.bits & (1L << index)) != 0L;
        }
    }

    public final void insert(int index, boolean value) {
        if (index >= 64) {
            ensureChild();
            ((NestedBitSet) this.child).insert(index - 64, value);
        } else {
            // Bit 63 is captured before the shift pushes it out of this word.
            boolean lastBitSet = (this.bits & 1L << 63) != 0L;
            long lowMask = (1L << index) - 1L;
            // Shift the bits at and above index up by one
            this.bits = (this.bits & ~lowMask) << 1 | lowMask & this.bits;
            if (value) {
                set2(index);
            } else {
                unset(index);
            }

            // The bit shifted out of this node moves into the child
            if (lastBitSet || this.child != null) {
                // An existing child always receives a bit, even a clear one, so the child's own
                // bits also shift up by one.
                ensureChild();
                ((NestedBitSet) this.child).insert(0, lastBitSet);
            }
        }
    }

    public final boolean removeAt(int index) {
        if (index >= 64) {
            ensureChild();
            return ((NestedBitSet) this.child).removeAt(index - 64);
        } else {
            long mask = 1L << index;
            boolean wasSet = (this.bits & mask) != 0L;
            long lowMask = (mask - 1L);
            this.bits &= ~mask;
            // After the removed bit is cleared, the bits above index rotate down by one. Bit 0 of
            // the rotated part is always clear, so bit 63 comes back empty and can take the
            // child's first bit.
            this.bits = this.bits & lowMask | Long.rotateRight(this.bits & ~lowMask, 1);
            NestedBitSet nextNode = (NestedBitSet) this.child;
            if (nextNode != null) {
                if (nextNode.get(0)) {
                    set2(63);
                }

                ((NestedBitSet) this.child).removeAt(0);
            }

            return wasSet;
        }
    }

    public void clear() {
        bits = 0L;
        NestedBitSet child = (NestedBitSet) this.child;
        if (child != null) {
            child.clear();
        }
    }

    public final void set2(int index) {
        if (index >= 64) {
            ensureChild();
            ((NestedBitSet) child).set2(index - 64);
        } else {
            bits |= 1L << index;
        }
    }

    @Override
    public void onFailure(Exception e) {
        IncludedLayouts layouts = (IncludedLayouts) child;
        long value = bits;
        AtomicLong target = (AtomicLong) layouts.tertiary;
        target.set(value);
    }

    @Override
    public String toString() {
        // Child nodes hold the higher indices, so they print first, separated from this node's
        // bits by "xx".
        switch (mode) {
            case 0:
                return child == null
                        ? Long.toBinaryString(bits)
                        : ((NestedBitSet) child).toString() + "xx" + Long.toBinaryString(bits);
            default:
                return super.toString();
        }
    }
}
