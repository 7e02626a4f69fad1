/*
 * Continuation frame for a suspending float animation; it keeps the target, start and end values
 * and spec across suspensions. Resuming stores the result, sets the top bit of labelBits, and
 * calls ReflectionFactory.animate again with this frame.
 */
package unnamed;

public final class SuspendFloatState extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public AnimationState target;
    public float startValue;
    public float endValue;
    public EventSink2 spec;
    public Object result;
    public int labelBits;

    public SuspendFloatState(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit marks the frame as resumed, so the callee continues from its saved label
        // rather than starting over.
        this.labelBits |= 0x80000000;
        return ReflectionFactory.animate(null, 0.0F, 0.0F, null, null, null, this);
    }
}
