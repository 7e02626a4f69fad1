/*
 * Keeps the saved long and the state of a suspended DragHandler.drag call. On resume it stores the
 * result, sets the top bit of state and calls drag again with 0, null and itself.
 */
package unnamed;

public final class SuspendingContinuation8 extends gm2 {
    public long savedLong;
    public Object result;
    public int state;
    public final DragHandler owner;

    public SuspendingContinuation8(DragHandler owner, gm2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.owner.drag(0L, null, this);
    }
}
