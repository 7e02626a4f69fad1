/*
 * Places a child of a given width horizontally inside the available width, which is taken from the
 * high 32 bits of the packed size. When the child fits, it uses the stored bias and bounds the
 * result with MathUtils2.coerceIn between 0 and available - width. Equality and hashing depend
 * only on the alignment, with a fixed zero margin.
 */
package unnamed;

public final class HorizontalAlignment implements HorizontalAlignmentController {
    public final HorizontalBias alignment;

    public HorizontalAlignment(final HorizontalBias alignment) {
        this.alignment = alignment;
    }

    @Override
    public final int position(final MeasureScope2 measureScope, final long size, final int width,
            final LayoutDirection2 layoutDirection2) {
        final int available = (int) (size >> 32);
        if (width >= available) {
            // The direction term is 0.0f or -0.0f, so the factor is 1 either way and an oversized
            // child is centred. Worked example: width 140 in 100 gives -20.
            return Math.round((1.0f + (layoutDirection2 == LayoutDirection2.Ltr ? 0.0f : -0.0f))
                    * ((available - width) / 2.0f));
        }
        return MathUtils2.coerceIn(this.alignment.align(width, available, layoutDirection2), 0, available - width);
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof HorizontalAlignment) {
            final HorizontalAlignment horizontalAlignment = (HorizontalAlignment) o;
            if (this.alignment.equals(horizontalAlignment.alignment)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        final int hash = Float.hashCode(this.alignment.bias) * 31;
        return Integer.hashCode(0) + hash;
    }

    @Override
    public final String toString() {
        return "Horizontal(alignment=" + this.alignment + ", margin=0)";
    }
}
