/*
 * Runs a periodic schedule for each subscriber. subscribeActual wraps the observer in a
 * disposable, hands that to the observer first, and then schedules the disposable to run after
 * initialDelay and then every period, measured in unit.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.concurrent.TimeUnit;

public final class DelayedObservable extends AbstractObservable {
   public BleEventSink sink;
   public long initialDelay;
   public long period;
   public TimeUnit unit;

   @Override
   public final void subscribeActual(Observer observer) {
      DisposableObserver disposable = new DisposableObserver();
      disposable.downstream = observer;
      // Orders the downstream write before the disposable is handed out, so other threads see it
      // set.
      VarHandle.storeStoreFence();
      observer.onSubscribe(disposable);
      BleEventSink sink = this.sink;
      if (sink instanceof ScheduledEventSink) {
         SchedulerBase scheduler = sink.newScheduler();
         // The worker is attached before scheduling, so disposing the subscriber can also release
         // the worker.
         FieldSetter.setOnce(disposable, scheduler);
         scheduler.schedulePeriodically(disposable, this.initialDelay, this.period, this.unit);
         return;
      }
      // Other sinks schedule directly, and the returned handle is attached once to the disposable.
      FieldSetter.setOnce(disposable, sink.schedule(disposable, this.initialDelay, this.period, this.unit));
   }
}
