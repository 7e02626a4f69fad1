/*
 * Disposing removes this entry from its owner's slot array: under the owner's lock, if the entry's
 * index is not behind the head and its masked slot still holds it, the slot is emptied and the
 * owner cleans up.
 */
package unnamed;

public final class BufferSlotDisposable implements Releasable {
    public BatchProcessor owner;
    public long index;
    public Object value;
    public PendingResume continuation;

    @Override
    public final void dispose() {
        BatchProcessor buffer = this.owner;
        synchronized (buffer) {
            if (this.index >= buffer.headIndex()) {
                Object[] slots = buffer.slots;
                long index = this.index;
                // Only clear the slot while it still holds this entry
                if (slots[(int) index & slots.length - 1] != this) {
                    return;
                }
                SlotArrays.setSlot(slots, index, SlotArrays.EMPTY);
                buffer.cleanUp();
                return;
            }
        }
    }
}
