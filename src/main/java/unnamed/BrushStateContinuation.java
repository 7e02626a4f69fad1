/*
 * Holds the suspended state of BackgroundSync.processSessions between resumptions, namely the
 * saved job, brush, result and label. On resume it stores the result, sets the label's sign bit
 * and calls processSessions again with this continuation.
 */
package unnamed;

import codes.alchemy.oralb.blesdk.devices.model.Brush;

public final class BrushStateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public TaskHandle job;
    public final BackgroundSync owner;
    public Brush brush;
    public Object result;
    public int label;

    public BrushStateContinuation(BackgroundSync backgroundSync, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = backgroundSync;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;

        return this.owner.processSessions(null, null, this);
    }
}
