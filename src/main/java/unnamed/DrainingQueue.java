/*
 * Builds a list through wg6.U0 from the queue and its current size, stores it in snapshotRef,
 * removes its elements from the queue and returns it, all while holding snapshotRef's lock.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicReference;

public final class DrainingQueue implements o5b {

    public ConcurrentLinkedQueue queue;
    public AtomicReference snapshotRef;

    public final List drainSnapshot() {
        synchronized (snapshotRef) {
            final var requestsToDrainCount = queue.size();
            snapshotRef.set(wg6.U0(queue, requestsToDrainCount));
            final var snapshot = (Iterable) snapshotRef.get();
            // removeAll drops every queued element equal to one in the snapshot, including equal
            // elements queued meanwhile.
            queue.removeAll((Collection) v12.q1(snapshot));
            final var socketIncludingMessages = (List) snapshotRef.get();
            return socketIncludingMessages;
        }
    }

}
