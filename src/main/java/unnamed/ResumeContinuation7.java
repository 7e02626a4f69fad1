/*
 * Continuation state for a suspending call to MultiplexHandler.handle: it holds the state-machine
 * label and the latest result, and resumes by calling handle again with itself.
 */
package unnamed;

public final class ResumeContinuation7 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;

    public final MultiplexHandler owner;
    public ResumeContinuation7(MultiplexHandler owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this call as a resumption rather than a fresh entry, while
        // the lower bits of label keep the state.
        this.label |= Integer.MIN_VALUE;
        return this.owner.handle((Object)null, this);
    }
}
