/*
 * Continuation for ArrangementProvider.delayFor: the two long spills and one object spill hold
 * values across a suspension. On resumption invokeSuspend keeps the resumed value in result and
 * calls delayFor again with 0, null and this continuation, so the saved values come from these
 * fields.
 */
package unnamed;

public final class RetryingContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public long longSpill0;
    public long longSpill1;
    public Object objectSpill0;
    public Object result;
    public int label;
    public final ArrangementProvider owner;

    public RetryingContinuation2(ArrangementProvider arrangementProvider, kotlin.coroutines.Continuation continuationBase) {
        super(continuationBase);
        this.owner = arrangementProvider;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The high bit marks the call as a resumption.
        label |= Integer.MIN_VALUE;
        return this.owner.delayFor(0L, null, this);
    }
}
