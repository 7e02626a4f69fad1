/*
 * Continuation frame that stores the resumed value, sets label's sign bit, then re-enters
 * ReflectionFactory.h with itself as the continuation.
 */
package unnamed;

public final class CoroutineStateMachine2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;

    public CoroutineStateMachine2(kotlin.coroutines.Continuation resumableContinuation) {
        super(resumableContinuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ReflectionFactory.h(null, null, this);
    }
}
