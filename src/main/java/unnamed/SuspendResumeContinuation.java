/*
 * State holder for a suspended RetryingFetcher.fetch call. On resume, invokeSuspend stores the
 * result, marks label and re-enters fetch with itself.
 */
package unnamed;

public final class SuspendResumeContinuation extends gm2 {
    public Object result;
    public int label;
    public final RetryingFetcher owner;

    public SuspendResumeContinuation(RetryingFetcher retryingFetcher, gm2 completion) {
        super(completion);
        this.owner = retryingFetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit flags that this call resumes a suspended invocation
        this.label |= Integer.MIN_VALUE;
        Object outcome = RetryingFetcher.fetch(this.owner, this);
        // The suspension marker is passed straight up; any other outcome goes through go1.a.
        if (outcome == to2.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return go1.a(outcome);
    }
}
