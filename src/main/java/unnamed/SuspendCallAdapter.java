/*
 * Turns a request into a Kotlin suspend call. delegate builds the Call, and the continuation,
 * always the last argument of a suspend function, is used to await it. suspending chooses
 * awaitResponse over await.
 */
package unnamed;

public final class SuspendCallAdapter extends CallAdapterBase {
    public CallFactory delegate;
    public boolean suspending;

    public SuspendCallAdapter(RequestTemplate requestTemplate, CallAdapterSpec callAdapterSpec, ResponseHandler responseHandler) {
        super(requestTemplate, callAdapterSpec, responseHandler);
    }

    @Override
    public final Object adapt(RequestCall requestCall, Object[] objArr) {
        Call call = (Call) this.delegate.newCall(requestCall);
        kotlin.coroutines.Continuation resumableContinuation2 = (kotlin.coroutines.Continuation) objArr[objArr.length - 1];

        try {
            if (this.suspending) {
                call.getClass();
                return ContextHelper.awaitResponse(call, resumableContinuation2);
            } else {
                return ContextHelper.await(call, resumableContinuation2);
            }
        } catch (VirtualMachineError | ThreadDeath | LinkageError th2) {
            throw th2;
        } catch (Throwable th3) {
            return ContextHelper.handleError(th3, resumableContinuation2);
        }
    }
}
