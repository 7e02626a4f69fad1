/*
 * Float rectangle that can be clipped in place.
 */
package unnamed;

public final class MutableRect {
    public float left   = 0.0F;
    public float top    = 0.0F;
    public float right  = 0.0F;
    public float bottom = 0.0F;

    /**
     * Example: (0, 0, 10, 10) clipped by (5, 5, 20, 20) becomes (5, 5, 10, 10); clipped instead by
     * (20, 0, 30, 10), left passes right and the rectangle becomes empty.
     */
    public final void intersect(float l, float t, float r, float b) {
        left = Math.max(l, left);
        top = Math.max(t, top);
        right = Math.min(r, right);
        bottom = Math.min(b, bottom);
    }

    public final boolean isEmpty() {
        // Zero width or zero height counts as empty, so a new rectangle starts empty.
        return (left >= right) | (top >= bottom);
    }

    @Override
    public final String toString() {
        return "MutableRect(" + CloseUtils.format(left) +
                ", " + CloseUtils.format(top) +
                ", " + CloseUtils.format(right) +
                ", " + CloseUtils.format(bottom) + ")";
    }
}
