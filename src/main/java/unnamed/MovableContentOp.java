/*
 * Operation that reads four object arguments, detaches the given content reference from the
 * composition target, and then reports that movable content state could not be resolved. execute
 * ends with a throw and never returns normally.
 */
package unnamed;

public final class MovableContentOp extends ActionBase {

    /**
     * Shared instance declaring 0 int arguments, 4 object arguments and variant 1.
     */
    public static final MovableContentOp INSTANCE = new MovableContentOp(0, 4, 1);

    @Override
    public final void execute(BitReader reader, SlotCallbacks callbacks, Dispatcher dispatcher, ExecutionFrame frame, ExecutionOptions options) {
        // Object slots: 0 is the state holder, 1 the composition, 2 the reference to remove and 3
        // the previous reference.
        ContentReference reference = (ContentReference) reader.getObjectAt(2);
        ContentReference previous = (ContentReference) reader.getObjectAt(3);
        CompositionTarget composition = (CompositionTarget) reader.getObjectAt(1);
        ContentStateHolder state = (ContentStateHolder) reader.getObjectAt(0);
        // The reference is removed before the error is raised.
        composition.removeReference(reference);
        ComposeErrors.runtimeError("Could not resolve state for movable content");
        throw new NothingValueException();
    }

    public MovableContentOp(int intCount, int objectCount, int variant) {
        super(intCount, objectCount, variant);
    }
}
