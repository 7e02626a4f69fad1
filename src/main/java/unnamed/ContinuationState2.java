/*
 * Continuation frame for a suspending VisibilityMapper.map call: resuming stores the result, marks
 * labelState, and re-enters map with this frame.
 */
package unnamed;

public final class ContinuationState2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int labelState;
    public EventSink2 owner;
    public Object result;

    public ContinuationState2(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit is the resume marker that Kotlin suspend state machines check to
        // tell a resumed call from a fresh one.
        this.labelState |= Integer.MIN_VALUE;
        return VisibilityMapper.map(null, 0.0f, null, this);
    }
}
