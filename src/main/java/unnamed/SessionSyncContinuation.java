/*
 * Holds the suspended state of SessionSync.syncUnguidedSessions: two counters, an iterator, the
 * state label and the last resumed result. Each resume re-enters that method with this object.
 */
package unnamed;

import java.util.Iterator;

public final class SessionSyncContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Counter first;
    public Iterator iterator;
    public int label;
    public final SessionSync owner;
    public Object result;
    public Counter second;

    public SessionSyncContinuation(SessionSync sessionSync, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = sessionSync;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.syncUnguidedSessions(this);
    }
}
