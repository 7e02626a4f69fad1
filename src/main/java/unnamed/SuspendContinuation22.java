/*
 * Continuation for DataStoreInitializer.initialize: its fields keep that call's state between
 * suspensions. invokeSuspend stores the result, sets the sign bit of label and calls initialize
 * again with this object.
 */
package unnamed;

public final class SuspendContinuation22 extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final DataStoreInitializer owner;
    public Object first;
    public Object second;
    public Object third;
    public SerializableValue value;
    public ExecutionContext context;
    public Object result;
    public int label;

    public SuspendContinuation22(DataStoreInitializer dataStoreInitializer, kotlin.coroutines.Continuation continuationBase) {
        super(continuationBase);
        this.owner = dataStoreInitializer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.initialize(null, this);
    }
}
