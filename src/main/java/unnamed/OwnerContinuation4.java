/*
 * Holds the suspension state for UserState.handleConsumerIdSync. On resume it stores the result,
 * sets the sign bit of label and calls that method again with itself.
 */
package unnamed;

public final class OwnerContinuation4 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public final UserState owner;
    public int label;

    public OwnerContinuation4(final UserState owner, final kotlin.coroutines.Continuation continuationBase) {
        this.owner = owner;
        super(continuationBase);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.handleConsumerIdSync(this);
    }
}
