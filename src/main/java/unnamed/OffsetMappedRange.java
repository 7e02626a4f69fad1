/*
 * Wraps seekable sources so that seek results come from the second source, with both positions
 * shifted by an offset read from a shared offset holder. The first source is handed to the base
 * class.
 */
package unnamed;

public final class OffsetMappedRange extends DelegatingSeekableStream {
    public final OffsetSource offsetSource;
    public final SeekableSource delegate2;

    public OffsetMappedRange(OffsetSource offsetSource, SeekableSource delegate, SeekableSource delegate2) {
        super(delegate);
        this.offsetSource = offsetSource;
        this.delegate2 = delegate2;
    }

    @Override
    public final SeekResult seek(long timeUs) {
        SeekResult range = this.delegate2.seek(timeUs);
        MediaPosition chunkRange = range.first;
        long firstTimeUs = chunkRange.timeUs;
        // The offset is read again on every seek, so a later change to offsetSource.offset affects
        // the next result. For example, positions 100 and 400 with offset 1000 become 1100 and
        // 1400, while both times are kept unchanged.
        long offset = this.offsetSource.offset;
        long firstPosition = chunkRange.position + offset;
        MediaPosition chunkRange2 = new MediaPosition(firstTimeUs, firstPosition);
        MediaPosition chunkRange3 = range.second;
        long secondTimeUs = chunkRange3.timeUs;
        long secondPosition = chunkRange3.position + offset;
        MediaPosition chunkRange4 = new MediaPosition(secondTimeUs, secondPosition);
        // A new result object is built, so the delegate's own SeekResult and its positions are not
        // modified.
        SeekResult range2 = new SeekResult();
        range2.first = chunkRange2;
        range2.second = chunkRange4;
        return range2;
    }
}
