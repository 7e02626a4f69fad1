/*
 * Continuation for ApiDataSource.fetch: invokeSuspend stores the resumed value, tags label, and
 * calls fetch again with 0, null, null and itself.
 */
package unnamed;

public final class SuspendingContinuation extends gm2 {

    public final ApiDataSource delegate;
    public Object result;
    public int label;

    public SuspendingContinuation(ApiDataSource source, gm2 completion) {
        super(completion);
        this.delegate = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.delegate.fetch(0, null, null, this);
        // The suspension marker is returned unchanged; any other outcome is passed through s4a.a
        // first.
        return outcome == to2.COROUTINE_SUSPENDED ? outcome : s4a.a(outcome);
    }
}
