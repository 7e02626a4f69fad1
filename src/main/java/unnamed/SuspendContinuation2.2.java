/*
 * The continuation for a suspending call to awaitUpdate on the session. When resumed,
 * invokeSuspend stores the result and sets the sign bit of label, then calls awaitUpdate again
 * with itself.
 */
package unnamed;

public final class SuspendContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final BleSessionState session;

    public SuspendContinuation2(BleSessionState session, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.session = session;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.session.awaitUpdate(null, this);
    }
}
