/*
 * A shared stack operation that takes the function held in the reader's object slot 0 and pushes
 * it onto the execution frame's stack.
 */
package unnamed;

public final class DefaultStateOp extends ActionBase {
    public static final DefaultStateOp DEFAULT = new DefaultStateOp(0, 1, 1);

    @Override
    public final void execute(BitReader bitReader, SlotCallbacks slotCallbacks, Dispatcher dispatcher, ExecutionFrame executionFrame, ExecutionOptions executionOptions) {
        NoArgFunction function = (NoArgFunction) bitReader.getObjectAt(0);
        executionFrame.stack.push(function);
    }

    public DefaultStateOp(int first, int second, int third) {
        super(first, second, third);
    }
}
