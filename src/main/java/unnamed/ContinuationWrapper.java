/*
 * Resumption state for a suspended fetchDeviceDetails call: invokeSuspend stores the resumed
 * result in owner, flags label and calls fetchDeviceDetails again with this continuation. The
 * suspension marker is passed through and any other result is boxed.
 */
package unnamed;

public final class ContinuationWrapper extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final UserDataSource result;
    public int label;
    public Object owner;

    public ContinuationWrapper(UserDataSource userDataSource, kotlin.coroutines.Continuation continuationBase) {
        super(continuationBase);
        this.result = userDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.owner = obj;
        this.label |= Integer.MIN_VALUE;
        Object deviceToken = this.result.fetchDeviceDetails(null, null, null, null, this);
        return deviceToken == SuspendMarkers.COROUTINE_SUSPENDED ? deviceToken : ResultWrapper.box(deviceToken);
    }
}
