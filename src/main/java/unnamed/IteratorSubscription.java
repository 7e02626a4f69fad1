/*
 * Pushes the elements of an Iterator to a downstream hc2, either all at once through a() or in
 * demand-bounded batches through b(requested). Both paths call next() before any hasNext(), so the
 * iterator must hold at least one element when either starts. Every step checks the inherited flag
 * b and stops as soon as it is set. A null element, or an exception from next() or hasNext(), goes
 * to downstream.onError and ends emission. Running out of elements is reported through
 * downstream.a().
 */
package unnamed;

import java.util.Iterator;

public final class IteratorSubscription extends vr4 {

    private static final long serialVersionUID = -6022804456014692607L;

    public hc2 downstream;

    @Override
    public final void a() {
        Iterator it = this.a;
        hc2 downstream = this.downstream;
        while (!b) {
            Object value;
            try {
                value = it.next();
            } catch (Throwable th) {
                g52.W(th);
                downstream.onError(th);
                return;
            }
            if (!b) {
                if (value == null) {
                    downstream.onError(new NullPointerException("Iterator.next() returned a null value"));
                    return;
                } else {
                    // On this path the boolean returned by downstream.c is ignored, so every
                    // element is sent whether or not it is accepted.
                    downstream.c(value);
                    if (!b) {
                        boolean hasNext;
                        try {
                            hasNext = it.hasNext();
                        } catch (Throwable th2) {
                            g52.W(th2);
                            downstream.onError(th2);
                            return;
                        }
                        if (!hasNext) {
                            if (!b) {
                                downstream.a();
                                return;
                            }
                            return;
                        }
                    } else {
                        return;
                    }
                }
            } else {
                return;
            }
        }
    }

    @Override
    public final void b(long requested) {
        Iterator it = this.a;
        hc2 downstream = this.downstream;
        while (true) {
            // emitted counts the elements accepted in the current batch, and the outer loop resets
            // it to 0 whenever demand is left after settling.
            long emitted = 0L;
            while (true) {
                if (emitted != requested) {
                    if (!b) {
                        Object value;
                        try {
                            value = it.next();
                        } catch (Throwable th) {
                            g52.W(th);
                            downstream.onError(th);
                            return;
                        }
                        if (!b) {
                            if (value == null) {
                                downstream.onError(new NullPointerException("Iterator.next() returned a null value"));
                                return;
                            }
                            boolean accepted = downstream.c(value);
                            if (!b) {
                                boolean hasNext;
                                try {
                                    hasNext = it.hasNext();
                                } catch (Throwable th2) {
                                    g52.W(th2);
                                    downstream.onError(th2);
                                    return;
                                }
                                if (hasNext) {
                                    // only values accepted downstream count against the request
                                    if (accepted) {
                                        emitted++;
                                    }
                                    continue;
                                }
                                if (!b) {
                                    downstream.a();
                                    return;
                                }
                            }
                        }
                    }
                } else {
                    // The requested amount has been reached, so the counter is read again. If more
                    // was requested in the meantime, emission goes on; for example, with requested
                    // 3 and get() now returning 5, it continues until emitted reaches 5.
                    requested = get();
                    if (emitted != requested) {
                        continue;
                    }
                    // Subtracts what this batch emitted. A zero result means no demand is left and
                    // the method returns; any other result starts a new batch. Example: counter 5
                    // and emitted 5 gives 0 and returns, but if a request raised the counter to 7
                    // first, 2 remain and emission resumes.
                    requested = addAndGet(-emitted);
                    if (requested != 0L) {
                        break;
                    }
                }
                // Reached when b is set partway through a batch, after completion has been
                // handled, or once demand is fully settled.
                return;
            }
        }
    }

    public IteratorSubscription(Iterator it) {
        super(it);
    }
}
