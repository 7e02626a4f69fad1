/*
 * Subscriber that forwards each signal to a supplied callback and holds the upstream subscription
 * in this reference, where sfb.CANCELLED marks a terminated or cancelled state. The subscription
 * is set only once; request passes demand to it, and cancel and dispose both go through
 * sfb.cancel.
 */
package unnamed;

import io.reactivex.rxjava3.exceptions.CompositeException;

import java.util.concurrent.atomic.AtomicReference;

public final class io6 extends AtomicReference implements Subscriber2, nfb, yq3 {
    private static final long serialVersionUID = -7251123623727029452L;
    public ValueCallback2 onNextConsumer;
    public ValueCallback2 onErrorConsumer;
    public na5 onCompleteAction;
    public as4 onSubscribeConsumer;

    @Override
    public final void b(nfb s) {
        // Only the first subscription is kept. If onSubscribeConsumer throws, that subscription is
        // cancelled and the error goes to onError.
        if (sfb.setOnce(this, s)) {
            try {
                this.onSubscribeConsumer.accept(this);
            } catch (Throwable ex) {
                ComposableLambdaFactory.W(ex);
                s.cancel();
                onError(ex);
            }
        }
    }

    @Override
    public final void d(Object t) {
        // Items that arrive after cancellation or after a terminal signal are dropped.
        if (get() == sfb.CANCELLED) {
            return;
        }
        try {
            this.onNextConsumer.accept(t);
        } catch (Throwable ex) {
            ComposableLambdaFactory.W(ex);
            ((nfb) get()).cancel();
            onError(ex);
        }
    }

    @Override
    public final void onError(Throwable t) {
        if (get() != sfb.CANCELLED) {
            // The state becomes CANCELLED before the callback runs, so a later error finds it
            // cancelled and goes to FlowFactory.i instead.
            lazySet(sfb.CANCELLED);
            try {
                this.onErrorConsumer.accept(t);
            } catch (Throwable ex) {
                ComposableLambdaFactory.W(ex);
                // When the error callback itself throws, both throwables are reported together in
                // one CompositeException.
                FlowFactory.i(new CompositeException(t, ex));
            }
        } else {
            FlowFactory.i(t);
        }
    }

    @Override
    public final void a() {
        if (get() != sfb.CANCELLED) {
            lazySet(sfb.CANCELLED);
            try {
                this.onCompleteAction.getClass();
            } catch (Throwable ex) {
                ComposableLambdaFactory.W(ex);
                FlowFactory.i(ex);
            }
        }
    }

    @Override
    public final void request(long n) {
        ((nfb) get()).request(n);
    }

    @Override
    public final void cancel() {
        sfb.cancel(this);
    }

    @Override
    public final void dispose() {
        sfb.cancel(this);
    }
}
