/*
 * Resumes a continuation with the first result or error that an Android OutcomeReceiver delivers.
 * The AtomicBoolean value records whether an outcome has arrived, and continuation must be set
 * before any callback.
 */
package unnamed;

import android.os.OutcomeReceiver;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ContinuationOutcomeReceiver extends AtomicBoolean implements OutcomeReceiver {
    public AwaitBase continuation;

    public ContinuationOutcomeReceiver(boolean outcomeReceived) {
        super(outcomeReceived);
    }

    @Override
    public final String toString() {
        return "ContinuationOutcomeReceiver(outcomeReceived = " + this.get() + ")";
    }

    @Override
    public final void onError(Throwable th) {
        // compareAndSet lets only the first callback resume; errors are wrapped before resuming.
        if (this.compareAndSet(false, true)) {
            this.continuation.resumeWith(ComposeHelpers.wrapError(th));
        }
    }

    @Override
    public final void onResult(Object obj) {
        if (this.compareAndSet(false, true)) {
            this.continuation.resumeWith(obj);
        }
    }
}
