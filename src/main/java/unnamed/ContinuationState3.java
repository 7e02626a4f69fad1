/*
 * Continuation frame for a suspending call on target. Each resume stores the result, sets bit 31
 * of label, and calls target.c again with this frame.
 */
package unnamed;

public final class ContinuationState3 extends gm2 {
    public Object result;
    public int label;
    public final a99 target;

    public ContinuationState3(a99 target, gm2 completion) {
        super(completion);
        this.target = target;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= -1 << 31;
        return this.target.c(this);
    }
}
