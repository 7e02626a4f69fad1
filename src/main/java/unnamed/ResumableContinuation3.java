/*
 * Continuation for a suspending RequestPayload2.process call. On resume it stores the result, sets
 * the sign bit of label to mark a resumption, and calls process again with itself so that
 * execution continues from the saved label.
 */
package unnamed;

public final class ResumableContinuation3 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final RequestPayload2 owner;
    public ValueTransform state;
    public String tag;

    public ResumableContinuation3(RequestPayload2 requestPayload2, kotlin.coroutines.Continuation continuationBase) {
        super(continuationBase);
        this.owner = requestPayload2;
    }

    @Override // unnamed.kotlin.coroutines.Continuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, null, this);
    }
}
