/*
 * Continuation for LocaleCleanupManager.runCleanup: on resume it stores the result and calls
 * runCleanup again with itself.
 */
package unnamed;

public final class SuspendingContinuation9 extends kotlin.coroutines.jvm.internal.ContinuationImpl
{
    public Object result;
    public int label;
    public final LocaleCleanupManager delegate;
    
    public SuspendingContinuation9(final LocaleCleanupManager delegate, final kotlin.coroutines.Continuation continuationBase) {
        super(continuationBase);
        this.delegate = delegate;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // ORing Integer.MIN_VALUE sets only the sign bit and keeps the rest, so label 2 becomes
        // -2147483646.
        this.label |= Integer.MIN_VALUE;
        return this.delegate.runCleanup(this);
    }
}
