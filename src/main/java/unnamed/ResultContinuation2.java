/*
 * Holds suspension state for BleCharacteristicCollector.collect. On resumption it stores the
 * result, sets the sign bit of label and calls collect again with itself.
 */
package unnamed;

public final class ResultContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object unusedValue;

    public final BleCharacteristicCollector owner;

    public Object result;

    public int label;

    public ResultContinuation2(BleCharacteristicCollector collectorInstance, kotlin.coroutines.Continuation resume) {
        this.owner = collectorInstance;
        super(resume);
    }

    @Override
    public final Object invokeSuspend(Object output) {
        this.result = output;
        // Only the sign bit is set; the lower bits of label are kept.
        this.label |= Integer.MIN_VALUE;
        // Passes null as the first argument; collect gets this continuation, from which it can
        // read result and label.
        return owner.collect(null, this);
    }
}
