/*
 * Returns the dispatcher's cursor to the start when no insert is in progress: marks are
 * recalculated, the group range is set to run from 0 to the end of the filled space, and slot
 * range and node count are cleared.
 */
package unnamed;

public final class EmptyResetCodec extends ActionBase {
    public static final EmptyResetCodec DEFAULT = new EmptyResetCodec(0, 0, 3);

    @Override
    public final void execute(ZstdNativeDecompress zstdNativeDecompress, SlotCallbacks slotCallbacks, Dispatcher dispatcher, ExecutionFrame executionFrame, ExecutionOptions executionOptions) {
        if (dispatcher.insertCount != 0) {
            RuntimeChecks.fail("Cannot reset when inserting");
        }
        dispatcher.recalculateMarks();
        dispatcher.currentGroup = 0;
        // The group end leaves out the gap, for example capacity 32 with a gap of 8 gives 24.
        dispatcher.currentGroupEnd = dispatcher.capacity() - dispatcher.groupGapLength;
        dispatcher.currentSlot = 0;
        dispatcher.currentSlotEnd = 0;
        dispatcher.nodeCount = 0;
    }

    public EmptyResetCodec(int i, int i1, int i2) {
        super(i, i1, i2);
    }
}
