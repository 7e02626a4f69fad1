/*
 * Observer that stops a stream on its first item. On the first onNext or dispose it marks itself
 * done and subscribes a new SubscriberAdapter, pointing back at this observer, to the parent's
 * source. Errors reach downstream at most once; later ones are reported instead.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class CancellableObserver implements DownstreamObserver {

    public SourceHolder parent;

    public boolean done;

    public DisposableRef upstream;

    public DownstreamObserver downstream;

    @Override
    public final void dispose() {
        // The done flag makes this run once. Because onNext calls dispose, further items never
        // resubscribe.
        if (done) {
            return;
        }
        done = true;
        Observable2 observable = (Observable2) parent.source;
        SubscriberAdapter subscriber = new SubscriberAdapter(1);
        subscriber.parent = this;
        // Publishes subscriber.parent before the subscriber is handed to the source.
        VarHandle.storeStoreFence();
        observable.subscribe(subscriber);
    }

    @Override
    public final void onSubscribe(Disposable5 disposable) {
        DisposableRefs.set(upstream, disposable);
    }

    @Override
    public final void onNext(Object obj) {
        dispose();
    }

    @Override
    public final void onError(Throwable e) {
        // An error after done goes to MutableStateKt.report, so downstream sees at most one
        // onError.
        if (done) {
            MutableStateKt.report(e);
            return;
        }
        done = true;
        downstream.onError(e);
    }
}
