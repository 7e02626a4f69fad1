/*
 * An ActionBase whose apply ignores the reader, callbacks, frame and options and only passes 0 to
 * the dispatcher; DEFAULT is a shared instance.
 */
package unnamed;

public final class ZeroSpacer extends ActionBase {
    public static final ZeroSpacer DEFAULT = new ZeroSpacer(0, 0, 3);

    public ZeroSpacer(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override // unnamed.ActionBase
    public final void apply(BitReader bitReader, SlotCallbacks slotCallbacks, Dispatcher dispatcher, ExecutionFrame executionFrame, ExecutionOptions executionOptions) {
        dispatcher.dispatch(0);
    }
}
