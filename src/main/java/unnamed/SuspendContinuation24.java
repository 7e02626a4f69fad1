/*
 * A continuation for BleCharacteristicCollector.collect: on resumption it stores the result, flags
 * the label and calls collect again with itself.
 */
package unnamed;

public final class SuspendContinuation24 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public FlowCollector collector;
    public ClockSource pending;
    public Object result;
    public int label;
    public final BleCharacteristicCollector owner;

    public SuspendContinuation24(final BleCharacteristicCollector owner, final kotlin.coroutines.Continuation resumableContinuation2) {
        super(resumableContinuation2);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the sign bit follows the Kotlin coroutine convention that tells collect this
        // continuation is resuming, so it continues from the stored label instead of starting
        // over.
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
