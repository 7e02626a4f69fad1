/*
 * Action whose visitHeartRate ignores all its inputs except the dispatcher and only calls finish
 * on it; EMPTY is one shared instance.
 */
package unnamed;

public final class EmptyBrushRenderer extends ActionBase {
    public static final EmptyBrushRenderer EMPTY = new EmptyBrushRenderer(0, 0, 3);

    @Override
    public final void visitHeartRate(BitReader reader, SlotCallbacks slots, Dispatcher format, ExecutionFrame input, ExecutionOptions formatTO) {
        format.finish();
    }

    public EmptyBrushRenderer(int first, int second, int third) {
        super(first, second, third);
    }
}
