/*
 * Continuation state for a suspending call. invokeSuspend stores the result, sets the label's sign
 * bit to mark a resumption, and re-enters MiscUtils.dispatchEvent with itself.
 */
package unnamed;

public final class FetchContinuation3 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ajb flow;
    public TouchScopeDelegate repository;
    public Object result;
    public int label;

    public FetchContinuation3(em2 continuation) {
        super(continuation);
    }

    @Override // unnamed.kotlin.coroutines.Continuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return MiscUtils.dispatchEvent(null, null, this);
    }
}
