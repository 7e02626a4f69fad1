/*
 * Performs the atomic field operations a future implementation relies on, using
 * AtomicReferenceFieldUpdater instances kept in five public fields that must be assigned before
 * any method runs. The first listener, the stored item and the waiter tail change by
 * compare-and-set, which returns false when another thread changed the field first. A waiter's
 * next link and thread use lazySet instead, an ordered write that other threads may see later.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class FieldUpdaterAtomicHelper extends ButtonLayoutKt {
    public AtomicReferenceFieldUpdater threadUpdater;
    public AtomicReferenceFieldUpdater nextUpdater;
    public AtomicReferenceFieldUpdater tailUpdater;
    public AtomicReferenceFieldUpdater firstUpdater;
    public AtomicReferenceFieldUpdater itemUpdater;

    @Override
    public final boolean compareAndSetFirst(FutureBase future, Listener expect, Listener update) {
        return this.firstUpdater.compareAndSet(future, expect, update);
    }

    @Override
    public final boolean compareAndSetItem(FutureBase future, Object expect, Object update) {
        return this.itemUpdater.compareAndSet(future, expect, update);
    }

    @Override
    public final boolean compareAndSetTail(FutureBase future, Waiter expect, Waiter update) {
        return this.tailUpdater.compareAndSet(future, expect, update);
    }

    @Override
    public final void setNext(Waiter waiter, Waiter next) {
        this.nextUpdater.lazySet(waiter, next);
    }

    @Override
    public final void setThread(Waiter waiter, Thread thread) {
        this.threadUpdater.lazySet(waiter, thread);
    }
}
