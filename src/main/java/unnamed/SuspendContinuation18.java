/*
 * Holds the state of a suspended createBrush call on a BrushRegistry: three strings, the
 * BrushParams and BrushTarget, plus pending, result and label.
 */
package unnamed;

public final class SuspendContinuation18 extends gm2 {
    public String firstText;
    public String secondText;
    public BrushParams params;
    public String thirdText;
    public BrushTarget target;
    public Object pending;
    public Object result;
    public int label;
    public final BrushRegistry owner;

    public SuspendContinuation18(BrushRegistry brushRegistry, gm2 continuation) {
        super(continuation);
        this.owner = brushRegistry;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Marks this continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        // Every createBrush argument except this continuation is null, so only result and label
        // are supplied here.
        return this.owner.createBrush(null, null, null, null, null, this);
    }
}
