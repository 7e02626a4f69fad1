/*
 * Continuation frame for a suspending classifyTextCached call, holding its locals and result
 * across suspensions.
 */
package unnamed;

public final class SuspendingTextScan extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public CharSequence text;
    public Object state;
    public LoadingFlag iterator;
    public long offset;
    public Object result;
    public int label;
    public final TextClassifierWrapper owner;

    public SuspendingTextScan(TextClassifierWrapper textClassifierWrapper, kotlin.coroutines.Continuation it) {
        super(it);
        this.owner = textClassifierWrapper;
    }

    @Override
    public final Object invokeSuspend(Object invokeResult) {
        this.result = invokeResult;
        // Setting the sign bit marks a resume, so the call that is entered again with this frame
        // continues from its saved label.
        this.label |= Integer.MIN_VALUE;
        return this.owner.classifyTextCached(null, 0L, null, this);
    }
}
