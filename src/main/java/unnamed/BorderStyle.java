/*
 * Immutable pair of a stroke width and a brush with value equality. Width is compared through
 * FloatValueHelper.equal and brush through its own equals, and hashCode combines both.
 */
package unnamed;

public final class BorderStyle {

    public final float width;

    public final BrushSpec brush;

    public BorderStyle(float width, BrushSpec brush) {
        this.width = width;
        this.brush = brush;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BorderStyle)) {
            return false;
        }
        BorderStyle style = (BorderStyle) other;
        if (!FloatValueHelper.equal(this.width, style.width)) {
            return false;
        }
        return this.brush.equals(style.brush);
    }

    @Override
    public final int hashCode() {
        // Example: a width of 0 gives Float.hashCode(0f) = 0, so the result is just the brush's
        // hash.
        return this.brush.hashCode() + Float.hashCode(this.width) * 31;
    }

    @Override
    public final String toString() {
        return "BorderStroke(width=" + FloatValueHelper.floatToString(this.width) + ", brush=" + this.brush + ")";
    }
}
