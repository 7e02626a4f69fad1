/*
 * Wraps a Runnable so that finishing it disposes the scheduler worker that ran it, tracking the
 * running thread to handle disposal from inside the task.
 */
package unnamed;

public final class DisposableRunnable implements Disposable5, Runnable {
    public Runnable action;
    public Thread runningThread;
    public SchedulerBase worker;

    @Override // unnamed.Disposable5
    public final void dispose() {
        // When disposal comes from the task's own thread and the worker is a
        // ScheduledExecutorScheduler, the executor is shut down directly, and only once thanks to
        // the disposed flag. Any other caller goes through worker.dispose.
        if (this.runningThread == Thread.currentThread() && (this.worker instanceof ScheduledExecutorScheduler)) {
            SchedulerBase schedulerBase = this.worker;
            if (!((ScheduledExecutorScheduler) schedulerBase).disposed) {
                ScheduledExecutorScheduler scheduledExecutorScheduler = (ScheduledExecutorScheduler) schedulerBase;
                scheduledExecutorScheduler.disposed = true;
                scheduledExecutorScheduler.executor.shutdown();
                return;
            }
            return;
        }
        this.worker.dispose();
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Records the current thread so that dispose can tell whether it is being called from
        // inside the task.
        this.runningThread = Thread.currentThread();
        try {
            this.action.run();
        } finally {
            // Disposal runs even if the action throws. The thread is cleared afterwards, so a
            // later dispose call takes the worker.dispose path.
            dispose();
            this.runningThread = null;
        }
    }
}
