/*
 * Value holder for drawing: density, layout direction, canvas and a size packed into one long,
 * with value-based equals, hashCode and toString.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DrawParams2 {
    public DensityScope density;

    public LayoutDirection2 layoutDirection;

    public CanvasOps canvas;

    public long size;


    @Override
    public final String toString() {
        return "DrawParams(density=" + density + ", layoutDirection=" + layoutDirection + ", canvas=" + canvas + ", size=" + PackedSize.toPackedString(size) + ')';
    }

    @Override
    public final int hashCode() {
        // Mixes fields with the usual 31 multiplier in the same order equals checks them; density,
        // layoutDirection and canvas must be non-null or this throws.
        int result = density.hashCode();
        result = 31 * result + layoutDirection.hashCode();
        result = 31 * result + canvas.hashCode();
        result = 31 * result + Long.hashCode(size);
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DrawParams2)) return false;
        // layoutDirection is compared by reference, while size goes through PackedSize.areEqual
        // instead of a plain long comparison.
        return Intrinsics.areEqual(density, ((DrawParams2)other).density) && layoutDirection == ((DrawParams2)other).layoutDirection && Intrinsics.areEqual(canvas, ((DrawParams2)other).canvas) && PackedSize.areEqual(size, ((DrawParams2)other).size);
    }
}
