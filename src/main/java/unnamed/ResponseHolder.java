/*
 * Several unrelated routines share three loosely typed fields, count, data and cursor, whose
 * meaning depends on which routine is used. These include a chunked list append, a timestamp
 * search over 188-byte packets, a segment index with a one-entry cache, a moving cursor over a
 * sparse array, packed three-long records, and, when type is 7, a status-line toString. Callers
 * must use one routine family per instance, because each one casts the fields to its own types.
 */
package unnamed;

import android.util.SparseArray;

import java.lang.invoke.VarHandle;
import java.util.Arrays;

public final class ResponseHolder implements pr0 {
    /**
     * Per routine, count is a chunk slot, a total length, a cursor index or a status code.
     */
    public int count;
    public Object data;
    public Object cursor;
    public final int type;

    /**
     * The first five-slot chunk is both head (data) and tail (cursor) for append2.
     */
    public ResponseHolder() {
        type = 0;
        Object arr = new Object[5];
        cursor = arr;
        data = arr;
    }

    /**
     * data and cursor stay null here, so they must be assigned before any method casts them.
     */
    public ResponseHolder(int type) {
        this.type = type;
    }

    @Override
    public or0 a(ih4 input, long targetTimeUs) {
        long firstTs = -1L;
        long resultPos = -1;
        long pos = input.getPosition();
        // At most 112800 bytes are read (600 packets of 188), or whatever remains before the end
        // of the input.
        int bytesToRead = (int) Math.min(112800L, input.getLength() - pos);
        i39 buf = (i39) cursor;
        buf.F(bytesToRead);
        input.p(buf.a, 0, bytesToRead);

        int limit = buf.c;
        // This value marks "no timestamp yet" and is compared against throughout the scan.
        long resultTs = -9223372036854775807L;
        while (buf.a() >= 188) {
            byte[] data = buf.a;
            int searchStart = buf.b;
            int syncPos = searchStart;
            // advance to the next sync byte (0x47)
            while (syncPos < limit && data[syncPos] != 71) {
                syncPos++;
            }
            int packetEnd = syncPos + 188;
            // A packet that would run past the bytes read ends the scan.
            if (packetEnd > limit) break;

            long ts = mv9.j(buf, syncPos, count);
            if (ts != -9223372036854775807L) {
                long adjustedTs = ((wwb) this.data).b(ts);
                // Example with a target of 1,000,000: an adjusted 850,000 is kept and scanning
                // continues, since 950,000 is not past the target. A following 950,000 returns
                // that packet's position because 1,050,000 is past it. If the very first timestamp
                // is 1,200,000, the -1 result carries that timestamp instead.
                if (adjustedTs > targetTimeUs) {
                    if (resultTs == -9223372036854775807L) {
                        return new or0(-1, adjustedTs, pos);
                    }
                    // firstTs holds the offset of the last packet whose timestamp did not exceed
                    // the target.
                    return new or0(0, -9223372036854775807L, pos + firstTs);
                }
                resultTs = adjustedTs;
                if (100000L + adjustedTs > targetTimeUs) {
                    return new or0(0, -9223372036854775807L, pos + syncPos);
                }
                firstTs = syncPos;
            }
            buf.I(packetEnd);
            resultPos = packetEnd;
        }
        if (resultTs != -9223372036854775807L) {
            // Every timestamp was at least 100000 below the target, so the result reports the last
            // one with the offset past the last packet.
            return new or0(-2, resultTs, pos + resultPos);
        }
        return or0.d;
    }

    public void append2(Object item) {
        // Example: with count 4, a new chunk is linked in, the item goes to slot 0 and count
        // becomes 1; count is the tail chunk's slot, not a total.
        int index = count;
        // each chunk holds four items; its last slot links to the next chunk
        if (index == 4) {
            Object[] next = new Object[5];
            ((Object[]) cursor)[4] = next;
            cursor = next;
            index = 0;
        }
        ((Object[]) cursor)[index] = item;
        index++;
        count = index;
    }

    @Override
    public void c() {
        byte[] badSyncBytes = rgc.b;
        i39 buf = (i39) cursor;
        buf.G(badSyncBytes, badSyncBytes.length);
    }

    public void addSegment(int length, qp2 consumer) {
        if (length < 0) {
            gw5.a("size should be >=0");
        }
        // A zero length adds nothing and leaves count unchanged.
        if (length == 0) return;

        // Segments tile the index range in order: with count 10 and length 5, the segment covers
        // 10 to 14 and count becomes 15.
        int startIndex = count;
        s26 seg = new s26();
        seg.a = startIndex;
        seg.b = length;
        seg.c = consumer;

        if (startIndex < 0) gw5.a("startIndex should be >= 0");
        if (length <= 0) gw5.a("size should be > 0");

        VarHandle.storeStoreFence();
        count += length;
        ((v18) data).b(seg);
    }

    public s26 getSegment(int index) {
        if (index < 0 || index >= count) {
            gw5.e(
                    DateTimeUtilsKt.concatToBuilder("Index ", index, ", size ")
                            .append(count)
                            .toString());
        }

        // cursor caches the last segment found; a hit needs start ≤ index < start + length.
        s26 cached = (s26) cursor;
        if (cached != null) {
            int start = cached.a;
            int count = cached.b;
            if (index < start + count && start <= index) {
                return cached;
            }
        }

        v18 list = (v18) data;
        int pos = mz2.q(index, list);
        s26 result = (s26) list.a[pos];
        // A miss is looked up in the list and cached for the next call.
        cursor = result;
        return result;
    }

    public Object valueAt(int key) {
        SparseArray array = (SparseArray) data;
        // count acts as a persistent cursor, so nearby keys in successive calls need few steps.
        if (count == -1) count = 0;

        while (true) {
            if (count <= 0 || key >= array.keyAt(count)) break;
            count--;
        }

        // The cursor ends on the entry with the largest key not above the given key, or on index 0
        // if every key is larger. With keys 0, 10, 20 and key 15, it ends at 10.
        while (count < array.size() - 1 && key >= array.keyAt(count + 1)) {
            count++;
        }

        return array.valueAt(count);
    }

    public int indexOf(Object key) {
        x08 map = (x08) cursor;
        // A negative slot means the key is absent.
        int slot = map.d(key);
        if (slot >= 0) {
            return map.c[slot];
        }
        return -1;
    }

    /**
     * Each record takes three longs: two int pairs packed high and low, then a word with b2 in bit
     * 63, bit 61 set, b1 in bit 62, key in bits 26 to 51, node in bits 0 to 25, and a link gap in
     * bits 52 to 60.
     */
    public void addEntry(int node, int left1, int right1, int left2, int right2, int key, boolean b1, boolean b2) {
        long[] refs = (long[]) data;
        int pos = count;
        int newLen = pos + 3;
        count = newLen;

        int capacity = refs.length;
        // Grows to at least double when the new end reaches capacity; cursor is resized to the
        // same length as data.
        if (capacity <= newLen) {
            int newCap = Math.max(capacity * 2, newLen);
            data = Arrays.copyOf(refs, newCap);
            cursor = Arrays.copyOf((long[]) cursor, newCap);
        }
        refs = (long[]) data;

        refs[pos] = ((right1 & 4294967295L) | ((long) left1 << 32));
        refs[pos + 1] = ((right2 & 4294967295L) | ((long) left2 << 32));
        int masked = key & 0x3FFFFFF;
        refs[pos + 2] = ((long) (b2 ? 1 : 0) << 63) | 0x2000000000000000L | ((long) (b1 ? 1 : 0) << 62)
                | ((long) masked << 26) | (node & 0x3FFFFFF);

        if (key >= 0) {
            // Searches backward for the nearest earlier record whose node field equals this key
            // and stores the slot gap there. Example: pos 9 and back 3 store 6; gaps are kept to 9
            // bits, so they wrap past 511.
            for (int back = pos - 3; back >= 0; back -= 3) {
                int ref = (int) refs[back + 2] & 0x3FFFFFF;
                if (ref == masked) {
                    refs[back + 2] = refs[back + 2] & 0xE00FFFFFFFFFFFFFL | ((long) ((pos - back) & 511) << 52);
                    break;
                }
            }
        }
    }

    public void consumeEntry(int node, h95 consumer) {
        int masked = node & 0x3FFFFFF;
        long[] arr = (long[]) data;
        int size = count;
        // The first record whose node field matches gets its four ints unpacked; without a match,
        // the consumer is never called.
        for (int i = 0; i < arr.length - 2 && i < size; i += 3) {
            if (((int) arr[i + 2] & 0x3FFFFFF) == masked) {
                long l1 = arr[i];
                long l2 = arr[i + 1];
                consumer.n((int) (l1 >> 32), (int) l1, (int) (l2 >> 32), (int) l2);
                return;
            }
        }
    }

    @Override
    public String toString() {
        switch (type) {
            case 7:
                StringBuilder sb = new StringBuilder();
                // Any protocol other than HTTP_1_0 prints as HTTP/1.1. Example: HTTP_1_0, count
                // 404 and "Not Found" give "HTTP/1.0 404 Not Found".
                if ((wn9) data == wn9.HTTP_1_0) {
                    sb.append("HTTP/1.0");
                } else {
                    sb.append("HTTP/1.1");
                }
                sb.append(' ');
                sb.append(count);
                sb.append(' ');
                sb.append((String) cursor);
                return sb.toString();
            default:
                return super.toString();
        }
    }
}
