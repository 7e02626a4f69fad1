/*
 * Call that forwards cancel, clone, isExecuted and request to a delegate, and wraps each enqueued
 * callback together with this call before passing it on.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.concurrent.Executor;

public final class ExecutorCall implements Call {
    public final Executor callbackExecutor;
    public final Call delegate;


    public ExecutorCall(Executor callbackExecutor, Call delegate) {
        this.callbackExecutor = callbackExecutor;
        this.delegate = delegate;
    }

    @Override
    public final void cancel() {
        this.delegate.cancel();
    }

    @Override
    public final Call clone() {
        // A clone gets a cloned delegate but shares the same executor.
        return new ExecutorCall(this.callbackExecutor, this.delegate.clone());
    }

    @Override
    public final void enqueue(ResponseCallback responseCallback) {
        // The delegate receives only the wrapper, which holds this call and the caller's callback;
        // the fence publishes both fields first.
        ValueHolder6 callback = new ValueHolder6(13);
        callback.target = this;
        callback.value = responseCallback;
        VarHandle.storeStoreFence();
        this.delegate.enqueue(callback);
    }

    @Override
    public final boolean isExecuted() {
        return this.delegate.isExecuted();
    }

    @Override
    public final HttpRequest request() {
        return this.delegate.request();
    }
}
