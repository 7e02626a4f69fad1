/*
 * Replays a computed list diff onto an adapter as insert, remove, move and change events.
 * dispatchUpdatesTo walks the matched runs in snapshots from last to first, so positions before
 * the cursor stay valid while the items after each run are handled. Unmatched old items become
 * removals and unmatched new items become insertions. A move whose partner has not been reached
 * yet waits in a deque of PendingMove records, which findAndRemove later matches and takes out.
 * Events pass through a BatchingCallback that merges adjacent events of one type, and a final
 * flush sends what remains.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;

public final class DiffResult {

    public DiffCallbackBase callback;
    public int newSize;
    public int[] newItemStatuses;
    public ArrayList snapshots;
    public int[] oldItemStatuses;
    public int oldSize;

    /**
     * Returns the first queued move with the given position and removal flag, or null. When
     * nothing matches, the first loop has already used up the iterator, so no entry is shifted.
     */
    public static PendingMove findAndRemove(final ArrayDeque postponedUpdates, final int position, final boolean removal) {
        final Iterator<PendingMove> skipDeletesIterator = postponedUpdates.iterator();
        PendingMove found = null;
        while (skipDeletesIterator.hasNext()) {
            final PendingMove update = skipDeletesIterator.next();
            if (update.position == position && update.removal == removal) {
                skipDeletesIterator.remove();
                found = update;
                break;
            }
        }
        // Updates queued after the found one shift by one position.
        while (skipDeletesIterator.hasNext()) {
            final PendingMove update = skipDeletesIterator.next();
            if (removal) {
                update.currentPosition--;
                continue;
            }
            update.currentPosition++;
        }
        return found;
    }

    public final void dispatchUpdatesTo(final androidx.recyclerview.widget.c adapter) {
        final ListUpdateTarget updateTarget = new ListUpdateTarget(9);
        updateTarget.target = adapter;
        final int[] oldItemStatuses = this.oldItemStatuses;
        final ArrayList snapshots = this.snapshots;
        // Follows the adapter's list size as events are applied: it starts at the old size and
        // drops by one per removal and rises by one per insertion.
        int currentListSize = this.oldSize;
        final DiffCallbackBase callback = this.callback;
        final BatchingCallback batchingCallback = new BatchingCallback();
        batchingCallback.lastType = 0;
        batchingCallback.lastStart = -1;
        batchingCallback.lastCount = -1;
        batchingCallback.lastPayload = null;
        batchingCallback.target = updateTarget;
        final ArrayDeque<PendingMove> arrayDeque = new ArrayDeque<PendingMove>();
        int i = this.newSize;
        // index and i are exclusive cursors into the old and new lists, and both move down from
        // the end.
        int index = currentListSize;
        for (int n = snapshots.size() - 1; n >= 0; --n) {
            final MatchRun run = (MatchRun) snapshots.get(n);
            final int oldStart = run.oldStart;
            final int size = run.size;
            final int oldEnd = oldStart + size;
            final int newStart = run.newStart;
            final int newEnd = newStart + size;
            // Old items between this run's end and the cursor, which belong to no match.
            while (index > oldEnd) {
                --index;
                final int status = oldItemStatuses[index];
                // Bits 2 and 3 mark a moved item; the bits above 4 hold its position in the other list.
                if ((status & 0xC) != 0x0) {
                    final int newPosition = status >> 4;
                    final PendingMove update = findAndRemove(arrayDeque, newPosition, false);
                    if (update != null) {
                        // Pending positions are counted from the end of the list, so
                        // currentListSize - currentPosition - 1 turns them back into a front
                        // index. Example: size 10 with currentPosition 2 gives 7.
                        final int to = currentListSize - update.currentPosition - 1;
                        batchingCallback.moved(index, to);
                        if ((status & 0x4) != 0x0) {
                            batchingCallback.changed(to, 1, callback.getChangePayload(index, newPosition));
                        }
                    }
                    else {
                        // The partner in the new list has not been reached yet. The removal is
                        // queued with its distance from the end and resolved when the insertion
                        // side finds it.
                        arrayDeque.add(new PendingMove(index, currentListSize - index - 1, true));
                    }
                }
                else {
                    int lastStart;
                    // Walking backwards, a removal at index joins the pending removal batch when
                    // that batch starts at index or index+1, and the batch start then moves down
                    // to index. Example: removals at 5 and then 4 merge into start 4, count 2.
                    if (batchingCallback.lastType == 2 && (lastStart = batchingCallback.lastStart) >= index && lastStart <= index + 1) {
                        batchingCallback.lastCount++;
                        batchingCallback.lastStart = index;
                    }
                    else {
                        batchingCallback.flush();
                        batchingCallback.lastStart = index;
                        batchingCallback.lastCount = 1;
                        batchingCallback.lastType = 2;
                    }
                    --currentListSize;
                }
            }
            // New items between this run's end and the cursor, each inserted at index in the
            // current list.
            while (i > newEnd) {
                --i;
                final int status = this.newItemStatuses[i];
                if ((status & 0xC) != 0x0) {
                    final int oldPosition = status >> 4;
                    final PendingMove update = findAndRemove(arrayDeque, oldPosition, true);
                    if (update == null) {
                        arrayDeque.add(new PendingMove(i, currentListSize - index, false));
                    }
                    else {
                        batchingCallback.moved(currentListSize - update.currentPosition - 1, index);
                        if ((status & 0x4) != 0x0) {
                            batchingCallback.changed(index, 1, callback.getChangePayload(oldPosition, i));
                        }
                    }
                }
                else {
                    coalesce: {
                        if (batchingCallback.lastType == 1) {
                            final int lastStart = batchingCallback.lastStart;
                            // An insertion joins the pending insert batch when index lies within
                            // lastStart..lastStart+lastCount; otherwise the batch is flushed and a
                            // new one starts.
                            if (index >= lastStart) {
                                int lastCount = batchingCallback.lastCount;
                                if (index <= lastStart + lastCount) {
                                    lastCount++;
                                    batchingCallback.lastCount = lastCount;
                                    batchingCallback.lastStart = Math.min(index, lastStart);
                                    break coalesce;
                                }
                            }
                        }
                        batchingCallback.flush();
                        batchingCallback.lastStart = index;
                        batchingCallback.lastCount = 1;
                        batchingCallback.lastType = 1;
                    }
                    ++currentListSize;
                }
            }
            int k = 0;
            int newIndex = newStart;
            int oldIndex = oldStart;
            while (k < size) {
                // Matched items whose status has low four bits equal to 2 get a change event
                // carrying the callback's payload; other matched items produce no event.
                if ((oldItemStatuses[oldIndex] & 0xF) == 0x2) {
                    batchingCallback.changed(oldIndex, 1, callback.getChangePayload(oldIndex, newIndex));
                }
                ++oldIndex;
                ++newIndex;
                ++k;
            }
            // This run's starts become the exclusive ends for the next, earlier run.
            index = oldStart;
            i = newStart;
        }
        // Sends the last batch still held by the callback.
        batchingCallback.flush();
    }
}
