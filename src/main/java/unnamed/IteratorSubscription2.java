/*
 * Feeds the elements of an iterator to a downstream subscriber, either without limit
 * (drainIterator) or up to a requested count (requestItems). Each path checks the cancelled flag
 * between steps and stops as soon as it is set. Both paths call next before hasNext, so the
 * iterator should hold at least one element when they run. A null element, or a non-fatal
 * exception from next or hasNext, ends the stream with onError; running out of elements ends it
 * with onComplete. requestItems settles outstanding demand through the inherited counter (get and
 * addAndGet).
 */
package unnamed;

import java.util.Iterator;

public final class IteratorSubscription2 extends BaseSubscription {
    private static final long serialVersionUID = -6022804456014692607L;
    /**
     * Receives every signal and must be set before either method runs.
     */
    public DownstreamSubscriber downstream;

    public IteratorSubscription2(Iterator it) {
        super(it);
    }

    @Override // unnamed.BaseSubscription
    public final void drainIterator() {
        DownstreamSubscriber downstreamSubscriber = this.downstream;
        Iterator it = this.iterator;
        while (!this.cancelled) {
            Object next;
            try {
                next = it.next();
            } catch (Throwable th2) {
                ComposableLambdaFactory.rethrowIfFatal(th2);
                downstreamSubscriber.onError(th2);
                return;
            }
            // Checked again after next(), so nothing is delivered once cancellation has happened
            // while the value was being produced.
            if (this.cancelled) {
                return;
            }
            // Null elements are never passed on; instead they end the stream with an error.
            if (next == null) {
                downstreamSubscriber.onError(new NullPointerException("Iterator.next() returned a null value"));
                return;
            }
            downstreamSubscriber.onNext(next);
            if (this.cancelled) {
                return;
            }
            boolean hasNext;
            try {
                hasNext = it.hasNext();
            } catch (Throwable th) {
                ComposableLambdaFactory.rethrowIfFatal(th);
                downstreamSubscriber.onError(th);
                return;
            }
            if (!hasNext) {
                // Completion is signalled only if no cancel arrived during hasNext().
                if (!this.cancelled) {
                    downstreamSubscriber.onComplete();
                }
                return;
            }
        }
    }

    @Override // unnamed.BaseSubscription
    public final void requestItems(long j) {
        Iterator it = this.iterator;
        DownstreamSubscriber downstreamSubscriber = this.downstream;
        while (true) {
            // j2 counts the items emitted in this round, and j is the demand being served.
            long j2 = 0;
            while (true) {
                if (j2 != j) {
                    if (this.cancelled) {
                        return;
                    }
                    Object next;
                    try {
                        next = it.next();
                    } catch (Throwable th2) {
                        ComposableLambdaFactory.rethrowIfFatal(th2);
                        downstreamSubscriber.onError(th2);
                        return;
                    }
                    if (this.cancelled) {
                        return;
                    }
                    if (next == null) {
                        downstreamSubscriber.onError(new NullPointerException("Iterator.next() returned a null value"));
                        return;
                    }
                    downstreamSubscriber.onNext(next);
                    if (this.cancelled) {
                        return;
                    }
                    boolean hasNext;
                    try {
                        hasNext = it.hasNext();
                    } catch (Throwable th) {
                        ComposableLambdaFactory.rethrowIfFatal(th);
                        downstreamSubscriber.onError(th);
                        return;
                    }
                    if (!hasNext) {
                        if (!this.cancelled) {
                            downstreamSubscriber.onComplete();
                        }
                        return;
                    }
                    j2++;
                } else {
                    // Pick up requests that arrived meanwhile before settling the emitted count
                    j = get();
                    // With no new demand, subtract what was emitted and exit on zero; otherwise
                    // start a new round. Example: request 3 and emit 3 with nothing new, so get()
                    // is 3, addAndGet(-3) is 0, and the method returns. If 2 more were requested
                    // meanwhile, get() is 5, which differs from 3, so emission continues up to 5
                    // before settling.
                    if (j2 == j) {
                        j = addAndGet(-j2);
                        if (j == 0) {
                            return;
                        }
                        break;
                    }
                }
            }
        }
    }
}
