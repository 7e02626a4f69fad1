/*
 * Stores the suspended locals of the repository's session sync so that the coroutine can resume.
 * On resume it saves the result and calls syncSession again with this object.
 */
package unnamed;

import codes.alchemy.oralb.blesdk.data.characteristic.model.SessionData;
import codes.alchemy.oralb.blesdk.devices.model.Brush;

public final class BrushSyncContinuation3 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public SessionData characteristic;
    public Object result;
    public int stateBits;
    public IotBrush session;
    public Brush brush;
    public String requestId;
    public final SessionSync repository;

    public BrushSyncContinuation3(SessionSync repository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit flags stateBits for syncSession, which is passed this object and
        // nulls in place of its other arguments.
        this.stateBits |= Integer.MIN_VALUE;
        return this.repository.syncSession(this, null, null, null, null);
    }
}
