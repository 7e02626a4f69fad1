/*
 * Growable long buffer whose first count slots of values hold data; toArray copies only those
 * slots.
 */
package unnamed;

import java.util.Arrays;

public final class LongBuffer extends BooleanArrayBase {
    public long[] values;
    public int count;

    @Override
    public final Object toArray() {
        return Arrays.copyOf(values, count);
    }

    @Override
    public final void ensureCapacity(int minCapacity) {
        long[] values = this.values;
        if (values.length < minCapacity) {
            // Grows to the larger of twice the length and minCapacity: length 4 needing 6 gets 8,
            // needing 20 gets 20.
            int doubled = values.length * 2;
            this.values = Arrays.copyOf(values, minCapacity < doubled ? doubled : minCapacity);
        }
    }

    @Override
    public final int size() {
        return count;
    }
}
