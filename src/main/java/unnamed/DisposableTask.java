/*
 * Runnable that runs its task only while not disposed. Disposing sets the volatile flag and
 * releases the resource, and a failing task also releases the resource before its throwable is
 * rethrown through the helper.
 */
package unnamed;

public final class DisposableTask implements Disposable5, Runnable {
    public IntervalObserver task;
    public SchedulerBase resource;
    public volatile boolean disposed;

    @Override
    public final void dispose() {
        this.disposed = true;
        this.resource.dispose();
    }

    @Override
    public final void run() {
        if (!this.disposed) {
            try {
                this.task.run();
            } catch (Throwable th) {
                FatalErrors.throwIfFatal(th);
                this.resource.dispose();
                throw ExceptionHelper.wrapOrThrow(th);
            }
        }
    }
}
