/*
 * Continuation state for a suspend call on SuspendDispatcher: on resume it stores the result, sets
 * the sign bit of label and re-enters owner.invokeSuspend with itself.
 */
package unnamed;

public final class ContinuationWrapper4 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendDispatcher owner;

    public ContinuationWrapper4(
            SuspendDispatcher owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        label |= Integer.MIN_VALUE;
        return owner.invokeSuspend(null, this);
    }
}
