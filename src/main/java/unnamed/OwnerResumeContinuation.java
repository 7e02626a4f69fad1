/*
 * Holds the suspension state for UserDataSource.submitUpdate. On resume it stores the result, sets
 * the sign bit of label and calls submitUpdate again with itself and two null arguments.
 */
package unnamed;

import androidx.window.core.WindowStrictModeException;

public final class OwnerResumeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public final UserDataSource owner;
    public int label;

    public OwnerResumeContinuation(UserDataSource userDataSource, kotlin.coroutines.Continuation continuationBase) {
        this.owner = userDataSource;
        super(continuationBase);
    }

    @Override
    public final Object invokeSuspend(Object obj) throws WindowStrictModeException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object updateConsumer = this.owner.submitUpdate(this, null, null);
        // The suspended marker is passed through unwrapped so the caller keeps suspending; any
        // other value is wrapped in Result2.
        if (updateConsumer == SuspendMarker.COROUTINE_SUSPENDED) {
            return updateConsumer;
        }
        return Result2.wrapResult(updateConsumer);
    }
}
