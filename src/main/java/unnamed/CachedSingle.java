/*
 * Shares one result of a source among many observers and replays it to late ones. subscribeActual
 * appends an entry to a copy-on-write array by compare-and-set, and the first call to pass the wip
 * counter subscribes this object to the source. onSuccess or onError stores the outcome, then
 * swaps the array for TERMINATED and notifies each entry whose flag is unset. An observer arriving
 * after that swap finds TERMINATED and gets the stored error, or else the stored value, at once.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class CachedSingle extends GattCallbackBase implements Observer2 {
    /**
     * Both sentinels are empty arrays, so code must compare them by identity: TERMINATED means a
     * result arrived, EMPTY_OBSERVERS only that nobody is listening.
     */
    public static final SubjectEntry[] EMPTY_OBSERVERS = new SubjectEntry[0];
    public static final SubjectEntry[] TERMINATED = new SubjectEntry[0];
    public OperatorSwitch source;
    public AtomicInteger wip;
    public AtomicReference<SubjectEntry[]> observers;
    public Object value;
    public Throwable error;

    @Override
    public final void onSubscribe(Disposable5 disposable5) {
    }

    @Override
    public final void subscribeActual(Observer2 observer) {
        SubjectEntry subjectEntry = new SubjectEntry();
        subjectEntry.downstream = observer;
        subjectEntry.parent = this;
        // Keeps the field writes above from being reordered past the point where the entry reaches
        // the observer in onSubscribe.
        VarHandle.storeStoreFence();
        observer.onSubscribe(subjectEntry);
        AtomicReference<SubjectEntry[]> atomicReference = this.observers;
        SubjectEntry[] subjectEntryArr;
        SubjectEntry[] subjectEntryArr2;
        do {
            subjectEntryArr = atomicReference.get();
            // Once terminated, a stored error wins; the value is delivered only when error is
            // null.
            if (subjectEntryArr == TERMINATED) {
                Throwable th = this.error;
                if (th != null) {
                    observer.onError(th);
                    return;
                }
                observer.onSuccess(this.value);
                return;
            }
            int length = subjectEntryArr.length;
            subjectEntryArr2 = new SubjectEntry[length + 1];
            System.arraycopy(subjectEntryArr, 0, subjectEntryArr2, 0, length);
            subjectEntryArr2[length] = subjectEntry;
        } while (!atomicReference.compareAndSet(subjectEntryArr, subjectEntryArr2));
        // If the entry's flag was set during onSubscribe, the entry just added is taken out again.
        if (subjectEntry.get()) {
            remove(subjectEntry);
        }
        // Only the first subscriber connects to the source.
        if (this.wip.getAndIncrement() == 0) {
            this.source.subscribe(this);
        }
    }

    @Override
    public final void onError(Throwable th) {
        this.error = th;
        // Writing error before the swap lets an observer that later sees TERMINATED read it.
        for (SubjectEntry subjectEntry : this.observers.getAndSet(TERMINATED)) {
            if (!subjectEntry.get()) {
                subjectEntry.downstream.onError(th);
            }
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        this.value = obj;
        for (SubjectEntry subjectEntry : this.observers.getAndSet(TERMINATED)) {
            if (!subjectEntry.get()) {
                subjectEntry.downstream.onSuccess(obj);
            }
        }
    }

    public final void remove(SubjectEntry subjectEntry) {
        AtomicReference<SubjectEntry[]> atomicReference = this.observers;
        SubjectEntry[] subjectEntryArr;
        SubjectEntry[] subjectEntryArr2;
        do {
            subjectEntryArr = atomicReference.get();
            int length = subjectEntryArr.length;
            // TERMINATED also has length zero, so after termination remove leaves the array alone.
            if (length == 0) {
                return;
            }
            int i = 0;
            while (true) {
                if (i >= length) {
                    i = -1;
                    break;
                }
                // Entries are matched by identity, and only the first match is removed.
                if (subjectEntryArr[i] == subjectEntry) {
                    break;
                }
                i++;
            }
            if (i < 0) {
                return;
            }
            if (length == 1) {
                subjectEntryArr2 = EMPTY_OBSERVERS;
            } else {
                // Example: removing index 1 of [a, b, c] copies a, then copies c into index 1,
                // giving [a, c].
                subjectEntryArr2 = new SubjectEntry[length - 1];
                System.arraycopy(subjectEntryArr, 0, subjectEntryArr2, 0, i);
                System.arraycopy(subjectEntryArr, i + 1, subjectEntryArr2, i, (length - i) - 1);
            }
        } while (!atomicReference.compareAndSet(subjectEntryArr, subjectEntryArr2));
    }
}
