/*
 * Builds an animation Snapshot from the keyframe table. Every occupied slot of the table's
 * open-addressing map gives an int key and a keyframe info, whose vector comes from the loader's
 * converter and whose easing is stored with the entry. Keys 0 and nextId are added to the key list
 * whenever the map lacks them, and the list is then sorted. Easing, default value and float arrays
 * come from shared constants.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Arrays;

public final class SnapshotBuilder implements Source {
    public MessageDispatcher2 table;

    @Override
    public final Snapshot provide(Loader loaderManager) {
        MessageDispatcher2 map = this.table;
        // Two spare slots leave room for the extra keys 0 and nextId without growing.
        IntList keys = new IntList(map.queue.capacity + 2);
        IntObjectHashMap values = new IntObjectHashMap(map.queue.capacity);
        int[] indexKeys = map.queue.hashes;
        Object[] entries = map.queue.keys;
        long[] metadata = map.queue.control;
        // Each long holds eight one-byte slot controls; the scan covers words 0 to length - 2
        // inclusive.
        int last = metadata.length - 2;
        // Visit the occupied slots: a control byte below 0x80 marks a full slot
        if (last >= 0) {
            int i = 0;
            while (true) {
                long slotMask = metadata[i];
                // The whole word is skipped when each of its eight bytes has the top bit set and
                // the lowest bit clear, so it holds no full slot.
                if ((~slotMask << 7 & slotMask & -9187201950435737472L) != -9187201950435737472L) {
                    int j = 0;
                    // n is 8 for every word but the last: (~(i - last)) >>> 31 is 1 only when i
                    // equals last, so that word scans 7 bytes.
                    int n = 8 - ((~(i - last)) >>> 31);
                    while (j < n) {
                        if ((255 & slotMask) < 128) {
                            // Slot index is word times 8 plus byte position, e.g. word 2, byte 3
                            // gives slot 19.
                            int slotIndex = (i << 3) + j;
                            int indexKey = indexKeys[slotIndex];
                            PairKey entry = (PairKey) entries[slotIndex];
                            keys.add(indexKey);
                            AnimVector buffer = (AnimVector) loaderManager.converter.invoke(entry.first);
                            Painter2 easing = entry.second;
                            VectorizedKeyframeSpecElementInfo vectorizedKeyframeSpecElementInfo = new VectorizedKeyframeSpecElementInfo();
                            vectorizedKeyframeSpecElementInfo.vectorValue = buffer;
                            vectorizedKeyframeSpecElementInfo.easing = easing;
                            VarHandle.storeStoreFence();
                            values.put(indexKey, vectorizedKeyframeSpecElementInfo);
                        }
                        // Brings the next slot's control byte into the low 8 bits.
                        slotMask >>= 8;
                        j++;
                    }
                    // Only the last word has n of 7, so this ends the scan after it.
                    if (n != 8) {
                        break;
                    }
                }
                // Also ends the scan when the last word was skipped as holding no full slot.
                if (i == last) {
                    break;
                }
                i++;
            }
        }
        if (!map.queue.containsKey(0)) {
            if (keys.size < 0) {
                Log2.fail("Index must be between 0 and size");
                return null;
            }
            // Key 0 goes to the front: the existing keys shift up one place, and the sort below
            // fixes the order anyway.
            keys.ensureCapacity(keys.size + 1);
            int[] array = keys.data;
            int i2 = keys.size;
            if (i2 != 0) {
                ArrayUtil.copyRange(1, 0, i2, array, array);
            }
            array[0] = 0;
            keys.size++;
        }
        // nextId is appended only when the map has no entry for it.
        if (!map.queue.containsKey(map.nextId)) {
            keys.add(map.nextId);
        }
        int[] array2 = keys.data;
        int i3 = keys.size;
        if (i3 != 0) {
            // Sorts only the first size entries; data may have spare capacity past them.
            Arrays.sort(array2, 0, i3);
        }
        int nextId = map.nextId;
        CurveEasing easing2 = MotionEasings.LINEAR;
        Snapshot snapshot = new Snapshot();
        snapshot.keys = keys;
        snapshot.values = values;
        snapshot.nextId = nextId;
        snapshot.easing = easing2;
        snapshot.defaultValue = Constants.DEFAULT_VALUE;
        float[] fArr = Constants.DEFAULT_FLOATS;
        // primary, secondary and tertiary are assigned the very same array instance.
        snapshot.primary = fArr;
        snapshot.secondary = fArr;
        snapshot.tertiary = fArr;
        snapshot.extra = Constants.DEFAULT_EXTRA;
        VarHandle.storeStoreFence();
        return snapshot;
    }
}
