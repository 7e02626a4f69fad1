/*
 * Holds the suspended state of GatedCollector.awaitAndCollect across suspensions: the transform,
 * the state label and the last resumed result. Each resume re-enters that method with this object.
 */
package unnamed;

public final class GatedCollectContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ValueTransform transform;
    public int label;
    public final GatedCollector owner;
    public Object result;

    public GatedCollectContinuation(GatedCollector gatedCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = gatedCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label lets the re-entered call see that it is resuming with this
        // continuation rather than starting a new one.
        this.label |= Integer.MIN_VALUE;
        return this.owner.awaitAndCollect(this, null);
    }
}
