/*
 * Schedules the stored task on the holder's executor at a fixed delay, wrapping the task, holder
 * and callback in a new ExecutorTask on each call.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class FixedDelayScheduler implements TaskScheduler {
    public SchedulerHolder scheduler;
    public Runnable task;
    public TimeUnit unit;
    public long initialDelay;
    public long delay;

    @Override
    public ScheduledFuture schedule(final MultiActionHandler2 callback) {
        final var input = new ExecutorTask(1);
        input.executorHolder = this.scheduler;
        input.task = this.task;
        input.callback = callback;
        VarHandle.storeStoreFence();
        // The first run waits initialDelay, and each later run starts delay units after the
        // previous run ends, so a slow run pushes back the next one.
        return this.scheduler.executor.scheduleWithFixedDelay(input, this.initialDelay, this.delay, this.unit);
    }
}
