/*
 * Continuation for BackgroundSyncWorker.startConnection. invokeSuspend records the result, sets
 * the label's top bit, and calls startConnection again with this continuation, returning its
 * result unchanged.
 */
package unnamed;

import com.pg.oralb.oralbapp.ui.home.BackgroundSyncWorker;

public final class SyncWorkerContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final BackgroundSyncWorker worker;
    public Object result;
    public int label;

    public SyncWorkerContinuation(BackgroundSyncWorker worker, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.worker = worker;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return worker.startConnection(null, this);
    }
}
