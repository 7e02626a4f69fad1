/*
 * Keeps a saved value and collector for a suspended MultiStepCollector.b call. On resume it stores
 * the result, sets the top bit of state and calls b again with null and itself.
 */
package unnamed;

public final class SuspendingContinuationUy extends gm2 {
    public Object result;
    public int state;
    public Object savedValue;
    public hp4 savedCollector;
    public final MultiStepCollector owner;

    public SuspendingContinuationUy(MultiStepCollector owner, em2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.owner.b(null, this);
    }
}
