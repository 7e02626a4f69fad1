/*
 * Resumes SessionSync.syncSession after it has suspended. invokeSuspend stores the resumed result
 * and sets the high bit of label, then calls syncSession again with this continuation and null for
 * every other argument. The public fields are slots that syncSession can use to keep its values
 * across the suspension.
 */
package unnamed;

import codes.alchemy.oralb.blesdk.data.characteristic.model.SessionData;
import codes.alchemy.oralb.blesdk.devices.model.Brush;

public final class BrushResumeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public String deviceId;
    public SessionData sessionData;
    public DeviceHandle handle;
    public Brush brush;
    public Object result;
    public int label;
    public final SessionSync owner;

    public BrushResumeContinuation(SessionSync sessionSync, kotlin.coroutines.Continuation continuationBase) {
        super(continuationBase);
        this.owner = sessionSync;
    }

    @Override // unnamed.kotlin.coroutines.Continuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit so the flag is added without erasing the state number held in the
        // lower bits.
        this.label |= Integer.MIN_VALUE;
        return this.owner.syncSession(this, null, null, null, null);
    }
}
