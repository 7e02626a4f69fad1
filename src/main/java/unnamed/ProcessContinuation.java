/*
 * Resumption state for AnchorRef.process. invokeSuspend stores the result, sets label's sign bit
 * to mark a resumed call, and re-enters process with null arguments. A COROUTINE_SUSPENDED outcome
 * is passed through, and any other outcome is wrapped with Result2.success.
 */
package unnamed;

public final class ProcessContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public UserSessionState L$0;
    public StateHolder L$1;
    public AnchorRef L$2;
    public int label;
    public Object result;

    public final AnchorRef this$0;

    public ProcessContinuation(AnchorRef owner, kotlin.coroutines.Continuation completion) {
        this.this$0 = owner;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.this$0.process(null, null, this);
        return outcome == to2.COROUTINE_SUSPENDED ? outcome : Result2.success(outcome);
    }
}
