/*
 * Continuation that resumes delegate.call, keeping the resumed value in result and the suspension
 * point in label.
 */
package unnamed;

public final class ProxyContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final ProxyTarget delegate;

    public ProxyContinuation(ProxyTarget proxy, Continuation continuation) {
        super(continuation);
        this.delegate = proxy;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resumption when call is re-entered with this object.
        this.label |= Integer.MIN_VALUE;
        return this.delegate.call(null, this);
    }
}
