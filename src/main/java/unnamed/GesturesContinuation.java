/*
 * Continuation for a suspending gesture call: invokeSuspend stores the resumed result, sets the
 * sign bit of label to mark resumption, and re-enters androidx.compose.foundation.gestures.b.b
 * with itself.
 */
package unnamed;

public final class GesturesContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Config bridge;
    public EventSink2 state;
    public Object result;
    public int label;

    public GesturesContinuation(em2 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return androidx.compose.foundation.gestures.b.b(null, 0L, this);
    }
}
