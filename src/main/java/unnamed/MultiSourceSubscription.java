/*
 * Observable whose subscribe behaviour depends on mode. Mode 0 attaches each observer to a shared
 * SourceSubject and sends the subject a signal once the shared AtomicInteger reaches count. Any
 * other mode zips an array of sources: it builds a ZipCoordinator with one ZipInner per source,
 * hands the coordinator to the observer, then subscribes each source to its inner. The caller sets
 * sources, state and count, and their types must match the mode.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class MultiSourceSubscription extends AbstractObservable {
   public final int mode;
   public Object sources;
   public Object state;
   public int count;

   public MultiSourceSubscription(int mode) {
      this.mode = mode;
   }

   @Override
   public final void subscribeActual(fp8 observer) {
      switch (this.mode) {
         case 0 -> {
            SourceSubject subject = (SourceSubject)this.sources;
            subject.subscribe(observer);
            AtomicInteger counter = (AtomicInteger)this.state;
            // Only the subscription that brings the counter exactly to count signals; with count 3
            // the third subscribe signals, while the fourth and fifth do not.
            if (counter.incrementAndGet() == this.count) {
               subject.signal(BaseComponent2.sizeHolder);
            }
         }
         default -> {
            eo8[] sources = (eo8[])this.sources;
            int length = sources.length;
            // An empty source array completes the observer at once, without building a
            // coordinator.
            if (length == 0) {
               ObserverUtils.complete(observer);
            } else {
               e95 zipper = (e95)this.state;
               ZipCoordinator coordinator = new ZipCoordinator();
               coordinator.downstream = observer;
               coordinator.zipper = zipper;
               // inners and values are sized to the source count, so index i of each belongs to
               // source i.
               coordinator.inners = new ZipInner[length];
               coordinator.values = new Object[length];
               // Publishes the coordinator's fields before the inners are built and the
               // coordinator is handed out.
               VarHandle.storeStoreFence();
               int bufferSize = this.count;

               for (int index = 0; index < length; index++) {
                  ZipInner inner = new ZipInner();
                  AtomicReference slot = new AtomicReference<>();
                  inner.slot = slot;
                  inner.parent = coordinator;
                  // Each inner gets its own IndexCounter, sized by count, which serves here as the
                  // buffer size.
                  IndexCounter counters = new IndexCounter(bufferSize);
                  inner.index = counters;
                  VarHandle.storeStoreFence();
                  coordinator.inners[index] = inner;
               }

               // Resets the coordinator's counter to 0 and calls onSubscribe before any source is
               // subscribed, so the downstream can dispose before values arrive.
               coordinator.lazySet(0);
               coordinator.downstream.onSubscribe(coordinator);

               // Stops subscribing the remaining sources once the coordinator is disposed.
               for (int index = 0; index < length && !coordinator.disposed; index++) {
                  sources[index].handle(coordinator.inners[index]);
               }
            }
         }
      }
   }
}
