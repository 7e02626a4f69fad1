/*
 * Resumption state for FlowOwner.resume. invokeSuspend stores the result, sets the sign bit of
 * label to mark a resumed call, and re-enters resume with a null first argument and this
 * continuation.
 */
package unnamed;

public final class FlowContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object L$0;
    public CapturedValue L$1;
    public int label;
    public Object result;

    public final FlowOwner this$0;

    public FlowContinuation(FlowOwner owner, kotlin.coroutines.Continuation completion) {
        this.this$0 = owner;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.resume(null, this);
    }
}
