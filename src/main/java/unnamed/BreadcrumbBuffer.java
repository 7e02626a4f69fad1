/*
 * Stores breadcrumbs in a fixed-size ring buffer and claims the write slot with an atomic
 * compare-and-set instead of a lock. With capacity 0, add stores nothing. After storing, it reads
 * the breadcrumb's fields. If any observer is registered, it throws the exception built from the
 * observer iterator.
 */
package unnamed;

import com.rudderstack.android.ruddermetricsreporterandroid.error.Breadcrumb;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public final class BreadcrumbBuffer extends ServiceTask {
    public AtomicInteger writeIndex;
    public Breadcrumb[] buffer;
    public int capacity;
    public int mask;

    public final void add(Breadcrumb breadcrumb) {
        CopyOnWriteArrayList listeners = (CopyOnWriteArrayList) this.observers;
        int capacity = this.capacity;
        if (capacity != 0) {
            AtomicInteger writeIndex = this.writeIndex;
            int slot;
            // Claim the next ring-buffer slot.
            do {
                slot = writeIndex.get() & mask;
            } while (!writeIndex.compareAndSet(slot, (slot + 1) % capacity));
            buffer[slot] = breadcrumb;
            if (!listeners.isEmpty()) {
                breadcrumb.a.getClass();
                breadcrumb.b.getClass();
                breadcrumb.getTimestamp().getTime();
                if (breadcrumb.c == null) {
                    new LinkedHashMap<>();
                }
                Iterator iterator = listeners.iterator();
                if (iterator.hasNext()) {
                    throw ThrowHelpers.fromIterator(iterator);
                }
            }
        }
    }

    public BreadcrumbBuffer(int initialCapacity) {
        super(initialCapacity);
    }
}
