/*
 * Schedules a TimerObserver for each subscriber, which the scheduler runs once after
 * timeoutDuration in timeUnit.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.concurrent.TimeUnit;

public final class ObservableTimeout extends GattCallbackBase {

    public long timeoutDuration;
    public TimeUnit timeUnit;
    public Scheduler scheduler;

    @Override
    public final void subscribeActual(Observer2 observer2) {
        TimerObserver timeoutObserver = new TimerObserver();
        timeoutObserver.downstream = observer2;
        // The fence publishes downstream before the observer is handed out. onSubscribe precedes
        // scheduling so the observer holds its Disposable before the timer can fire.
        VarHandle.storeStoreFence();
        observer2.onSubscribe(timeoutObserver);
        DisposableHelper.replace(timeoutObserver, scheduler.scheduleDirect(timeoutObserver, timeoutDuration, timeUnit));
    }
}
