/*
 * Continuation frame for a suspend function. On resume it stores the result, marks the state and
 * calls the function again with itself.
 */
package unnamed;

public final class SuspendContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final SuspendFunction function;

    public SuspendFunction frame;
    public LoadingFlag scope;

    public int state;
    public Object result;

    public SuspendContinuation2(SuspendFunction function, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.function = function;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of state and leaves the lower bits unchanged.
        state |= 0x8000_0000;
        return function.invoke(this);
    }
}
