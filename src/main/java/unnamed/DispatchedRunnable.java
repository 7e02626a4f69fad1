/*
 * A job that, when started, resumes its stored continuation through its interceptor with Unit. If
 * that dispatch throws, the failure is passed to resumeWith as an error result and then rethrown
 * from onStart.
 */
package unnamed;

import kotlinx.coroutines.DispatchException;

public final class DispatchedRunnable extends HandlerJob {
    /**
     * Must be set before onStart runs; a missing continuation fails inside the dispatch and goes
     * down the error path.
     */
    public kotlin.coroutines.Continuation continuation;

    @Override
    public final void onStart() {
        try {
            kotlin.coroutines.Continuation continuation = this.continuation;
            try {
                InternalUtils.dispatchResume(UiUtils.intercept(continuation), Unit.INSTANCE);
                return;
            } catch (Throwable th) {
                Throwable cause = th;
                if (cause instanceof DispatchException) {
                    cause = ((DispatchException) cause).a;
                }
                resumeWith(ComposeHelpers.wrapError(cause));
                // Rethrowing after resumeWith means the failure reaches both the job's result and
                // the caller of onStart.
                throw cause;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public DispatchedRunnable(CoroutineContext coroutineContext, boolean z) {
        super(coroutineContext, z);
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
