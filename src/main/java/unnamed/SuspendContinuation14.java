/*
 * Kotlin continuation that resumes UseCaseParams.run after a suspension. It stores the result and
 * re-enters run with null arguments plus itself.
 */
package unnamed;

public final class SuspendContinuation14 extends kotlin.coroutines.jvm.internal.ContinuationImpl
{
    public Object result;
    public int label;
    public final UseCaseParams owner;
    
    public SuspendContinuation14(final UseCaseParams owner, final kotlin.coroutines.Continuation $completion) {
        this.owner = owner;
        super($completion);
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the sign bit marks the label so that run treats this call as a resumption rather
        // than a fresh start.
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(null, null, null, this);
    }
}
