/*
 * Continuation that resumes ResumableBlock.execute. invokeSuspend saves the resumed result, sets
 * the sign bit of label, and calls execute again with itself and a null first argument.
 */
package unnamed;

public final class SuspendingContinuation4 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ValueCollector savedState;
    public final ResumableBlock owner;
    public Object result;
    public int label;
    public ClockSource savedScope;

    public SuspendingContinuation4(ResumableBlock owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
