/*
 * Reads a LocationHolder from input pin 0 and an ActionData from pin 1. It resolves the location
 * through the ActionData and writes the result back into that ActionData through the dispatcher.
 */
package unnamed;

public final class ValueAction extends ActionBase {
    /**
     * Slot 0 as destination, two required slots and one implicit variable.
     */
    public static final ValueAction DEFAULT = new ValueAction(0, 2, 1);

    public ValueAction(int dstSlotIndex, int numRequiredSlots, int numImplicitVars) {
        super(dstSlotIndex, numRequiredSlots, numImplicitVars);
    }

    @Override
    public final void execute(BitReader inputPins, SlotCallbacks slots, Dispatcher dispatcher, ExecutionFrame frame, ExecutionOptions options) {
        ActionData dst = (ActionData) inputPins.getObjectAt(1);
        LocationHolder src = (LocationHolder) inputPins.getObjectAt(0);

        // The write is bracketed by begin and end on the dispatcher.
        dispatcher.begin();
        dispatcher.write(dst, dst.resolve(src));
        dispatcher.end();
    }
}
