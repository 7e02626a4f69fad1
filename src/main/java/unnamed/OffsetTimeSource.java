package unnamed;

/**
 * Shifts sample times by offset. Reads add it and skips subtract it.
 */
public final class OffsetTimeSource implements SampleReader {
    public SampleReader delegate;
    public long offset;

    @Override
    public final boolean isReady() {
        return delegate.isReady();
    }

    @Override
    public final void maybeThrowError() {
        delegate.maybeThrowError();
    }

    @Override
    public final int skipData(long j) {
        // Converts to the delegate's timebase. Example: offset 1000 and j 5000 skip to 4000.
        return delegate.skipData(j - offset);
    }

    @Override
    public final int readData(AnchorRef anchorRef, SampleBuffer buffer, int i) {
        int h = delegate.readData(anchorRef, buffer, i);
        // -4 signals that a sample was read into the buffer; shift its time by the offset.
        if (h == -4) {
            buffer.timeUs += offset;
        }
        return h;
    }
}
