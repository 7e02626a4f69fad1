/*
 * Holds two points, (x1, y1) and (x2, y2), as a value under f59, passing 2 to its constructor.
 * Equality, hashing and text all use the same four floats.
 */
package unnamed;

public final class t49 extends f59 {
    public final float x1;
    public final float x2;
    public final float y1;
    public final float y2;

    /**
     * Arguments come in x1, y1, x2, y2 order, unlike the field declarations.
     */
    public t49(float x1, float y1, float x2, float y2) {
        super(2);
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof t49)) {
            return false;
        }
        t49 arcTo = (t49) other;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f.
        if (Float.compare(this.x1, arcTo.x1) != 0) {
            return false;
        }
        if (Float.compare(this.y1, arcTo.y1) != 0) {
            return false;
        }
        if (Float.compare(this.x2, arcTo.x2) != 0) {
            return false;
        }
        return Float.compare(this.y2, arcTo.y2) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.y2) + cs2.a(cs2.a(Float.hashCode(this.x1) * 31, this.y1, 31), this.x2, 31);
    }

    @Override
    public final String toString() {
        // t49(1f, 2f, 3f, 4f) gives text starting "ReflectiveCurveTo(x1=1.0, y1=2.0, x2=3.0, y2=",
        // and do2.n is then given 4.0 and ')'.
        StringBuilder sb = new StringBuilder("ReflectiveCurveTo(x1=");
        sb.append(this.x1);
        sb.append(", y1=");
        sb.append(this.y1);
        sb.append(", x2=");
        sb.append(this.x2);
        sb.append(", y2=");
        return do2.n(sb, this.y2, ')');
    }
}
