/*
 * An ActionBase step that, when executed, hands the dispatcher a task at the dispatcher's current
 * position; the task carries the execution frame and the dispatcher itself.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class RedrawBoundary extends ActionBase {
    /**
     * Shared instance built with 0 int args, 0 object args and mask 3.
     */
    public final static RedrawBoundary DEFAULT = new RedrawBoundary(0, 0, 3);

    @Override
    public final void d(BitReader reader, SlotCallbacks slots, Dispatcher dispatcher, ExecutionFrame frame,
                        ExecutionOptions options) {
        // The position is read before the task is registered, so the task is attached where the
        // dispatcher stood on entry.
        int position = dispatcher.t;
        ComposeLambdaSwitch ucSwitch1 = new ComposeLambdaSwitch(13);
        ucSwitch1.b = frame;
        ucSwitch1.c = dispatcher;
        // The fence orders the task's field writes ahead of its hand-off to dispatcher.m.
        VarHandle.storeStoreFence();
        dispatcher.m(position, ucSwitch1);
    }

    public RedrawBoundary(int intArgs, int objectArgs, int mask) {
        super(intArgs, objectArgs, mask);
    }
}
