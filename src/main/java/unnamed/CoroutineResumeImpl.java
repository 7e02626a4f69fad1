/*
 * Continuation frame for a suspend function: each resume stores the incoming result, sets the sign
 * bit of label and re-enters the owner's execute with this same frame, so the frame carries the
 * result and label to execute.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.SuspendFunction;

public final class CoroutineResumeImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final SuspendFunction owner;

    public CoroutineResumeImpl(SuspendFunction suspendFunction, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = suspendFunction;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
