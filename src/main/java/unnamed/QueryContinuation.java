/*
 * Holds the suspended state of Query.execute. Resuming stores the result, sets the sign bit of
 * label to mark a resumption, and re-enters execute with this continuation.
 */
package unnamed;

public final class QueryContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public EventBus source;
    public SerializableValue target;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return Query.execute(null, this);
    }

    public QueryContinuation(ResumableContinuation continuation) {
        super(continuation);
    }
}
