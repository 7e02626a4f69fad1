/*
 * Function2 that replays a stored call to FocusUtils.updateFocus, passing its captured fields, the
 * first argument as the scope, and flags | 1 after withChangedBit.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ForwardingLambda implements Function2 {
    public int index;
    public int count;
    public Modifier2 state;
    public ComposableLambda4 handler;
    public int flags;
    public int mask;

    @Override
    public final Object invoke(Object p0, Object p1) {
        int index = this.index;
        int count = this.count;
        Modifier2 modifier2 = this.state;
        ComposableLambda4 composableLambda4 = this.handler;
        int flags = this.flags;
        int mask = this.mask;

        ((Integer) p1).getClass();
        FocusUtils.updateFocus(index, count, modifier2, composableLambda4, (ComposeScope) p0, ArgumentFactory.withChangedBit(flags | 1), mask);

        // Always returns Unit.
        return Unit.INSTANCE;
    }
}
