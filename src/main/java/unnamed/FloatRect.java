/*
 * Immutable float rectangle given by left, top, right and bottom edges. Its center, size and
 * top-left corner are returned packed into one long, with x in the upper and y in the lower 32
 * bits, and translateBy takes an offset packed the same way. Intersection, overlap and translation
 * return new rectangles and never change this one.
 */
package unnamed;

public final class FloatRect {
    /**
     * Shared rectangle with all four edges at zero; isEmpty is true for it.
     */
    public static final FloatRect ZERO = new FloatRect(0.0F, 0.0F, 0.0F, 0.0F);
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public FloatRect(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    // Packed results keep x in the upper and y in the lower 32 bits.
    public final long getCenter() {
        float right = this.right;
        float left = this.left;
        float bottom = this.bottom;
        float top = this.top;
        // The midpoint is computed as half the span plus the start; for example, left 10 and right
        // 30 give 20.
        long x = Float.floatToRawIntBits((right - left) / 2.0F + left);
        return Float.floatToRawIntBits((bottom - top) / 2.0F + top) & 0xffffffffL | x << 32;
    }

    /**
     * Width and height are not clamped, so an inverted rectangle gives negative values.
     */
    public final long getSize() {
        float width = this.right - this.left;
        float height = this.bottom - this.top;
        long packedWidth = Float.floatToRawIntBits(width);
        return Float.floatToRawIntBits(height) & 0xffffffffL | packedWidth << 32;
    }

    public final long getTopLeft() {
        // Packs left into the upper 32 bits and top into the lower 32, the same layout as
        // getCenter.
        return (long) Float.floatToRawIntBits(this.left) << 32 | Float.floatToRawIntBits(this.top) & 0xffffffffL;
    }

    public final FloatRect intersect(FloatRect other) {
        // When the rectangles do not overlap, the result has left >= right or top >= bottom, and
        // isEmpty reports it as empty.
        return new FloatRect(Math.max(this.left, other.left), Math.max(this.top, other.top), Math.min(this.right, other.right), Math.min(this.bottom, other.bottom));
    }

    public final boolean isEmpty() {
        float left = this.left;
        float right = this.right;
        // Zero or negative extent on either axis counts as empty. The non-short-circuit |
        // evaluates both tests but gives the same result as ||.
        return left >= right | this.top >= this.bottom;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FloatRect)) {
            return false;
        } else {
            // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
            if (Float.compare(this.left, ((FloatRect) other).left) != 0) return false;
            if (Float.compare(this.top, ((FloatRect) other).top) != 0) return false;
            if (Float.compare(this.right, ((FloatRect) other).right) != 0) return false;
            return Float.compare(this.bottom, ((FloatRect) other).bottom) == 0;
        }
    }

    public final boolean overlaps(FloatRect other) {
        float left = this.left;
        float otherRight = other.right;
        // The comparisons are strict, so rectangles that only share an edge do not overlap; [0,10]
        // and [10,20] on x do not.
        return left < otherRight & other.left < this.right & this.top < other.bottom & other.top < this.bottom;
    }

    public final FloatRect translate(float dx, float dy) {
        return new FloatRect(this.left + dx, this.top + dy, this.right + dx, this.bottom + dy);
    }

    public final FloatRect translateBy(long offset) {
        // Unpacks x from the upper and y from the lower 32 bits, matching getTopLeft and
        // getCenter.
        int packedX = (int) (offset >> 32);
        float newLeft = Float.intBitsToFloat(packedX) + this.left;
        int packedY = (int) (offset & 0xffffffffL);
        float newTop = Float.intBitsToFloat(packedY) + this.top;
        float right = this.right;
        float newRight = Float.intBitsToFloat(packedX) + right;
        float bottom = this.bottom;
        return new FloatRect(newLeft, newTop, newRight, Float.intBitsToFloat(packedY) + bottom);
    }

    @Override
    public final int hashCode() {
        int hash = HashUtil.mix(HashUtil.mix(Float.hashCode(this.left) * 31, this.top, 31), this.right, 31);
        // Float.hashCode agrees with the Float.compare equality in equals, so equal rectangles
        // hash alike.
        return Float.hashCode(this.bottom) + hash;
    }

    @Override
    public final String toString() {
        // Each edge is formatted through CloseUtils.formatDecimal before joining.
        return "Rect.fromLTRB(" + CloseUtils.formatDecimal(this.left) + ", " + CloseUtils.formatDecimal(this.top) + ", " + CloseUtils.formatDecimal(this.right) + ", " + CloseUtils.formatDecimal(this.bottom) + ")";
    }
}
