/*
 * Continuation for CacheFetcher.fetch: invokeSuspend keeps the resumed value in result and calls
 * fetch again with a null first argument and this continuation, so fetch continues from the point
 * saved in label.
 */
package unnamed;

public final class ResultContinuation6 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final CacheFetcher owner;

    public ResultContinuation6(CacheFetcher cacheFetcher, kotlin.coroutines.Continuation resumableContinuation2) {
        super(resumableContinuation2);
        this.owner = cacheFetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The high bit marks the call as a resumption.
        label |= Integer.MIN_VALUE;
        return this.owner.fetch(null, this);
    }
}
