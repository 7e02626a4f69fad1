package unnamed;

import kotlin.jvm.functions.Function2;

public final class ArgumentForwarder extends ActionBase {
    /**
     * Single shared instance built with 0, 2 and 1.
     */
    public static final ArgumentForwarder DEFAULT = new ArgumentForwarder(0, 2, 1);

    public ArgumentForwarder(int first, int second, int third) {
        super(first, second, third);
    }

    @Override
    public final void forward(BitReader reader, SlotCallbacks slot, Dispatcher dispatcher, ExecutionFrame frame, ExecutionOptions options) {
        // Slot 0 holds the value and slot 1 the handler. The handler must be a Function2, and dispatch
        // takes the two in reverse order.
        Object argument1 = reader.getObjectAt(0);
        Object argument2 = reader.getObjectAt(1);
        Function2 handler = (Function2) argument2;
        slot.dispatch(handler, argument1);
    }
}
