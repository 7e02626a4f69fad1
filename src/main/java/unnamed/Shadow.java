/*
 * Immutable shadow description: packed color and offset longs plus a blur radius, with structural
 * equality, hashing and a readable string form.
 */
package unnamed;

public final class Shadow {
    /**
     * Shared default built by the no-argument constructor: color from
     * ColorKt.toColor(4278190080L), zero offset and zero blur.
     */
    public static final Shadow DEFAULT = new Shadow();
    public final long color;
    public final long offset;
    public final float blurRadius;

    public Shadow() {
        this(ColorKt.toColor(4278190080L), 0L, 0.0F);
    }

    public Shadow(long color2, long offset2, float blurRadius2) {
        this.color = color2;
        this.offset = offset2;
        this.blurRadius = blurRadius2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Shadow)) {
            return false;
        }
        Shadow that = (Shadow) other;
        long otherColor = that.color;
        int h = ColorConstants.DEFAULT;
        // Color and offset compare through their packed-value helpers; blurRadius uses primitive
        // float !=, so a NaN radius never equals itself.
        if (!Color.equalsImpl(this.color, otherColor) || !AuthToken.isEqualOffset(this.offset, that.offset) || this.blurRadius != that.blurRadius) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int h = ColorConstants.DEFAULT;
        int result = Long.hashCode(this.color) * 31;
        int withOffset = DateTimeUtilsKt.hashLong(this.offset, result, 31);
        return Float.hashCode(this.blurRadius) + withOffset;
    }

    @Override
    public final String toString() {
        StringBuilder append = new StringBuilder("Shadow(color=");
        // appendColor receives the color together with the separator that must come before the
        // offset, which is appended next.
        DateTimeUtilsKt.appendColor(this.color, ", offset=", append);
        float f = this.blurRadius;
        return ColorFormat.appendAndClose(append.append(AuthToken.formatOffset(this.offset)).append(", blurRadius="), f, ')');
    }
}
