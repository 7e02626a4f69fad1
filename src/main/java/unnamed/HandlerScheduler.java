/*
 * Schedules runnables on an Android Handler after a delay. Each message is tagged with this
 * scheduler, so dispose can cancel every pending one at once.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import java.util.concurrent.TimeUnit;

public final class HandlerScheduler extends SchedulerBase {
    public Handler handler;
    public volatile boolean disposed;

    @Override
    public final void dispose() {
        this.disposed = true;
        // Messages carry obj = this, so removing by this token drops every pending task posted
        // through this scheduler.
        this.handler.removeCallbacksAndMessages(this);
    }

    @Override
    public final Disposable2 schedule(Runnable runnable, long j, TimeUnit timeUnit) {
        // A null unit is reported through ThrowHelper; the null return is reached only if that
        // helper returns normally.
        if (timeUnit == null) {
            ThrowHelper.throwNullPointer("unit == null");
            return null;
        } else if (this.disposed) {
            return EmptyDisposable.INSTANCE;
        } else {
            Handler handler = this.handler;
            HandlerTask handlerTask = new HandlerTask(handler, runnable);
            Message obtain = Message.obtain(handler, handlerTask);
            obtain.obj = this;
            this.handler.sendMessageDelayed(obtain, timeUnit.toMillis(j));
            // Re-checks after sending. If dispose ran in between, its removal may have missed this
            // message, so the callback is removed here and an empty disposable is returned.
            if (this.disposed) {
                this.handler.removeCallbacks(handlerTask);
                return EmptyDisposable.INSTANCE;
            }
            return handlerTask;
        }
    }
}
