/*
 * Wraps a Runnable for an Android Handler: run passes any throwable to MutableStateKt.reportError
 * instead of rethrowing it.
 */
package unnamed;

import android.os.Handler;

public final class HandlerTask
implements Runnable,
Disposable5 {
    public final Handler handler;
    public final Runnable runnable;

    @Override
    public final void dispose() {
        // Removal matches this wrapper object, so it cancels only posts of the wrapper and not of
        // the inner runnable.
        this.handler.removeCallbacks(this);
    }

    public HandlerTask(Handler handler, Runnable runnable) {
        this.handler = handler;
        this.runnable = runnable;
    }

    @Override
    public final void run() {
        try {
            this.runnable.run();
        }
        catch (Throwable throwable) {
            MutableStateKt.reportError(throwable);
        }
    }
}
