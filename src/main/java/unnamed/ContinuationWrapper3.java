/*
 * Resumption frame for a suspending call on ContinuationOwner: when resumed, it stores the
 * incoming result and re-enters owner.invoke with itself as the continuation.
 */
package unnamed;

public final class ContinuationWrapper3 extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final ContinuationOwner owner;
    public Object result;
    public int label;
    public ContinuationState continuationState;

    public ContinuationWrapper3(ContinuationOwner owner,
                                kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this frame as being resumed, so invoke continues from label.
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}
