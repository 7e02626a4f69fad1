/*
 * Constant table of color roles, opacities, one shape and one typography token for a themed
 * component. Most colors are set in the static block as aliases of earlier ones.
 */
package unnamed;

public abstract class ThemeColorTokens {
    /**
     * Java runs static initializers in text order, so the fields given values at their declaration
     * are set before the static block runs. The block relies on onSurfaceColor already being set.
     */
    public static final ColorRole onSurfaceVariantColor = ColorRole.OnSurfaceVariant;
    public static final ColorRole primaryColor = ColorRole.Primary;
    public static final ColorRole surfaceContainerHighestColor = ColorRole.SurfaceContainerHighest;
    public static final ShapeToken cornerExtraSmallTop = ShapeToken.CornerExtraSmallTop;
    public static final ColorRole onSurfaceColor = ColorRole.OnSurface;
    public static final float disabledContainerOpacity;
    public static final ColorRole disabledIconColor;
    public static final float disabledIconOpacity;
    public static final ColorRole disabledLabelColor;
    public static final float disabledLabelOpacity;
    public static final ColorRole disabledOutlineColor;
    public static final float disabledOutlineOpacity;
    public static final ColorRole disabledSupportingColor;
    public static final float disabledSupportingOpacity;
    public static final ColorRole disabledTrailingColor;
    public static final float disabledTrailingOpacity;
    public static final ColorRole errorColor;
    public static final ColorRole errorIconColor;
    public static final ColorRole inverseSurfaceColor;
    public static final ColorRole errorLabelColor;
    public static final ColorRole outlineColor;
    public static final ColorRole errorTrailingColor;
    public static final ColorRole supportingTextColor;
    public static final ColorRole primaryIconColor;
    public static final ColorRole inverseOnSurfaceColor;
    public static final ColorRole primaryLabelColor;
    public static final ColorRole primaryTrailingColor;
    public static final ColorRole primarySupportingColor;
    public static final ColorRole primaryContainerColor;
    public static final ColorRole scrimColor;
    public static final ColorRole tertiaryContainerColor;
    public static final ColorRole outlineVariantColor;
    public static final ColorRole secondaryContainerColor;
    public static final ColorRole secondaryLabelColor;
    public static final ColorRole surfaceBrightColor;
    public static final ColorRole surfaceDimColor;
    public static final ColorRole surfaceTintColor;

    static {
        // Every disabled opacity is 0.38f. Every disabled color resolves to ColorRole.OnSurface
        // through the chain that starts at disabledIconColor.
        disabledContainerOpacity = 0.38f;
        disabledIconColor = onSurfaceColor;
        disabledIconOpacity = 0.38f;
        disabledLabelColor = disabledIconColor;
        disabledLabelOpacity = 0.38f;
        disabledOutlineColor = disabledLabelColor;
        disabledOutlineOpacity = 0.38f;
        disabledSupportingColor = disabledOutlineColor;
        disabledSupportingOpacity = 0.38f;
        disabledTrailingColor = disabledSupportingColor;
        disabledTrailingOpacity = 0.38f;
        // errorIconColor, errorLabelColor, errorTrailingColor and supportingTextColor all resolve
        // to ColorRole.Error.
        errorColor = ColorRole.Error;
        errorIconColor = errorColor;
        // Each alias copies the value its source holds at that moment, so changing an earlier link
        // changes every later one. inverseSurfaceColor, inverseOnSurfaceColor and scrimColor
        // resolve to ColorRole.OnSurface.
        inverseSurfaceColor = disabledTrailingColor;
        errorLabelColor = errorIconColor;
        outlineColor = onSurfaceVariantColor;
        errorTrailingColor = errorLabelColor;
        supportingTextColor = errorTrailingColor;
        // primaryIconColor and primaryLabelColor resolve to ColorRole.Primary.
        primaryIconColor = primaryColor;
        inverseOnSurfaceColor = inverseSurfaceColor;
        primaryLabelColor = primaryIconColor;
        // Through outlineColor, these three colors and every color set after scrimColor resolve to
        // ColorRole.OnSurfaceVariant.
        primaryTrailingColor = outlineColor;
        primarySupportingColor = primaryTrailingColor;
        primaryContainerColor = primarySupportingColor;
        scrimColor = inverseOnSurfaceColor;
        TypographyToken bodyLarge = TypographyToken.BodyLarge;
        tertiaryContainerColor = primaryContainerColor;
        outlineVariantColor = tertiaryContainerColor;
        secondaryContainerColor = outlineVariantColor;
        secondaryLabelColor = secondaryContainerColor;
        surfaceBrightColor = secondaryLabelColor;
        surfaceDimColor = surfaceBrightColor;
        surfaceTintColor = surfaceDimColor;
    }
}
