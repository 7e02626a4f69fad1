/*
 * Scheduler that runs work on one Android Handler: workers share that handler, and each scheduled
 * runnable is wrapped in a HandlerTask posted as a delayed message.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import java.lang.invoke.VarHandle;
import java.util.concurrent.TimeUnit;

public final class HandlerScheduler2 extends Scheduler {
    public Handler handler;

    @Override
    public final SchedulerBase createWorker() {
        Handler handler = this.handler;
        HandlerScheduler handlerScheduler = new HandlerScheduler();
        handlerScheduler.handler = handler;
        // The fence keeps the handler assignment ordered before the worker is handed out.
        VarHandle.storeStoreFence();
        return handlerScheduler;
    }

    @Override
    public final Disposable5 schedule(Runnable runnable, long j, TimeUnit timeUnit) {
        Handler handler = this.handler;
        if (runnable == null) {
            ThrowHelper.throwNullPointer("run == null");
            return null;
        }
        if (timeUnit == null) {
            ThrowHelper.throwNullPointer("unit == null");
            return null;
        }
        HandlerTask handlerTask = new HandlerTask(handler, runnable);
        // The delay is converted to milliseconds, so 2 SECONDS posts 2000 ms ahead; the task
        // itself is returned as the disposable.
        handler.sendMessageDelayed(Message.obtain(handler, handlerTask), timeUnit.toMillis(j));
        return handlerTask;
    }
}
