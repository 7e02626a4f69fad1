/*
 * Broadcasts signals from one upstream to a copy-on-write array of vm8 entries held in this
 * AtomicReference. Values go to every entry present at that moment. Completion or an error swaps
 * in TERMINATED and signals each entry from the old array. remove deletes one entry with a
 * compare-and-set retry. dispose terminates, clears parent if it still points here, and disposes
 * the upstream.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class PublishSubject2 extends AtomicReference implements fp8, xq3 {
    private static final long serialVersionUID = -3251430252873581268L;

    public static final vm8[] EMPTY_SUBSCRIBERS = new vm8[0];

    /**
     * Once TERMINATED is in place, d() reaches nobody and remove finds length 0 and returns.
     */
    public static final vm8[] TERMINATED = new vm8[0];
    public final AtomicBoolean connected = new AtomicBoolean();
    public final AtomicReference parent;
    public final AtomicReference upstream;
    /**
     * Written before any entry receives the error.
     */
    public Throwable error;

    public PublishSubject2(AtomicReference parent) {
        this.parent = parent;
        this.upstream = new AtomicReference();
        lazySet(EMPTY_SUBSCRIBERS);
    }

    @Override
    public final void a() {
        this.upstream.lazySet(fr3.DISPOSED);
        // getAndSet swaps atomically, so each entry present is signalled exactly once, even while
        // remove runs.
        for (vm8 inner : (vm8[]) getAndSet(TERMINATED)) {
            inner.a.a();
        }
    }

    @Override
    public final void b(xq3 disposable) {
        fr3.setOnce(this.upstream, disposable);
    }

    public final void remove(vm8 inner) {
        vm8[] current;
        vm8[] updated;
        do {
            // Retries from a fresh snapshot whenever another thread changes the array between the
            // read and compareAndSet.
            current = (vm8[]) get();
            int length = current.length;
            if (length != 0) {
                int i = -1;
                int j = 0;
                while (true) {
                    if (j >= length) {
                        break;
                    } else if (current[j] == inner) {
                        i = j;
                        break;
                    } else {
                        j++;
                    }
                }
                // Removing index 1 from [A,B,C] copies A and then C into a new two-element array
                // [A,C]. An entry that is not found leaves the array as it is.
                if (i >= 0) {
                    if (length == 1) {
                        // Removing the last entry reuses the shared empty array instead of
                        // allocating one.
                        updated = EMPTY_SUBSCRIBERS;
                    } else {
                        updated = new vm8[(length - 1)];
                        System.arraycopy(current, 0, updated, 0, i);
                        System.arraycopy(current, i + 1, updated, i, (length - i) - 1);
                    }
                } else {
                    return;
                }
            } else {
                return;
            }
        } while (!compareAndSet(current, updated));
    }

    @Override
    public final void d(Object t) {
        for (vm8 inner : (vm8[]) get()) {
            inner.a.d(t);
        }
    }

    @Override
    public final void dispose() {
        getAndSet(TERMINATED);
        // parent is cleared only if it still holds this instance, so a newer instance stored there
        // is left alone.
        this.parent.compareAndSet(this, null);
        fr3.dispose(this.upstream);
    }

    @Override
    public final void onError(Throwable t) {
        this.error = t;
        this.upstream.lazySet(fr3.DISPOSED);
        for (vm8 inner : (vm8[]) getAndSet(TERMINATED)) {
            inner.a.onError(t);
        }
    }
}
