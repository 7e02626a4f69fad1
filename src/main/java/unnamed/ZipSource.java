/*
 * Subscribes an observer to a zip of several sources. A ZipCoordinator holds one inner subscriber
 * per source, a value slot per source, a prefetch buffer and the zipper used to combine values.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class ZipSource extends Observable2 {
    public EventHandler[] sources;
    public Zipper zipper;
    public int prefetch;

    @Override
    public void subscribeActual(DownstreamObserver observer) {
        EventHandler[] sources = this.sources;
        int sourcesSize = sources.length;
        // With no sources, the observer is completed at once and no coordinator is created.
        if (sourcesSize == 0) {
            ObserverUtils.complete(observer);
            return;
        }

        Zipper zipper = this.zipper;
        int prefetch = this.prefetch;

        ZipCoordinator coordinator = new ZipCoordinator();
        coordinator.errors = new ErrorHolder();
        coordinator.downstream = observer;
        coordinator.zipper = zipper;
        coordinator.values = new Object[sourcesSize];

        ZipInnerSubscriber[] array = new ZipInnerSubscriber[sourcesSize];

        for (int i = 0; i < sourcesSize; i++) {
            ZipInnerSubscriber inner = new ZipInnerSubscriber();
            inner.parent = coordinator;
            inner.index = i;
            // Each fence orders the inner subscriber's fields before it is stored in the shared
            // array.
            VarHandle.storeStoreFence();
            array[i] = inner;
        }

        coordinator.subscribers = array;
        coordinator.buffer = new PrefetchBuffer(prefetch);

        VarHandle.storeStoreFence();
        // onSubscribe runs before any source is subscribed, so downstream can cancel first.
        coordinator.downstream.onSubscribe(coordinator);

        // Once done or cancelled is set, the remaining sources are never subscribed.
        for (int i = 0; i < sourcesSize && !coordinator.done && !coordinator.cancelled; ++i) {
            sources[i].handle(array[i]);
        }
    }
}
