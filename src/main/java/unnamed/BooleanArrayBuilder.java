/*
 * Growable boolean buffer in which only the first count entries are meaningful. toArray copies
 * exactly those entries.
 */
package unnamed;

import java.util.Arrays;

public final class BooleanArrayBuilder extends BooleanArrayBase {
    public boolean[] data;
    public int count;

    @Override // unnamed.BooleanArrayBase
    public final Object toArray() {
        return Arrays.copyOf(this.data, this.count);
    }

    @Override // unnamed.BooleanArrayBase
    public final void ensureCapacity(int newLength) {
        boolean[] oldData = this.data;
        if (oldData.length < newLength) {
            int newlength = oldData.length * 2;
            if (newLength >= newlength) {
                newlength = newLength;
            }
            this.data = Arrays.copyOf(oldData, newlength);
        }
    }

    @Override // unnamed.BooleanArrayBase
    public final int size() {
        return this.count;
    }
}
