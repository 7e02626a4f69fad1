/*
 * Continuation frame for owner.finishSession; it keeps an index, limit, offset and session state
 * across suspensions. Resuming stores the result, sets the top bit of labelBits, and calls
 * finishSession again with this frame so it continues from where it stopped.
 */
package unnamed;

public final class SuspendStateMachine3 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int savedIndex;
    public int savedLimit;
    public int savedOffset;
    public GuidedSessionData savedState;
    public Object result;
    public int labelBits;
    /**
     * The owner is fixed at construction, and every resumption calls finishSession on it.
     */
    public final LiveBrushingViewModel owner;

    public SuspendStateMachine3(LiveBrushingViewModel owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= 0x80000000;
        return this.owner.finishSession(this);
    }
}
