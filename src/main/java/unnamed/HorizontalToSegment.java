/*
 * Value object for a horizontal-to command holding one x coordinate; equality and hash depend only
 * on x.
 */
package unnamed;

public final class HorizontalToSegment extends RelativeAnchor {
    public final float x;

    public HorizontalToSegment(final float x) {
        super(3);
        this.x = x;
    }

    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HorizontalToSegment)) {
            return false;
        }
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, unlike ==.
        return Float.compare(this.x, ((HorizontalToSegment) other).x) == 0;
    }

    public int hashCode() {
        return Float.hashCode(this.x);
    }

    public String toString() {
        return "HorizontalTo(x=" + this.x + ')';
    }
}
