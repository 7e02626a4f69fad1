/*
 * Holds shared corner size constants, each a uniform corner of fixed size from 4 to 48, plus
 * cornerNone, which comes from a zero dp dimension. Fields initialised where they are declared are
 * set before the static block, which assigns the rest in order.
 */
package unnamed;

public abstract class ShapeTokens {
    public static final CornerSize cornerExtraLarge = ShapeCorners.uniform(48.0f);
    public static final CornerSize cornerLarge = ShapeCorners.uniform(28.0f);
    /**
     * At 32 this sits between cornerLarge at 28 and cornerExtraLarge at 48.
     */
    public static final CornerSize cornerLargeIncreased = ShapeCorners.uniform(32.0f);
    public static final CornerSize cornerSmall;
    public static final CornerSize cornerMedium;
    public static final CornerSize cornerMediumIncreased;
    public static final CornerSize cornerSmallIncreased;
    public static final CornerSize cornerExtraSmall;
    /**
     * Unlike the other constants, this one is a CornerValue built from a dp dimension rather than
     * a uniform CornerSize.
     */
    public static final CornerValue cornerNone;

    static {
        ShapeCorners.of(28.0f, 28.0f, 0.0f, 0.0f);
        cornerSmall = ShapeCorners.uniform(8.0f);
        ShapeCorners.of(4.0f, 4.0f, 0.0f, 0.0f);
        cornerMedium = ShapeCorners.uniform(16.0f);
        ShapeCorners.of(0.0f, 16.0f, 16.0f, 0.0f);
        cornerMediumIncreased = ShapeCorners.uniform(20.0f);
        ShapeCorners.of(16.0f, 0.0f, 0.0f, 16.0f);
        ShapeCorners.of(16.0f, 16.0f, 0.0f, 0.0f);
        cornerSmallIncreased = ShapeCorners.uniform(12.0f);
        cornerExtraSmall = ShapeCorners.uniform(4.0f);
        Dimensions.fromDp(48.0f);
        Dimensions.fromDp(28.0f);
        Dimensions.fromDp(32.0f);
        Dimensions.fromDp(4.0f);
        Dimensions.fromDp(16.0f);
        Dimensions.fromDp(20.0f);
        Dimensions.fromDp(12.0f);
        cornerNone = Dimensions.fromDp(0.0f);
        Dimensions.fromDp(8.0f);
    }
}
