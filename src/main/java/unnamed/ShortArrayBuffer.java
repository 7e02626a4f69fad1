/*
 * A growable short array in which size counts the valid leading elements.
 */
package unnamed;

import java.util.Arrays;

public final class ShortArrayBuffer extends BooleanArrayBase {

    public short[] samples;
    public int size;

    @Override
    public final Object build() {
        // Returns a copy trimmed to size.
        return Arrays.copyOf(this.samples, this.size);
    }

    @Override
    public final void ensureCapacity(int i) {
        // Grows to the larger of the request and double the length. A length of 10 grows to 20 for
        // a request of 12, and to 25 for a request of 25.
        if (this.samples.length < i) {
            int length = this.samples.length * 2;
            if (i < length) {
                i = length;
            }
            this.samples = Arrays.copyOf(this.samples, i);
        }
    }

    @Override
    public final int getPosition() {
        return this.size;
    }
}
