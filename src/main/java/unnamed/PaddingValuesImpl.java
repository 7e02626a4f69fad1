/*
 * Immutable padding with start, top, end and bottom values, resolving start and end against the
 * layout direction and comparing values through rs3.
 */
package unnamed;

public final class PaddingValuesImpl implements o19 {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public PaddingValuesImpl(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
        // Uses the non-short-circuit & so all four values are tested. NaN fails >= 0.0f, so a NaN
        // value also triggers bw5.a; the fields are stored before the check.
        if (!((start >= 0.0f) & (top >= 0.0f) & (end >= 0.0f) & (bottom >= 0.0f))) {
            bw5.a("Padding must be non-negative");
        }
    }

    @Override
    public final float b(yo6 layoutDirection) {
        // For Ltr, b gives start and c gives end; any other direction swaps them, so start becomes
        // the right-hand side.
        if (layoutDirection == yo6.Ltr) {
            return this.start;
        }
        return this.end;
    }

    @Override
    public final float d() {
        return this.top;
    }

    @Override
    public final float c(yo6 layoutDirection) {
        if (layoutDirection == yo6.Ltr) {
            return this.end;
        }
        return this.start;
    }

    @Override
    public final float a() {
        return this.bottom;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof PaddingValuesImpl)) {
            return false;
        }
        PaddingValuesImpl paddingValuesImpl = (PaddingValuesImpl) obj;
        return rs3.b(this.start, paddingValuesImpl.start) && rs3.b(this.top, paddingValuesImpl.top) && rs3.b(this.end, paddingValuesImpl.end) && rs3.b(this.bottom, paddingValuesImpl.bottom);
    }

    @Override
    public final int hashCode() {
        // Mixes all four fields, starting from start, so two equal paddings give the same hash.
        return Float.hashCode(this.bottom) + cs2.a(cs2.a(Float.hashCode(this.start) * 31, this.top, 31), this.end, 31);
    }

    @Override
    public final String toString() {
        return "PaddingValues(start=" + rs3.c(this.start) + ", top=" + rs3.c(this.top) + ", end=" + rs3.c(this.end) + ", bottom=" + rs3.c(this.bottom) + ")";
    }
}
