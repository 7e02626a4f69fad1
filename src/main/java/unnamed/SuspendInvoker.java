/*
 * Coroutine step that calls block with receiver and itself as the continuation, then returns the
 * value it is later resumed with.
 */
package unnamed;

public final class SuspendInvoker extends CoroutineBlock {
    public int label;
    public final BinaryFunction block;
    public final Object receiver;

    public SuspendInvoker(BinaryFunction block, Object receiver, CoroutineContinuation completion) {
        super(completion);
        this.block = block;
        this.receiver = receiver;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // label is advanced before any work. 0 runs the block, 1 handles the resume after the
        // block continued through this object, and any later call throws because the coroutine has
        // completed.
        switch (this.label) {
            case 0:
                this.label = 1;
                ResultSupport.throwOnFailure(result);
                BinaryFunction block = this.block;
                return block.invoke(this.receiver, this);
            case 1:
                this.label = 2;
                ResultSupport.throwOnFailure(result);
                return result;
            default:
                ExceptionHelpers.throwIllegalState("This coroutine had already completed");
                return null;
        }
    }
}
