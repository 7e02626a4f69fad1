/*
 * Action that reads the numbers at positions 0 and 1 of the command and passes them, in that
 * order, to the slot callbacks' onPair; DEFAULT is a shared instance.
 */
package unnamed;

public final class PairedOperation extends ActionBase {
    public static final PairedOperation DEFAULT = new PairedOperation(2, 0, 2);

    @Override
    public final void execute(BitReader command, SlotCallbacks slotCallbacks, Dispatcher dispatcher, OperationDescriptor descriptor, ExecutionOptions options) {
        slotCallbacks.onPair(command.getNumberAt(0), command.getNumberAt(1));
    }

    public PairedOperation(int i, int i1, int i2) {
        super(i, i1, i2);
    }
}
