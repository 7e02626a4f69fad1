/*
 * Cancels a queued task by pulling it out of its owner's priority queue. cancel follows the handle
 * to the owning OperationQueue's dispatcher, scans the backing PriorityBlockingQueue for this
 * exact PendingTask object and removes it. It logs only when a removal actually happened.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.PriorityBlockingQueue;

public final class CancellableTask implements Cancellable {
    public PendingTask task;
    public TaskHandle handle;

    @Override
    public final void cancel() {
        TaskHandle handle = this.handle;
        Dispatcher3 handle2 = ((OperationQueue) handle.owner).queue;
        PendingTask key = this.task;
        PriorityBlockingQueue<PendingTask> value = ((PriorityBlockingQueue) handle2.delegate);
        Iterator<PendingTask> it = value.iterator();
        boolean z;
        while (true) {
            if (!it.hasNext()) {
                z = false;
                break;
            }
            PendingTask item = it.next();
            // Matching is by identity, not equals. A task that was already dequeued or never
            // queued ends the scan with z false, and nothing is logged.
            if (item == key) {
                z = value.remove(item);
                break;
            }
        }
        if (z) {
            BleOperationBase operation = (BleOperationBase) handle.operation;
            if (BleLog.isLoggable((int) 3)) {
                Object[] objArr = {operation.getClass().getSimpleName(), Integer.valueOf(System.identityHashCode(operation))};
                BleLog.log("REMOVED  %s(%d)", objArr);
            }
        }
    }
}
