/*
 * reset stores zero in count, which must be assigned beforehand.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class ResettableCounter implements Closeable2 {

    public AtomicInteger count;

    @Override
    public final void reset() {
        count.set(0);
    }
}
