/*
 * Open-addressing hash set of primitive longs. mKeys holds the values, and mControl packs one
 * control byte per slot, eight to a long, with filled slots holding a 7-bit hash tag. Lookups and
 * insert-slot searches read eight control bytes at a time and probe in growing steps, masking
 * indices with mCapacity. allocate sizes both arrays and sets mGrowthLeft; equals, hashCode and
 * toString walk the control words to visit only populated slots.
 */
package unnamed;

import java.util.Arrays;

public final class LongSet {

	public long[] mControl;
	public long[] mKeys;
	public int mSize;
	public int mGrowthLeft;
	public int mCapacity;

	public LongSet(final int capacity) {
		super();
		mControl = HashTables.EMPTY_GROUP;
		mKeys = LongArrays.EMPTY_LONGS;
		if (capacity < 0) {
			Logger2.fail("Capacity must be a positive value.");
			throw null;
		}
		this.allocate(HashTables.unloadedCapacity(capacity));
	}

	public final boolean contains(final long value) {
		// Scrambles the key's hash; the low 7 bits become the control tag, and the rest, shifted
		// right by 7, the starting slot.
		final int hash = Long.hashCode(value) * -862048943;
		final int hash1 = hash ^ hash << 16;
		final int h2 = hash1 & 0x7F;
		final int capacity = mCapacity;
		int probeIndex = hash1 >>> 7 & capacity;
		int probeStep = 0;
		while (true) {
			final long[] control = mControl;
			final int group = probeIndex >> 3;
			final int indexWithinGroup = (probeIndex & 7) << 3;
			final long group1 = control[group] >>> indexWithinGroup;
			// Reads eight control bytes starting at probeIndex across two words; the sign mask
			// zeroes the upper word at offset 0, because a shift by 64 is a shift by 0. E.g.
			// probeIndex 10 takes bytes 2-7 of word 1 and bytes 0-1 of word 2.
			final long groupBits = control[group + 1] << 64 - indexWithinGroup & -(long) indexWithinGroup >> 63 | group1;
			final long matchedBits = h2 * 0x101010101010101L ^ groupBits;
			// Sets the high bit of each byte that equals the tag; this test can give false hits,
			// which is why the key itself is compared next.
			long matchedIndices = ~matchedBits & matchedBits - 0x101010101010101L & 0x8080808080808080L;
			while (matchedIndices != 0L) {
				final int index = (Long.numberOfTrailingZeros(matchedIndices) >> 3) + probeIndex & capacity;
				if (mKeys[index] == value) {
					return index >= 0;
				}
				matchedIndices &= matchedIndices - 1L;
			}
			// An empty slot in the group ends the probe sequence.
			if ((groupBits & ~groupBits << 6 & 0x8080808080808080L) != 0L) {
				return false;
			}
			// Steps grow by 8 each round (8, 16, 24, ...), so the probe advances by triangular
			// multiples of the group width.
			probeStep += 8;
			probeIndex = probeIndex + probeStep & capacity;
		}
	}

	public final int findInsertSlot(final int hash) {
		final int capacity = mCapacity;
		int probeIndex = hash & capacity;
		int probeStep = 0;
		while (true) {
			final long[] control = mControl;
			final int group = probeIndex >> 3;
			final int indexWithinGroup = (probeIndex & 7) << 3;
			final long group1 = control[group] >>> indexWithinGroup;
			final long groupBits = control[group + 1] << 64 - indexWithinGroup & -(long) indexWithinGroup >> 63 | group1;
			// Matches bytes whose high bit is set and bit 0 is clear, such as the 0x80 fill from
			// allocate; the 0xFF sentinel never qualifies.
			final long emptySlots = groupBits & ~groupBits << 7 & 0x8080808080808080L;
			if (emptySlots != 0L) {
				return probeIndex + (Long.numberOfTrailingZeros(emptySlots) >> 3) & capacity;
			}
			probeStep += 8;
			probeIndex = probeIndex + probeStep & capacity;
		}
	}

	public final void allocate(final int capacity) {
		final int newCapacity;
		if (capacity > 0) {
			// Capacity is never below 7 and serves as the index mask during probing.
			newCapacity = Math.max(7, HashTables.normalizeCapacity(capacity));
		} else
			newCapacity = 0;
		mCapacity = newCapacity;
		final long[] control;
		if (newCapacity == 0) {
			control = HashTables.EMPTY_GROUP;
		} else {
			// For capacity 7, (7 + 15) & ~7 = 16 bytes, i.e. 2 words, leaving room to read a group
			// past the last slot.
			final int size = (newCapacity + 15 & ~7) >> 3;
			control = new long[size];
			Arrays.fill(control, 0, size, 0x8080808080808080L);
		}
		mControl = control;
		// Mark the sentinel slot that follows the last real slot.
		final int sentinelIndex = newCapacity >> 3;
		final long sentinelMask = 0xFFL << ((newCapacity & 7) << 3);
		control[sentinelIndex] = control[sentinelIndex] & ~sentinelMask | sentinelMask;
		mGrowthLeft = HashTables.loadedCapacity(mCapacity) - this.mSize;
		mKeys = new long[newCapacity];
	}

	@Override
	public final boolean equals(final Object other) {
		if (other == this) {
			return true;
		} else if (!(other instanceof LongSet)) {
			return false;
		} else if (((LongSet) other).mSize != mSize) {
			return false;
		} else {
			final LongSet others = (LongSet) other;
			final long[] keys = mKeys;
			final long[] g = mControl;
			final int i = g.length - 2;
			if (i >= 0) {
				int s = 0;
				do {
					long populatedSlots = g[s];
					if ((~populatedSlots << 7 & populatedSlots & 0x8080808080808080L) != 0x8080808080808080L) {
						// b is 8 for every word except the last (s == i), where it is 7; with
						// capacity 7 this reads slots 0-6 and skips the sentinel byte.
						final int b = 8 - (~(s - i) >>> 31);
						for (int j = 0; j < b; j++) {
							// A byte below 128 marks a populated slot; each key must be found in
							// the other set, and with equal sizes that proves equality.
							if ((0xffL & populatedSlots) < 128L && !others.contains(keys[(s << 3) + j])) {
								return false;
							}
							populatedSlots >>= 8;
						}
						if (b != 8)
							return true;
					}
					if (s == i)
						return true;
					s++;
				} while (true);
			}
			return true;
		}
	}

	@Override
	public final int hashCode() {
		int hash = 0;
		final long[] keys = mKeys;
		final long[] g = mControl;
		final int i = g.length - 2;
		if (i >= 0) {
			int s = 0;
			do {
				long populatedSlots = g[s];
				if ((~populatedSlots << 7 & populatedSlots & 0x8080808080808080L) != 0x8080808080808080L) {
					final int b = 8 - (~(s - i) >>> 31);
					for (int j = 0; j < b; j++) {
						if ((0xffL & populatedSlots) < 128L) {
							// Summing the key hashes makes the result independent of slot order,
							// which agrees with equals.
							hash = Long.hashCode(keys[(s << 3) + j]) + hash;
						}
						populatedSlots >>= 8;
					}
					if (b != 8)
						break;
				}
				if (s == i)
					break;
				s++;
			} while (true);
		}
		return hash;
	}

	@Override
	public final String toString() {
		int second = 0;
		final StringBuilder stringBuilder = new StringBuilder();
		stringBuilder.append((CharSequence) "[");
		final long[] keys = mKeys;
		final long[] g = mControl;
		final int i = g.length - 2;
		if (i >= 0) {
			int s = 0;
			do {
				long populatedSlots = g[s];
				if ((~populatedSlots << 7 & populatedSlots & 0x8080808080808080L) != 0x8080808080808080L) {
					final int b = 8 - (~(s - i) >>> 31);
					for (int j = 0; j < b; j++) {
						if ((0xffL & populatedSlots) < 128L) {
							final long key = keys[(s << 3) + j];
							if (second == -1) {
								stringBuilder.append("...");
								return stringBuilder.toString();
							}
							if (second != 0) {
								stringBuilder.append(", ");
							}
							stringBuilder.append(key);
							second++;
						}
						populatedSlots >>= 8;
					}
					if (b != 8)
						break;
				}
				if (s == i)
					break;
				s++;
			} while (true);
		}
		stringBuilder.append("]");
		return stringBuilder.toString();
	}
}
