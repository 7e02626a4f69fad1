/*
 * Boxes a packed long for a transform origin, with equality, hashing and text all based on that
 * long; the static helpers work on the raw long without boxing.
 */
package unnamed;

public final class TransformOrigin {
    /**
     * Center packs 0.5 and 0.5 through packFloats; Unspecified is the raw value 0.
     */
    public static final long Center = ClipboardTextKt.packFloats(0.5f, 0.5f);
    public static final int Unspecified;
    public long packedValue;

    public static final TransformOrigin box(long packedValue) {
        TransformOrigin origin = new TransformOrigin();
        origin.packedValue = packedValue;
        return origin;
    }

    public static final boolean equals_impl0(long packedValue, long otherPackedValue) {
        return packedValue == otherPackedValue;
    }

    public static String toString_impl(long packedValue) {
        return "TransformOrigin(packedValue=".concat(String.valueOf(packedValue)).concat(")");
    }

    public final boolean equals(Object other) {
        return (other instanceof TransformOrigin) && this.packedValue == ((TransformOrigin) other).packedValue;
    }

    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    public final String toString() {
        return toString_impl(this.packedValue);
    }

    static {
        Unspecified = 0;
    }
}
