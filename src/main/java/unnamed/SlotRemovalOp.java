/*
 * Operation that removes the last count slots of the dispatcher's current group, with count read
 * from the first numeric operand. Each slot about to be removed is released first: token pairs are
 * handed to the execution frame and execution keys are released. The operation then checks that
 * count is positive and that the group holds at least count slots. Finally it shifts storage down
 * and pulls the cursor back when the cursor sits at or past the group's start.
 */
package unnamed;

public final class SlotRemovalOp extends ActionBase {
    public static final SlotRemovalOp DEFAULT;

    static {
        // The shared instance is built with flags 1, opcode 0 and operand 2.
        DEFAULT = new SlotRemovalOp(1, 0, 2);
    }

    public SlotRemovalOp(int flags, int opcode, int operand) {
        super(flags, opcode, operand);
    }

    @Override
    public final void apply(BitReader bitReader, SlotCallbacks sink, Dispatcher eventDispatcher, ExecutionFrame group, ExecutionOptions options) {
        int count = bitReader.getNumberAt(0);
        int head = eventDispatcher.head;
        int lower = eventDispatcher.lowerBound(eventDispatcher.buffer, eventDispatcher.toPhysical(head));
        int upper = eventDispatcher.upperBound(eventDispatcher.buffer, eventDispatcher.toPhysical(head + 1));
        // Release the last `count` slots of the current group before removing them
        for (int i = Math.max(lower, upper - count); i < upper; i++) {
            Object item = eventDispatcher.values[eventDispatcher.mapIndex(i)];
            if (item instanceof ComponentTokenPair) {
                group.handle((ComponentTokenPair) item);
            } else if (item instanceof ExecutionKey) {
                ((ExecutionKey) item).release();
            }
        }
        if (count <= 0) {
            Checks.check("Check failed");
        }
        // The bounds are recomputed from the current head after the release callbacks have run.
        int currentHead = eventDispatcher.head;
        int lowerAfter = eventDispatcher.lowerBound(eventDispatcher.buffer, eventDispatcher.toPhysical(currentHead));
        int upperAfter = eventDispatcher.upperBound(eventDispatcher.buffer, eventDispatcher.toPhysical(currentHead + 1));
        // end is where the removed run begins; for example, upper 12 and count 3 give 9.
        int end = upperAfter - count;
        if (end < lowerAfter) {
            Checks.check("Check failed");
        }
        eventDispatcher.shift(end, count, currentHead);
        int cursor = eventDispatcher.cursor;
        // A cursor inside or after the group moves back by count; for example, cursor 11 with
        // group start 5 and count 3 becomes 8.
        if (cursor >= lowerAfter) {
            eventDispatcher.cursor = cursor - count;
        }
    }
}
