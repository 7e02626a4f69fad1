/*
 * Maps int keys to RecordBuffer entries in a SparseArray, creating each entry the first time its
 * key is asked for, so repeated calls with one key return the same object.
 */
package unnamed;

import android.util.SparseArray;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Set;

public final class SlotRegistry {
    public SparseArray slots;
    public int size;
    public Set pending;

    public final RecordBuffer getOrCreateSlot(int key) {
        SparseArray sparseArray = this.slots;
        RecordBuffer recordBuffer = (RecordBuffer) sparseArray.get(key);
        if (recordBuffer == null) {
            recordBuffer = new RecordBuffer();
            recordBuffer.items = new ArrayList();
            // A new buffer starts with an empty list, count 5 and both timestamps at zero.
            recordBuffer.count = 5;
            recordBuffer.startNanos = 0L;
            recordBuffer.endNanos = 0L;
            // The fence orders these initialising stores before the buffer becomes reachable
            // through the array.
            VarHandle.storeStoreFence();
            sparseArray.put(key, recordBuffer);
        }
        return recordBuffer;
    }
}
