/*
 * Value type for a straight path segment to an end point, with exact float equality.
 */
package unnamed;

public final class LineTo extends RelativeAnchor {
    public final float endX;
    public final float endY;

    public LineTo(float endX, float endY) {
        super(3);
        this.endX = endX;
        this.endY = endY;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LineTo)) {
            return false;
        }
        LineTo lineTo = (LineTo) o;
        // Float.compare treats NaN as equal to itself and keeps 0.0 apart from -0.0, unlike ==.
        // This keeps equals consistent with Float.hashCode.
        if (Float.compare(endX, lineTo.endX) != 0) {
            return false;
        }
        return Float.compare(endY, lineTo.endY) == 0;
    }

    @Override
    public final int hashCode() {
        // The hash is endX's hash times 31 plus endY's hash, in the same field order as equals.
        return Float.hashCode(this.endY) + (Float.hashCode(this.endX) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LineTo(x=");
        sb.append(this.endX);
        sb.append(", y=");
        return StringBuilderUtils.appendFloat(sb, this.endY, ')');
    }
}
