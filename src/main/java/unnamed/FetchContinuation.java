/*
 * Continuation for RetryingFetcher.fetch: on resume it stores the result, marks state and calls
 * fetch again with itself, passing null and zero arguments.
 */
package unnamed;

public final class FetchContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int state;
    public final RetryingFetcher owner;

    public FetchContinuation(RetryingFetcher retryingFetcher, kotlin.coroutines.Continuation continuationBase) {
        super(continuationBase);
        this.owner = retryingFetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of state lets fetch tell a resumption from a first call, as the
        // Kotlin continuation pattern does.
        this.state |= Integer.MIN_VALUE;
        Object outcome = this.owner.fetch(null, 0, 0L, this);
        // The suspended marker passes straight through; any other outcome is boxed.
        if (outcome == SuspensionState.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return ResultBox.box(outcome);
    }
}
