/*
 * Keeps the saved locals of EventSenderKt.sendEvent across suspension. On resume it stores the
 * incoming result, sets the label's sign bit and calls sendEvent again with this continuation as
 * the last argument.
 */
package unnamed;

public final class SessionContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public SerializableValue job;
    public AnimationState repo;
    public ValueTransform callback;
    public TaskHandle task;
    public Object result;
    public int label;

    public SessionContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;

        return EventSenderKt.sendEvent(null, null, 0L, null, this);
    }
}
