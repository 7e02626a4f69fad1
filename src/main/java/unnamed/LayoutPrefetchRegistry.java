/*
 * Keeps integers in one array used in two ways. addPosition treats it as a ring buffer with a
 * power-of-two capacity, using count as the index mask and head and tail as its ends.
 * addPrefetchPosition stores (position, distance) pairs and uses count as the number of pairs.
 * collectPrefetchPositions clears the pairs and hands this registry to the RecyclerView's layout
 * object. It then records the largest pair count seen on that object. Each scheme reads count in
 * its own way.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;

public final class LayoutPrefetchRegistry {
	public int count;
	public int head;
	public int tail;
	public int[] entries;

	public void addPosition(int value) {
		int[] currentEntries = entries;
		int tail = this.tail;
		currentEntries[tail] = value;
		// Masking with count, which is capacity minus one, wraps the index. With capacity 8, tail
		// 7 becomes (7+1)&7 = 0.
		this.tail = (tail + 1) & count;
		int newTail = this.tail;
		int head = this.head;
		// When tail catches up with head the buffer is full, so it is doubled before the next
		// write.
		if (newTail == head) {
			int oldCapacity = currentEntries.length;
			int headSpan = oldCapacity - head;
			int newCapacity = oldCapacity << 1;
			// A negative doubled capacity means the shift overflowed, which is reported as an
			// illegal state.
			if (newCapacity >= 0) {
				int[] grown = new int[newCapacity];
				// The part from head to the end is copied first and the wrapped part after it.
				// With capacity 8 and head 3, old slots 3-7 land at 0-4 and slots 0-2 at 5-7.
				ArrayCopy.copyInto(0, head, oldCapacity, currentEntries, grown);
				currentEntries = entries;
				ArrayCopy.copyInto(headSpan, 0, this.head, currentEntries, grown);
				entries = grown;
				this.head = 0;
				this.tail = oldCapacity;
				count = newCapacity - 1;
				return;
			}
			AssertionHelper.illegalState("Max array capacity exceeded");
		}
	}

	public void addPrefetchPosition(int layoutPosition, int pixelDistance) {
		if (!(layoutPosition >= 0)) {
			Logger2.error("Layout positions must be non-negative");
			return;
		}
		if (!(pixelDistance >= 0)) {
			Logger2.error("Pixel distance must be non-negative");
			return;
		}
		int currentCount = this.count;
		// Each pair takes two slots, so pair n sits at 2n and 2n+1.
		int storagePosition = currentCount * 2;
		int[] oldEntries = this.entries;
		// The first allocation holds 4 slots, two pairs, pre-filled with -1. A full array grows to
		// count*4, which is twice its length, without that fill.
		if (oldEntries == null) {
			this.entries = new int[4];
			Arrays.fill(this.entries, -1);
		} else if (storagePosition >= oldEntries.length) {
			this.entries = new int[currentCount * 4];
			System.arraycopy(oldEntries, 0, this.entries, 0, oldEntries.length);
		}
		int[] arr = this.entries;
		arr[storagePosition] = layoutPosition;
		storagePosition++;
		arr[storagePosition] = pixelDistance;
		this.count++;
	}

	public final void collectPrefetchPositions(RecyclerView recyclerView, boolean nested) {
		// Resets the pair count and marks every existing slot -1 before this collection pass.
		this.count = 0;
		if (this.entries != null) {
			int[] arr = this.entries;
			Arrays.fill(arr, -1);
		}
		androidx.recyclerview.widget.e layout = recyclerView.n;
		// The pass runs only when m, the layout object and its i flag are all set. Nested calls go
		// to layout.i with m's item count; other calls go to layout.h with head and tail.
		if (recyclerView.m != null && layout != null && layout.i) {
			if (nested) {
				if (!recyclerView.e_2.l()) {
					layout.i(recyclerView.m.getItemCount(), this);
				}
			} else if (!recyclerView.Q()) {
				layout.h(this.head, this.tail, recyclerView.h0, this);
			}
			int collected = this.count;
			// If this pass collected more pairs than layout.j holds, j and k are updated and
			// recyclerView.c.n() is called.
			if (collected > layout.j) {
				layout.j = collected;
				layout.k = nested;
				recyclerView.c.n();
			}
		}
	}

	public LayoutPrefetchRegistry() {
		// 8 is already a power of two, so the rounding branch is skipped and count becomes the
		// mask 7.
		int capacity = 8;
		if (Integer.bitCount(8) != 1) {
			capacity = Integer.highestOneBit(7) << 1;
		}
		this.count = capacity - 1;
		this.entries = new int[capacity];
	}

	// Leaves the buffer unallocated; it is created on the first prefetch position.
	public LayoutPrefetchRegistry(int ignored) {
	}
}
