/*
 * Keeps a queue of timed entries and periodically removes and disposes those whose time has
 * passed, using a single-thread scheduler. The constructor starts a cleanup task that calls this
 * object's run method at every keepAlive interval. shutdown disposes the whole group and then
 * stops the task and the executor.
 */
package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public final class ScheduledExpiryQueue implements Runnable {
    public final DisposableGroup disposables;
    public final ScheduledExecutorService executor;
    public final ConcurrentLinkedQueue queue;
    public final ScheduledFuture cleanupTask;
    public final long timeoutNanos;
    public final ThreadFactory threadFactory;

    public ScheduledExpiryQueue(long keepAlive, TimeUnit timeUnit, ThreadFactory threadFactory) {
        // With a null timeUnit the timeout is 0, and no scheduler or cleanup task is created.
        this.timeoutNanos = timeUnit != null ? timeUnit.toNanos(keepAlive) : 0L;
        this.queue = new ConcurrentLinkedQueue();
        this.disposables = new DisposableGroup(0);
        this.threadFactory = threadFactory;
        ScheduledFuture scheduledFuture = null;
        ScheduledExecutorService scheduledExecutorService = timeUnit != null ? Executors.newScheduledThreadPool(1, ThreadFactories.DEFAULT) : null;
        if (scheduledExecutorService != null) {
            long delay = this.timeoutNanos;
            // The same interval serves as both the first delay and the fixed delay.
            // scheduleWithFixedDelay rejects a delay that is not positive, so keepAlive must
            // convert to at least one nanosecond whenever a timeUnit is given.
            scheduledFuture = scheduledExecutorService.scheduleWithFixedDelay(this, delay, delay, TimeUnit.NANOSECONDS);
        }
        this.executor = scheduledExecutorService;
        this.cleanupTask = scheduledFuture;
    }

    public final void shutdown() {
        this.disposables.dispose();
        Future future = this.cleanupTask;
        if (future != null) {
            future.cancel(true);
        }
        ScheduledExecutorService scheduledExecutorService = this.executor;
        if (scheduledExecutorService != null) {
            scheduledExecutorService.shutdownNow();
        }
    }

    @Override
    public final void run() {
        if (!this.queue.isEmpty()) {
            long nanoTime = System.nanoTime();
            for (NamedThreadPool futureTimeout : (ConcurrentLinkedQueue<NamedThreadPool>) this.queue) {
                // Scanning stops at the first entry that is not yet due, so entries must be queued
                // in order of that time; with times 5, 9, 7 and now 8, only the first is removed.
                if (futureTimeout.lastSubmitTime <= nanoTime) {
                    // Disposal happens only when this remove succeeded, so an entry already taken
                    // out elsewhere is not disposed here.
                    if (this.queue.remove(futureTimeout)) {
                        this.disposables.removeAndDispose(futureTimeout);
                    }
                } else {
                    return;
                }
            }
        }
    }
}
