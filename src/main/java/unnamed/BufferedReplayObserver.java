/*
 * Forwards each upstream signal to a shared SubjectDispatcher, then has the dispatcher emit to
 * every inner subscriber in the current snapshot array. The upstream Disposable5 is held as this
 * object's own AtomicReference value: it is set once in onSubscribe and cleared by dispose.
 * Subscribers live in a copy-on-write array that is swapped by compare-and-set. Terminal signals
 * and dispose replace that array with TERMINATED, so later snapshots are empty. The done flag lets
 * the first terminal signal win, and a late error goes to ErrorHooks.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class BufferedReplayObserver extends AtomicReference implements DownstreamObserver, Disposable5 {
    public static final PublishInner[] EMPTY_SUBSCRIBERS;
    public static final PublishInner[] TERMINATED;
    private static final long serialVersionUID = -533785617179540163L;
    public boolean done;
    public final SubjectDispatcher parent;
    public final AtomicReference subscribers;
    public final AtomicBoolean once;

    static {
        // Both sentinels are empty arrays, but they are distinct instances, so a reference check
        // can tell a terminated list from one that is merely empty.
        EMPTY_SUBSCRIBERS = new PublishInner[0];
        TERMINATED = new PublishInner[0];
    }

    public BufferedReplayObserver(final SubjectDispatcher subjectDispatcher) {
        super();
        this.parent = subjectDispatcher;
        this.subscribers = new AtomicReference(EMPTY_SUBSCRIBERS);
        this.once = new AtomicBoolean();
    }

    @Override
    public final void onComplete() {
        if (!done) {
            done = true;
            final SubjectDispatcher subjectDispatcher = this.parent;
            subjectDispatcher.complete();
            final PublishInner[] publishInnerArr = (PublishInner[]) this.subscribers.getAndSet(TERMINATED);
            for (final PublishInner psi : publishInnerArr) {
                subjectDispatcher.emit(psi);
            }
        }
    }

    @Override
    public final void onSubscribe(final Disposable5 disposable) {
        // Subscribers are drained only when setOnce returns true; otherwise onSubscribe emits
        // nothing.
        if (DisposableRefs.setOnce(this, disposable)) {
            for (final PublishInner psi : (PublishInner[]) this.subscribers.get()) {
                parent.emit(psi);
            }
        }
    }

    public final void remove(final PublishInner psi) {
        AtomicReference subs;
        PublishInner[] array;
        PublishInner[] update;
        do {
            subs = this.subscribers;
            array = (PublishInner[]) subs.get();
            final int length = array.length;
            // Both sentinels have length zero, so removing from an empty or terminated list does
            // nothing.
            if (length == 0) {
                return;
            }
            int j = -1;
            for (int k = 0; k < length; k++) {
                // Matches by equals and drops only the first hit. For example, removing b from [a,
                // b, c] gives j = 1, copies a, then shifts c into slot 1.
                if (array[k].equals(psi)) {
                    j = k;
                    break;
                }
            }
            if (j < 0) {
                return;
            }
            if (length == 1) {
                update = BufferedReplayObserver.EMPTY_SUBSCRIBERS;
            } else {
                update = new PublishInner[length - 1];
                System.arraycopy(array, 0, update, 0, j);
                System.arraycopy(array, j + 1, update, j, length - j - 1);
            }
        } while (!subs.compareAndSet(array, update));
    }

    @Override
    public final void onNext(final Object o) {
        if (!done) {
            final SubjectDispatcher subjectDispatcher = this.parent;
            subjectDispatcher.next(o);
            final PublishInner[] publishInnerArr = (PublishInner[]) this.subscribers.get();
            for (final PublishInner psi : publishInnerArr) {
                subjectDispatcher.emit(psi);
            }
        }
    }

    @Override
    public final void dispose() {
        this.subscribers.set(BufferedReplayObserver.TERMINATED);
        DisposableRefs.dispose(this);
    }

    @Override
    public final void onError(final Throwable t) {
        if (!done) {
            done = true;
            final SubjectDispatcher subjectDispatcher = this.parent;
            subjectDispatcher.error(t);
            // Swapping in TERMINATED returns the last snapshot for one final emit, and every later
            // read sees an empty array.
            final PublishInner[] publishInnerArr = (PublishInner[]) subscribers.getAndSet(BufferedReplayObserver.TERMINATED);
            for (final PublishInner psi : publishInnerArr) {
                subjectDispatcher.emit(psi);
            }
        } else {
            ErrorHooks.reportError(t);
        }
    }
}
