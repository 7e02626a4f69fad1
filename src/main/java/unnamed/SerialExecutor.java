/*
 * Executor that runs submitted commands one at a time through a delegate, with mode choosing the
 * wrapper type and the delegate cast. execute wraps the command, queues it under lock and starts
 * it only when nothing is active. scheduleNext polls the next wrapper into active and hands it to
 * the delegate. delegate, tasks and lock are public and are not set by the constructor, so they
 * must be assigned before first use.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class SerialExecutor implements Executor {
    public final int mode;

    public Executor delegate;
    /**
     * Non-null from the moment a task is handed off until scheduleNext runs again; while it is
     * set, execute only queues.
     */
    public Runnable active;
    public ArrayDeque tasks;
    public Object lock;

    public SerialExecutor(int mode) {
        this.mode = mode;
    }

    /**
     * With an empty queue, active becomes null, so the next execute call restarts the chain.
     */
    public final void scheduleNext() {
        switch (mode) {
            // Mode 0 requires a QueuedExecutor delegate and mode 1 requires an ExecutorService;
            // any other type throws ClassCastException.
            case 0:
                synchronized (lock) {
                    active = (Runnable) tasks.poll();
                    Runnable task = active;
                    if (task != null) {
                        ((QueuedExecutor) delegate).execute(task);
                    }
                }
                return;
            case 1:
                synchronized (lock) {
                    Runnable task = (Runnable) tasks.poll();
                    active = task;
                    if (task != null) {
                        ((ExecutorService) delegate).execute(task);
                    }
                    return;
                }
            default:
                synchronized (lock) {
                    Object polled = tasks.poll();
                    Runnable task = (Runnable) polled;
                    active = task;
                    if (polled != null) {
                        delegate.execute(task);
                    }
                }
        }
    }

    @Override
    public final void execute(Runnable command) {
        switch (mode) {
            case 0:
                synchronized (lock) {
                    ArrayDeque queue = tasks;
                    TaskRunnable wrapper = new TaskRunnable(1);
                    wrapper.first = this;
                    wrapper.second = command;
                    VarHandle.storeStoreFence();
                    queue.add(wrapper);
                    // execute already holds lock when it calls scheduleNext; Java monitors are
                    // reentrant, so taking the lock again there does not block.
                    if (active == null) {
                        scheduleNext();
                    }
                }
                return;
            case 1:
                synchronized (lock) {
                    ArrayDeque queue = tasks;
                    ResumeTask wrapper = new ResumeTask(12);
                    wrapper.owner = this;
                    wrapper.task = command;
                    VarHandle.storeStoreFence();
                    queue.add(wrapper);
                    if (active == null) {
                        scheduleNext();
                    }
                }
                return;
            default:
                // Only this mode rejects a null command at once; the other modes queue the wrapper
                // with a null inside it.
                command.getClass();
                synchronized (lock) {
                    ArrayDeque queue = tasks;
                    TaskRunnable task = new TaskRunnable(22);
                    task.first = command;
                    task.second = this;
                    // Orders the wrapper's field writes before it becomes visible through the
                    // queue.
                    VarHandle.storeStoreFence();
                    queue.offer(task);
                    if (active == null) {
                        scheduleNext();
                    }
                }
        }
    }
}
