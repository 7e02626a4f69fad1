/*
 * Growable buffer of shorts. b ensures capacity and d reports size. a copies the first size
 * samples into a new v8c and runs a store-store fence before returning it.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Arrays;

public final class ShortArrayBuilder extends sg9 {
    public short[] samples;
    public int size;

    @Override
    public final int d() {
        return this.size;
    }

    @Override
    public final void b(int i) {
        short[] current = this.samples;
        if (current.length < i) {
            // Grows to at least double the current length. With length 8, a request for 10 gives
            // 16 and a request for 20 gives 20.
            int length = current.length * 2;
            if (i < length) {
                i = length;
            }
            this.samples = Arrays.copyOf(this.samples, i);
        }
    }

    @Override
    public final Object a() {
        short[] copy = Arrays.copyOf(this.samples, this.size);
        v8c result = new v8c();
        result.a = copy;
        VarHandle.storeStoreFence();
        return result;
    }
}
