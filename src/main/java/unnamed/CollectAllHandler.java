/*
 * Handles completion of one of several jobs whose results are gathered for a single waiter. A
 * failure tries to resume the waiter with the error and, when a token comes back, calls disposeAll
 * on the disposer if one is set. A success decrements the shared counter in the collector, and the
 * handler that brings it to zero builds the result list and resumes the waiter. The disposer is
 * read with volatile semantics through Unsafe at an offset found once.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class CollectAllHandler extends JobNode {
   public final CollectorState collector;
   public final AwaitBase continuation;
   private volatile Object _disposer$volatile;
   public Disposable parentJob;
   public static final long DISPOSER_OFFSET;

   static {
      // A missing field fails class initialization, and sneakyThrow rethrows the error unchecked.
      try {
         DISPOSER_OFFSET = UnsafeAccess.UNSAFE.objectFieldOffset(CollectAllHandler.class.getDeclaredField("_disposer$volatile"));
      } catch (Throwable e) {
         throw sneakyThrow(e);
      }
   }

   public CollectAllHandler(CollectorState collector, AwaitBase continuation) {
      super();
      this.collector = collector;
      this.continuation = continuation;
   }

   @Override
   public final void complete(Throwable cause) {
      AwaitBase continuation = this.continuation;
      if (cause != null) {
         ResumeToken token = continuation.tryResume(new HandledFailure(cause, false), null);
         if (token != null) {
            continuation.register(token);
            DisposeHandlersOnCancel disposer = (DisposeHandlersOnCancel) UnsafeAccess.UNSAFE.getObjectVolatile(this, DISPOSER_OFFSET);
            if (disposer != null) {
               disposer.disposeAll();
               return;
            }
         }
      } else {
         AtomicIntegerFieldUpdater remainingTasks = CollectorState.remainingTasks;
         CollectorState collector = this.collector;
         // The last completed value resumes the waiter with all results.
         if (remainingTasks.decrementAndGet(collector) == 0) {
            ValueSupplier[] values = collector.values;
            // Results follow the order of collector.values, not the order in which the jobs
            // finished.
            ArrayList list = new ArrayList<>(values.length);
            int length = values.length;

            for (int i = 0; i < length; i++) {
               list.add(values[i].get());
            }

            continuation.resumeWith(list);
         }
      }
   }

   @Override
   public final boolean isCancellable() {
      return false;
   }

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
