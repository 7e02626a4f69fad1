/*
 * Continuation object for DeviceCreator.createDevice. Between suspension points it keeps the
 * label, the saved brush, metadata and serializable values, and the result it is resumed with.
 */
package unnamed;

import codes.alchemy.oralb.blesdk.data.characteristic.model.SonosMetadata;
import codes.alchemy.oralb.blesdk.devices.model.Brush;

public final class SuspendContinuation19 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;

    public SerializableValue firstState;

    public Continuation secondState;

    public Brush brush;

    public SonosMetadata sonosMetadata;

    public SerializableValue thirdState;

    public Object result;

    public final DeviceCreator owner;

    public SuspendContinuation19(DeviceCreator deviceCreator, kotlin.coroutines.Continuation continuationBase) {
        this.owner = deviceCreator;
        super(continuationBase);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // high bit marks this call as a resumption of the suspended call
        this.label |= Integer.MIN_VALUE;

        // Re-enters createDevice with null arguments and passes this continuation, so the call can
        // find the stored result and the marked label.
        return this.owner.createDevice(null, null, this);
    }
}
