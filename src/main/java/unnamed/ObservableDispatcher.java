/*
 * Observable whose subscribeActual reads source as a different type for each kind. Kind 0 runs an
 * operation with an emitter, 1 combines a list of sources, 2 asks a Callable for the source, 3
 * emits a supplied error, 4 emits array elements, 5 subscribes a handler directly, and any other
 * kind delegates to a Subscribable. In kinds 1, 2 and 3, a throwable raised while obtaining the
 * sources or the error is reported through BleFormatter and then sent to the observer. kind is
 * fixed at construction, and source must hold the matching type before anyone subscribes.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

public final class ObservableDispatcher extends Observable2 {
  public final int kind;
  public Object source;

  public ObservableDispatcher(int kind) {
    this.kind = kind;
  }

  @Override
  public final void subscribeActual(DownstreamObserver downstreamObserver) {
    int i = 0;
    int type = this.kind;
    switch (type) {
      default:
        ((Subscribable) this.source).subscribe(downstreamObserver);
        return;
      case 5:
        ((EventHandler) this.source).handle(downstreamObserver);
        return;
      case 4:
        Object[] items = (Object[]) this.source;
        ArrayEmitter arrayEmitter = new ArrayEmitter();
        arrayEmitter.observer = downstreamObserver;
        arrayEmitter.array = items;
        // Publishes the emitter's fields before the observer can receive it in onSubscribe.
        VarHandle.storeStoreFence();
        downstreamObserver.onSubscribe(arrayEmitter);
        // Stops at once if the emitter was marked done during onSubscribe.
        if (arrayEmitter.done) {
          return;
        }
        int length = items.length;
        // Emits elements in order and rechecks cancellation before each one; a null element ends
        // the stream with an error that names its index, e.g. index 2 for [a, b, null].
        while (i < length && !arrayEmitter.cancelled) {
          Object obj = items[i];
          DownstreamObserver observer = arrayEmitter.observer;
          if (obj == null) {
            observer.onError(
                new NullPointerException(
                    DateTimeUtilsKt.format("The element at index ", i, " is null")));
            return;
          } else {
            observer.onNext(obj);
            i++;
          }
        }
        // A cancelled emitter gets no completion signal.
        if (arrayEmitter.cancelled) {
          return;
        }
        arrayEmitter.observer.onComplete();
        return;
      case 3:
        Throwable thowable;
        // If reading the supplier's throwable itself throws, that throwable becomes the error
        // instead.
        try {
          thowable = ((ErrorSupplier) this.source).thowable;
        } catch (Throwable e) {
          thowable = e;
          BleFormatter.report(thowable);
        }
        ObserverUtils.error(thowable, downstreamObserver);
        return;
      case 2:
        EventHandler eventHandler;
        try {
          Object call = ((Callable) this.source).call();
          ResultCallback5.checkNotNull(call, "null ObservableSource supplied");
          eventHandler = (EventHandler) call;
        } catch (Throwable e) {
          BleFormatter.report(e);
          ObserverUtils.error(e, downstreamObserver);
          return;
        }
        // The supplied source is subscribed outside the try, so failures inside it are not routed
        // to this observer's error path here.
        eventHandler.handle(downstreamObserver);
        return;
      case 1:
        // The array starts with 8 slots and grows by a quarter when full: 8, then 10, 12, 15.
        EventHandler[] sources = new EventHandler[8];
        int count = 0;
        try {
          Iterator it = ((List) this.source).iterator();
          while (it.hasNext()) {
            EventHandler handler = (EventHandler) it.next();
            if (handler == null) {
              ObserverUtils.error(
                  new NullPointerException("One of the sources is null"), downstreamObserver);
              return;
            }
            if (count == sources.length) {
              EventHandler[] grown = new EventHandler[(count >> 2) + count];
              System.arraycopy(sources, 0, grown, 0, count);
              sources = grown;
            }
            sources[count] = handler;
            count++;
          }
        } catch (Throwable e) {
          BleFormatter.report(e);
          ObserverUtils.error(e, downstreamObserver);
          return;
        }
        // No sources completes at once, and a single source is subscribed directly without a
        // coordinator.
        if (count == 0) {
          ObserverUtils.complete(downstreamObserver);
          return;
        }
        if (count == 1) {
          sources[0].handle(downstreamObserver);
          return;
        }
        ZipCoordinator zipCoordinator = new ZipCoordinator();
        AtomicInteger atomicInteger = new AtomicInteger();
        zipCoordinator.remaining = atomicInteger;
        PredicateObserver[] inners = new PredicateObserver[count];
        zipCoordinator.inners = inners;
        VarHandle.storeStoreFence();
        // Each inner observer shares the coordinator and gets the index i + 1, so indices run from
        // 1 to count.
        while (i < count) {
          int next = i + 1;
          PredicateObserver predicateObserver = new PredicateObserver();
          predicateObserver.predicate = zipCoordinator;
          predicateObserver.index = next;
          predicateObserver.downstream = downstreamObserver;
          VarHandle.storeStoreFence();
          inners[i] = predicateObserver;
          i = next;
        }
        atomicInteger.lazySet(0);
        downstreamObserver.onSubscribe(zipCoordinator);
        int j = 0;
        // Subscribes the sources in order but stops as soon as the shared counter is no longer
        // zero.
        while (j < count && atomicInteger.get() == 0) {
          sources[j].handle(inners[j]);
          j++;
        }
        return;
      case 0:
        BleOperation bleOperation = (BleOperation) this.source;
        EmitterObserver emitterObserver = new EmitterObserver();
        emitterObserver.observer = downstreamObserver;
        VarHandle.storeStoreFence();
        // The emitter is built and published before the operation runs, so the operation sees its
        // observer set.
        bleOperation.run(emitterObserver);
        return;
    }
  }
}
