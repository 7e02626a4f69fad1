/*
 * Plays two unrelated roles and reads its untyped fields differently in each. As a TaskScheduler,
 * owner is a SchedulerHolder, task a Runnable and extra a TimeUnit, and schedule wraps the
 * runnable for the holder's executor. As a ValueSupplier4, owner is a SqlOwner, task an Iterable
 * of events and extra a context, and get increments num_attempts for those events, then stores a
 * later timestamp. The fields must be set to the types of the role being used, or the casts throw
 * ClassCastException.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class RetryTask implements TaskScheduler, ValueSupplier4 {
   public Object owner;
   public Object task;
   public Object extra;
   public long delayMillis;

   @Override
   public ScheduledFuture schedule(MultiActionHandler2 handler){
      SchedulerHolder scheduler = (SchedulerHolder)this.owner;
      Runnable runnable = (Runnable)this.task;
      long delay = this.delayMillis;
      TimeUnit unit = (TimeUnit)this.extra;
      ScheduledExecutorService executor = scheduler.executor;
      ScheduledTaskWrapper wrapper = new ScheduledTaskWrapper(0);
      wrapper.scheduler = scheduler;
      wrapper.task = runnable;
      wrapper.handler = handler;
      // Orders the wrapper's field stores before it is handed to the executor.
      VarHandle.storeStoreFence();
      // Runs once after the delay, in the stored unit; the returned future can cancel it.
      return executor.schedule(wrapper, delay, unit);
   }

   @Override
   public Object get(){
      SqlOwner uploader = (SqlOwner)this.owner;
      Iterable events = (Iterable)this.task;
      ValueHolderExtra context = (ValueHolderExtra)this.extra;
      long delay = this.delayMillis;
      EventDispatcher2 store = (EventDispatcher2)uploader.store;
      store.getClass();
      // An empty batch skips the attempt update, but the timestamp below is still written.
      if (events.iterator().hasNext()) {
         String statement = "UPDATE events SET num_attempts = num_attempts + 1 WHERE _id in ".concat(EventDispatcher2.toIdList(events));
         StoreAction action = new StoreAction(10);
         action.store = store;
         action.statement = statement;
         VarHandle.storeStoreFence();
         store.inTransaction(action);
      }

      // The next time is the clock's c() reading plus the delay, so a reading of 1000 and a delay
      // of 5000 give 6000.
      long nextTime = ((zz1)uploader.clock).c() + delay;
      TimestampUpdate update = new TimestampUpdate(1);
      update.timestamp = nextTime;
      update.context = context;
      VarHandle.storeStoreFence();
      store.inTransaction(update);
      // Always returns null; its effect lies only in the store transactions.
      return null;
   }
}
