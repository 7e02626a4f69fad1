/*
 * Walks the entries of a ChunkTable between a start and an end position and yields one Chunk view
 * for each. Entries can differ in size, so each step advances the cursor by the size stored at the
 * current position. The table's version is captured when the iterator is created and checked on
 * every next call, so any change to the table in between throws a concurrent modification error.
 * Removal is not supported.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Iterator;

public final class ChunkIterator implements Iterator, kotlin.jvm.internal.markers.KMappedMarker {
    // Selects the behaviour; only variant 0 iterates.
    public final int variant;

    /**
     * Table whose data and version the iterator reads; it is not changed here.
     */
    public final ChunkTable chunks;

    /**
     * Exclusive end position; iteration stops once the cursor reaches or passes it.
     */
    public final int limit;

    /**
     * Position of the next entry to return.
     */
    public int cursor;

    /**
     * Table version captured at construction and compared on each next call.
     */
    public int expectedCount;

    public ChunkIterator(ChunkTable table, int start, int end) {
        this.variant = 0;
        this.chunks = table;
        this.limit = end;
        this.cursor = start;
        int version = table.version;
        this.expectedCount = version;
        // Creating an iterator while the table is being written fails at once instead of reading a
        // half-built table.
        if (table.writing) {
            ChunkTables.throwConcurrentModification();
        }
    }

    /**
     * The token matcher and cursor utilities are not stored, and the cursor starts at the table's
     * version rather than a position.
     */
    public ChunkIterator(ChunkTable table, int end, TokenMatcher tokenMatcher, CursorUtils cursorUtils) {
        this.variant = 1;
        this.chunks = table;
        this.limit = end;
        this.cursor = table.version;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        switch (this.variant) {
            case 0:
                // A cursor past the limit, for example from a last entry that overruns it, also
                // ends the iteration.
                return this.cursor < this.limit;
            default:
                throw null;
        }
    }

    @Override // java.util.Iterator
    public final Object next() {
        switch (this.variant) {
            case 0:
                ChunkTable table = this.chunks;
                int version = table.version;
                int expected = this.expectedCount;
                if (version != expected) {
                    ChunkTables.throwConcurrentModification();
                }
                int index = this.cursor;
                // Moves to the next entry: an entry at 4 with stored size 3 puts the cursor at 7.
                this.cursor = ChunkTables.sizeAt(table.data, index) + index;
                Chunk chunk = new Chunk();
                chunk.table = table;
                chunk.index = index;
                // Each chunk keeps the captured version so it can detect later changes to the
                // table.
                chunk.version = expected;
                VarHandle.storeStoreFence();
                return chunk;
            default:
                throw null;
        }
    }

    @Override // java.util.Iterator
    public final void remove() {
        switch (this.variant) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
