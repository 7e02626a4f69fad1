/*
 * Queues tasks as ScheduledTask2 entries carrying a time and a sequence number, and runs them on
 * the thread that finds the work counter at zero. That thread keeps draining until no calls remain
 * outstanding. schedule stamps the current time, while scheduleDelayed wraps the task in an m0c
 * that holds its run time and this scheduler. dispose stops new entries and makes a running drain
 * clear the queue. queue, sequence and workCounter must be set before the first call.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class TrampolineScheduler extends SchedulerBase {
   public PriorityBlockingQueue queue;
   public AtomicInteger sequence;
   public AtomicInteger workCounter;
   public volatile boolean disposed;

   @Override
   public final Disposable5 schedule(Runnable task) {
      return this.enqueue(task, System.currentTimeMillis());
   }

   @Override
   public final Disposable5 scheduleDelayed(Runnable task, long delay, TimeUnit timeUnit) {
      long now = System.currentTimeMillis();
      long runAt = timeUnit.toMillis(delay) + now;
      m0c sleeping = new m0c(0);
      sleeping.c = task;
      sleeping.d = this;
      sleeping.b = runAt;
      // The fence orders the wrapper's field writes before it is published through the queue.
      VarHandle.storeStoreFence();
      return this.enqueue(sleeping, runAt);
   }

   @Override
   public final void dispose() {
      this.disposed = true;
   }

   public final Disposable5 enqueue(Runnable task, long time) {
      if (this.disposed) {
         // After dispose nothing is queued, and the shared ObserverUtils.INSTANCE is returned.
         return ObserverUtils.INSTANCE;
      } else {
         int order = this.sequence.incrementAndGet();
         ScheduledTask2 entry = new ScheduledTask2();
         entry.task = task;
         entry.time = time;
         entry.sequence = order;
         // The fence orders the entry's field writes before add hands it to other threads.
         VarHandle.storeStoreFence();
         this.queue.add(entry);
         // Only the call that raises workCounter from 0 drains; other calls leave their entry for
         // that drain. Example: a task that enqueues once while running raises the counter to 2.
         // The next empty poll subtracts 1 and leaves 1, so the loop polls again and runs the new
         // entry. The following empty poll brings the counter to 0 and returns.
         if (this.workCounter.getAndIncrement() == 0) {
            int missed = 1;

            while (true) {
               if (this.disposed) {
                  this.queue.clear();
                  return ObserverUtils.INSTANCE;
               }

               ScheduledTask2 next = (ScheduledTask2)this.queue.poll();
               if (next == null) {
                  missed = this.workCounter.addAndGet(-missed);
                  if (missed == 0) {
                     return ObserverUtils.INSTANCE;
                  }
               } else if (!next.cancelled) {
                  next.task.run();
               }
            }
         } else {
            // A caller that does not drain gets an laa built on a ScopedRunnable holding this
            // scheduler and its entry.
            ScopedRunnable remover = new ScopedRunnable(6);
            remover.receiver = this;
            remover.argument = entry;
            VarHandle.storeStoreFence();
            return new laa(remover);
         }
      }
   }
}
