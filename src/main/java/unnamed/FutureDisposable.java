/*
 * Ties a task to the Future that controls it, so the task can be disposed before or after that
 * Future is attached. setFuture moves the held reference from null to a Future, and dispose moves
 * it to DISPOSED. Once the holder is DISPOSED, any Future passed in later is cancelled at once.
 * Cancelling interrupts only when the caller is not the runner thread.
 */
package unnamed;

import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;

public abstract class FutureDisposable extends AtomicReference<Future> implements Disposable5 {
    private static final long serialVersionUID = 1811839108042568751L;
    /**
     * Both sentinels are compared by identity only.
     */
    public static final FutureTask<Void> CANCELLED;
    public final Runnable task;
    public static final FutureTask<Void> DISPOSED;
    public Thread runner;

    public final void setFuture(Future f) {
        Future o;
        do {
            o = (Future)this.get();

            // A CANCELLED holder ignores new futures and leaves them running.
            if(o == CANCELLED){
                return;
            }

            if(o == DISPOSED){
                    // Interrupts only from another thread, so that the runner cancelling its own
                    // future does not interrupt itself.
                    if(runner !=  Thread.currentThread()){
                        f.cancel(true);
                    }else {
                        f.cancel(false);
                    }
                    return;
            }

        } while (!this.compareAndSet(o, f));

    }

    @Override
    public final void dispose() {
        Future f = (Future)this.get();
        if (f != CANCELLED) {
            FutureTask future = DISPOSED;
            // The compare-and-set lets only one dispose call win and cancel the stored future.
            if ( f != future && compareAndSet(f, future)) {
                if(f != null){
                    Thread current = this.runner;
                    if(current != Thread.currentThread()){
                        f.cancel(true);
                    }else {
                        f.cancel(false);
                    }
                }
            }
        }
    }

    public FutureDisposable(Runnable task) {
        this.task = task;
    }

    static {
        TaskRunnable3 emptyTask = ValueAdapter.pointHolder;
        CANCELLED = new FutureTask<>(emptyTask, null);
        DISPOSED = new FutureTask<>(emptyTask, null);
    }
}
