/*
 * Maps each upstream item to an inner source and runs those inner sources one after another,
 * passing their results downstream. Items wait in a queue. That queue is either the upstream's own
 * fused queue or a LinkedQueue sized from prefetch. One drain loop, guarded by the AtomicInteger
 * counter, takes the next item only while no inner source is active. Callable sources are
 * evaluated inline instead of being subscribed to. Errors collect in the shared ErrorReference.
 * They end the stream at once, or, when delayErrors is set, only after the queue is done and
 * empty.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

public final class FlatMapObserver extends AtomicInteger implements DownstreamObserver, Disposable5
{
    private static final long serialVersionUID = -6951100001833242599L;
    
    public DownstreamObserver downstream;
    
    public ErrorReference errors;
    
    public InnerSourceObserver inner;
    
    public Zipper mapper;
    public PollableQueue queue;
    public Disposable5 upstream;
    /**
     * True while an inner source is running; drain does not poll while it is set.
     */
    public volatile boolean active;
    public volatile boolean done;
    public volatile boolean cancelled;
    /**
     * 0 means items arrive through onNext into this class's own queue; 1 and 2 are the fusion
     * modes that the upstream queue granted.
     */
    public int sourceMode;
    public int prefetch;
    public boolean delayErrors;
    
    @Override
    public final void onComplete() {
        this.done = true;
        this.drain();
    }
    
    @Override
    public final void onSubscribe(final Disposable5 d) {
        // Returns early when fr3.validate rejects the new upstream against the current one.
        if (!fr3.validate(this.upstream, d)) {
            return;
        }
        this.upstream = d;
        if (d instanceof FusableQueue) {
            final FusableQueue qd = (FusableQueue)d;
            // Asks for either fusion mode (3). Mode 1 means the queue already holds every item, so
            // the stream is marked done and drained at once.
            final int m = qd.requestFusion(3);
            if (m == 1) {
                this.sourceMode = m;
                this.queue = qd;
                this.done = true;
                this.downstream.onSubscribe(this);
                this.drain();
                return;
            }
            // In mode 2 the upstream still calls onNext, but the items stay in its queue, and
            // drain polls that queue.
            if (m == 2) {
                this.sourceMode = m;
                this.queue = qd;
                this.downstream.onSubscribe(this);
                return;
            }
        }
        // Without fusion, this class buffers items itself in a queue created from prefetch.
        this.queue = new LinkedQueue(this.prefetch);
        this.downstream.onSubscribe(this);
    }
    
    // Only the thread that raises the counter from zero drains; others just mark missed work.
    public final void drain() {
        if (this.getAndIncrement() == 0) {
            final DownstreamObserver observer = this.downstream;
            final PollableQueue queue = this.queue;
            final ErrorReference errors = this.errors;
            while (true) {
                // While an inner source is active, a pass only lowers the missed-work count.
                if (!this.active) {
                    if (this.cancelled) {
                        queue.clear();
                        return;
                    }
                    // Without delayErrors, the first recorded error ends the stream at once and
                    // queued items are discarded.
                    if (!this.delayErrors && ((Throwable)errors.get() != null)) {
                        queue.clear();
                        this.cancelled = true;
                        observer.onError(yc4.b(errors));
                        return;
                    }
                    // done is read before polling, so done together with an empty poll means no
                    // item can still arrive.
                    final boolean finished = this.done;
                    Object poll;
                    try {
                        poll = queue.poll();
                    }
                    catch (final Throwable t) {
                        BleFormatter.rethrowIfFatal(t);
                        this.cancelled = true;
                        this.upstream.dispose();
                        errors.getClass();
                        yc4.a(errors, t);
                        observer.onError(yc4.b(errors));
                        return;
                    }
                    final boolean empty = poll == null;
                    if (finished && empty) {
                        this.cancelled = true;
                        errors.getClass();
                        final Throwable terminate = yc4.b(errors);
                        if (terminate != null) {
                            observer.onError(terminate);
                            return;
                        }
                        observer.onComplete();
                        return;
                    }
                    if (!empty) {
                        final EventHandler source;
                        try {
                            final Object apply = this.mapper.apply(poll);
                            ResultCallback5.requireNonNull(apply, "The mapper returned a null ObservableSource");
                            source = (EventHandler)apply;
                        }
                        catch (final Throwable t2) {
                            BleFormatter.rethrowIfFatal(t2);
                            this.cancelled = true;
                            this.upstream.dispose();
                            queue.clear();
                            errors.getClass();
                            yc4.a(errors, t2);
                            observer.onError(yc4.b(errors));
                            return;
                        }
                        // A Callable source is evaluated directly and a null result is skipped. A
                        // failure is recorded and the loop goes on; without delayErrors, the next
                        // pass terminates on it.
                        if (source instanceof Callable) {
                            Object call;
                            try {
                                call = ((Callable<Object>)source).call();
                            }
                            catch (final Throwable t3) {
                                BleFormatter.rethrowIfFatal(t3);
                                errors.getClass();
                                yc4.a(errors, t3);
                                continue;
                            }
                            if (call != null && !this.cancelled) {
                                observer.onNext(call);
                            }
                            continue;
                        }
                        // Set before subscribing the inner observer, so no further item is taken
                        // until this inner source finishes.
                        this.active = true;
                        source.handle(this.inner);
                    }
                }
                // Loops again when more work was signalled during this pass, and exits only when
                // the counter returns to zero.
                if (this.decrementAndGet() == 0) {
                    return;
                }
            }
        }
    }
    
    @Override
    public final void onNext(final Object t) {
        // Fused upstreams keep items in their own queue, so only mode 0 enqueues here.
        if (this.sourceMode == 0) {
            this.queue.offer(t);
        }
        this.drain();
    }
    
    @Override
    public final void dispose() {
        // cancelled is set first so that a running drain clears the queue and stops. Then the
        // upstream and the current inner observer are both disposed.
        this.cancelled = true;
        this.upstream.dispose();
        final InnerSourceObserver inner = this.inner;
        inner.getClass();
        fr3.dispose(inner);
    }
    
    @Override
    public final void onError(final Throwable t) {
        final ErrorReference errors = this.errors;
        errors.getClass();
        // When yc4.a returns false, the error goes to MutableStateKt.reportError instead of
        // downstream.
        if (yc4.a(errors, t)) {
            this.done = true;
            this.drain();
        }
        else {
            MutableStateKt.reportError(t);
        }
    }
}
