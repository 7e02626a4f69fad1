package unnamed;

public final class FixedWidthSpacer extends LayoutPlaceable
{
    public FixedWidthSpacer(final int width, final int height) {
        // width in the high 32 bits, height in the low 32 bits
        setMeasuredSize(height & 0xffffffffL | (long) width << 32);
    }

    @Override
    public final int alignmentPosition(final ClientHolder2 clientHolder2) {
        // The same value comes back for every argument.
        return Integer.MIN_VALUE;
    }

    /**
     * Placement does nothing; only the measured size counts.
     */
    @Override
    public final void placeAt(final long n, final float n2, final ValueTransform valueTransform) {
    }
}
