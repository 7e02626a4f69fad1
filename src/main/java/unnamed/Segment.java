/*
 * Fixed 8192-byte buffer node in a circular doubly linked list, with readable bytes between pos
 * and limit. Only a segment that owns its array may be written to. sharedCopy makes a non-owning
 * view over the same array and marks the original shared, which stops writeTo from re-basing it.
 */
package unnamed;

public final class Segment {
    public final byte[] data;
    public int pos;
    public int limit;
    public final boolean owner;
    public boolean shared;
    public Segment next;
    public Segment prev;

    public Segment() {
        this.data = new byte[8192];
        this.owner = true;
        this.shared = false;
    }

    public Segment(byte[] data, int pos, int limit, boolean shared, boolean owner) {
        data.getClass();
        this.data = data;
        this.pos = pos;
        this.limit = limit;
        this.shared = shared;
        this.owner = owner;
    }

    public final Segment pop() {
        // Returns the successor, or null when this is the only node, since next then points back
        // to itself.
        Segment result = next != this ? next : null;
        prev.next = next;
        next.prev = prev;
        next = null;
        prev = null;
        return result;
    }

    public final void push(Segment segment) {
        segment.getClass();
        // Inserts segment directly after this one, so this must already be linked with next set.
        segment.prev = this;
        segment.next = next;
        next.prev = segment;
        next = segment;
    }

    public final Segment sharedCopy() {
        shared = true;
        return new Segment(data, pos, limit, true, false);
    }

    public final void writeTo(Segment sink, int byteCount) {
        sink.getClass();
        byte[] sinkData = sink.data;

        if (!sink.owner) {
            CoroutineErrors.throwIllegalState("only owner can write");
            return;
        }

        // Example: sink pos 6000, limit 8000, byteCount 1000 overruns the tail. Only 3000 bytes
        // are needed in total, so an unshared sink is re-based to pos 0, limit 2000, and then
        // grows to 3000.
        if (sink.limit + byteCount > 8192) {
            if (sink.shared) {
                ThrowHelper.throwIllegalArgument();
                return;
            }
            if (sink.limit + byteCount - sink.pos > 8192) {
                ThrowHelper.throwIllegalArgument();
                return;
            }
            r70.p0(sink.pos, sinkData, sink.limit, sinkData, 2);
            sink.limit -= sink.pos;
            sink.pos = 0;
        }

        int count = byteCount;
        r70.l0(sink.limit, this.data, pos, sinkData, pos + count);
        sink.limit += byteCount;
        this.pos += byteCount;
    }
}
