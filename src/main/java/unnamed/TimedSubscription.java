/*
 * On subscription, gives the observer a timer disposable first, then schedules it on dataSource
 * with the timeout and unit and stores the returned handle in the disposable's slot.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.concurrent.TimeUnit;

public final class TimedSubscription extends Observable2 {
   public long timeout;
   public TimeUnit unit;
   public tga dataSource;

   @Override
   public final void onSubscribe(DownstreamObserver observer) {
      TimerDisposable parent = new TimerDisposable();
      parent.downstream = observer;
      VarHandle.storeStoreFence();
      observer.onSubscribe(parent);
      DisposableSlots.trySet(parent, this.dataSource.c(parent, this.timeout, this.unit));
   }
}
