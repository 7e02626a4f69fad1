/*
 * Suspension frame for ContentRepository.resolveContentResult. On resume it stores the result,
 * sets the sign bit of label to mark a resumed call, and re-enters that method with itself.
 */
package unnamed;

public final class ResumeContinuation8 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final ContentRepository owner;

    public ResumeContinuation8(ContentRepository owner, kotlin.coroutines.Continuation frame) {
        super(frame);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.resolveContentResult(this);
    }
}
