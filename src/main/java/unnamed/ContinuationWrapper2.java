/*
 * A continuation that, when resumed, stores the result and sets the sign bit of label. It then
 * calls the held invoker again with itself as the continuation and returns whatever the invoker
 * returns.
 */
package unnamed;

public final class ContinuationWrapper2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public SuspendInvoker delegate;
    public Object result;
    public int label;
    public final SuspendInvoker invoker;

    public ContinuationWrapper2(SuspendInvoker Function2, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.invoker = Function2;
    }

    @Override
    public final Object invokeSuspend(Object p) {
        this.result = p;
        this.label |= Integer.MIN_VALUE;
        Object Function2 = this.invoker.invoke(null, this);
        return Function2;
    }
}
