/*
 * Supplies fixed button style values: color roles from n22, opacities, corner shapes from cta and
 * plain float sizes. The static initializer sets all of them once. Many fields alias an earlier
 * field instead of holding a new value, so the assignments must keep the shown order, because each
 * alias reads a final that is already set.
 */
package unnamed;

public abstract class ButtonTokens {
    public static final n22 surfaceColor = n22.Surface;
    public static final float surfaceOpacity;
    public static final n22 onSurfaceColor;
    public static final float onSurfaceOpacity;
    public static final n22 faintOnSurfaceColor;
    public static final float faintOnSurfaceOpacity;
    public static final n22 mutedOnSurfaceColor;
    public static final float mutedOnSurfaceOpacity;
    public static final n22 highestContainerColor;
    public static final float highestContainerOpacity;
    public static final n22 highestContainerAltColor;
    public static final n22 mutedOnSurfaceAltColor;
    public static final cta fullShape;
    public static final float size28;
    public static final n22 onPrimaryColor;
    public static final float size24;
    public static final n22 onPrimaryContainerColor;
    public static final n22 primaryColor;
    public static final float size40;
    public static final float size32;
    public static final float size2;
    public static final cta fullShapeAlt;
    public static final float size52;
    public static final n22 outlineColor;
    public static final n22 outlineAltColor;
    public static final float size16;
    public static final n22 surfaceContainerColor;
    public static final n22 surfaceContainerAltColor;

    static {
        surfaceOpacity = 1.0F;
        onSurfaceColor = n22.OnSurface;
        onSurfaceOpacity = 0.38F;
        faintOnSurfaceColor = onSurfaceColor;
        faintOnSurfaceOpacity = 0.12F;
        // mutedOnSurfaceColor resolves through faintOnSurfaceColor to onSurfaceColor, so all three
        // are n22.OnSurface and only their opacities (0.38, 0.12, 0.38) differ.
        mutedOnSurfaceColor = faintOnSurfaceColor;
        mutedOnSurfaceOpacity = 0.38F;
        highestContainerColor = n22.SurfaceContainerHighest;
        highestContainerOpacity = 0.38F;
        highestContainerAltColor = highestContainerColor;
        mutedOnSurfaceAltColor = mutedOnSurfaceColor;
        fullShape = cta.CornerFull;
        size28 = 28.0F;
        onPrimaryColor = n22.OnPrimary;
        size24 = 24.0F;
        onPrimaryContainerColor = n22.OnPrimaryContainer;
        primaryColor = n22.Primary;
        size40 = 40.0F;
        size32 = 32.0F;
        size2 = 2.0F;
        // fullShapeAlt is the same cta.CornerFull as fullShape.
        fullShapeAlt = fullShape;
        size52 = 52.0F;
        outlineColor = n22.Outline;
        outlineAltColor = outlineColor;
        size16 = 16.0F;
        // surfaceContainerColor and surfaceContainerAltColor both end at
        // n22.SurfaceContainerHighest through highestContainerAltColor, not at a separate
        // container role.
        surfaceContainerColor = highestContainerAltColor;
        surfaceContainerAltColor = surfaceContainerColor;
    }
}
