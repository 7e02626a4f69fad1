/*
 * Wraps the observer in a TimeoutSubscriber that also holds source as a fallback and a disposable
 * wrapper around the observer. It then starts a timer and subscribes the wrapper to downstream.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class TimeoutOperator extends GattCallbackBase {
   public GattCallbackBase downstream;
   public long timeout;
   public TimeUnit unit;
   public Scheduler scheduler;
   public Upstream source;

   @Override
   public final void subscribeActual(Observer2 observer) {
      Upstream source = this.source;
      long timeout = this.timeout;
      TimeUnit unit = this.unit;
      TimeoutSubscriber subscriber = new TimeoutSubscriber();
      subscriber.downstream = observer;
      subscriber.fallbackObserver = source;
      subscriber.timeout = timeout;
      subscriber.timeUnit = unit;
      AtomicReference timer = subscriber.timer = new AtomicReference<>();
      TimeoutDisposable disposable = new TimeoutDisposable();
      disposable.observer = observer;
      VarHandle.storeStoreFence();
      subscriber.fallbackSource = disposable;
      VarHandle.storeStoreFence();
      // onSubscribe runs before the timer and the upstream subscription, so the observer has its
      // disposable before any event or timeout can arrive; replace stores the scheduled task in
      // timer.
      observer.onSubscribe(subscriber);
      DisposableHelper.replace(timer, this.scheduler.schedule(subscriber, timeout, unit));
      this.downstream.subscribe(subscriber);
   }
}
