/*
 * Shape provider whose kind selects the outline. Kind 0 gives a circle, kind 1 gives a rectangle
 * stretched vertically by a density-scaled inset, and any other kind gives a plain rectangle.
 */
package unnamed;

public final class ShapeFactory implements ShapeSpec {

    public static final ShapeFactory CIRCLE = new ShapeFactory(0);

    public static final ShapeFactory PILL = new ShapeFactory(1);

    public final int kind;

    public ShapeFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final ShapeOutline createOutline(long size, final LayoutDir layoutDirection, final DensityScale density) {
        switch (this.kind) {
            case 0: return createOutlineCircle(size);
            case 1: return createOutlinePill(size, density);
            // Only kinds 0 and 1 have constants. Any other kind lands here, and toString names it
            // RectangleShape only when the kind is 2.
            default: return createOutlineRect(size);
        }
    }

    private static ShapeOutline createOutlineRect(long size) {
        FloatRect bounds = CollectionArrays.toRect(0L, size);
        return new RectOutline(bounds);
    }
    private static ShapeOutline createOutlineCircle(long size) {
        // Half the smaller side gives full rounding. For example, a 100x60 size yields radius 30
        // on every corner.
        float radius = SizeMath.minDimension(size) / 2.0F;
        // both corner radii packed into one long, x in the high bits
        long radiusBits = (long)Float.floatToRawIntBits(radius) << 32
                | Float.floatToRawIntBits(radius) & 4294967295L;
        FloatRect bounds = CollectionArrays.toRect(0L, size);
        return new RoundedOutline(new RoundedRect(
                bounds.left, bounds.top, bounds.right, bounds.bottom,
                radiusBits, radiusBits, radiusBits, radiusBits
        ));
    }
    private static ShapeOutline createOutlinePill(final long size, final DensityScale density) {
        float inset = density.toPx(30.0F);
        // The width comes from the high 32 bits of size and the height from the low 32 bits.
        float width = Float.intBitsToFloat((int)(size >> 32));
        float height = Float.intBitsToFloat((int)(size & 4294967295L)) + inset;
        // The rectangle extends by inset above the top and below the bottom. With an inset of 90
        // and a height of 100, it spans from -90 to 190.
        FloatRect bounds = new FloatRect(0.0F, -inset, width, height);
        return new RectOutline(bounds);
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 2: return "RectangleShape";
            default: return super.toString();
        }
    }
}
