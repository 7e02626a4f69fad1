/*
 * An array of BufferEntry slots whose first count entries are live; lowering maxSize trims the
 * tail, keeping entries whose data is the key array when one is set.
 */
package unnamed;

import java.util.Arrays;

public final class TrimmingCache {

    public byte[] key;
    public int count;
    public int currentSize;
    public BufferEntry[] entries;
    public int maxSize;

    public final synchronized void setMaxSize(int maxSize) {
        boolean needsTrim = maxSize < this.maxSize;
        this.maxSize = maxSize;
        if (needsTrim) {
            trimToSize();
        }
    }

    /**
     * The target count is ceilDivide(maxSize, 65536) minus currentSize, floored at 0: if
     * ceilDivide gives 4 and currentSize is 1, three slots may stay.
     */
    public final synchronized void trimToSize() {
        // get available size
        int available = Constants2.ceilDivide(maxSize, 65536) - currentSize;
        int desiredSize = Math.max(available, 0);

        if (desiredSize >= count) {
            return;
        }

        // Two-pointer partition: entries whose data is the very key array (identity, not contents)
        // move to the front, and the target is raised to their count so none are dropped; getClass
        // throws on a null slot.
        if (key != null) {
            int left = 0;
            int right = count - 1;

            while (true) {
                if (left > right) {
                    break;
                }

                BufferEntry leftEntry = entries[left];
                leftEntry.getClass();
                if (leftEntry.data == key) {
                    left++;
                    continue;
                }

                BufferEntry rightEntry = entries[right];
                rightEntry.getClass();
                if (rightEntry.data != key) {
                    right--;
                    continue;
                }

                entries[left] = rightEntry;
                entries[right] = leftEntry;

                right--;
                left++;
            }

            desiredSize = Math.max(desiredSize, left);
            if (desiredSize >= count) {
                return;
            }
        }

        Arrays.fill(entries, desiredSize, count, null);
        count = desiredSize;
    }
}
