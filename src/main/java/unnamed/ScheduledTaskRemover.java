/*
 * Removes one pending task from a dispatcher's priority queue, matching by identity. When the
 * removal succeeds and kba.d(3) allows it, it logs the operation's class name and identity hash.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.PriorityBlockingQueue;

public final class ScheduledTaskRemover implements s8 {
    public vw5 context;
    public mh4 task;

    @Override
    public final void run() {
        vw5 holder = context;

        xz2 dispatcher = ((oz1) holder.c).a;

        mh4 pendingTask = task;

        PriorityBlockingQueue priorityBlockingQueue = (PriorityBlockingQueue) dispatcher.b;
        // The PriorityBlockingQueue iterator walks a copy of the queue, so it can report a task
        // that another thread has since taken out.
        Iterator it = priorityBlockingQueue.iterator();
        boolean z;
        while (true) {
            if (!it.hasNext()) {
                z = false;
                break;
            }
            mh4 pendingTask2 = (mh4) it.next();
            // Matching uses reference identity, so an equal but distinct task is never removed.
            if (pendingTask2 == pendingTask) {
                // Can still return false if the task left the queue after the iterator saw it; in
                // that case nothing is logged.
                z = priorityBlockingQueue.remove(pendingTask2);
                break;
            }
        }
        if (z) {
            rp9 operation = (rp9) holder.b;
            // The message is formatted only when kba.d(3) is true.
            if (kba.d(3)) {
                kba.a("REMOVED  %s(%d)", operation.getClass().getSimpleName(), System.identityHashCode(operation));
            }
        }

    }
}
