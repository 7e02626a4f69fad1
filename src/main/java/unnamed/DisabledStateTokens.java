/*
 * Static design tokens for disabled components. Every opacity is 0.38; the icon, label, text and
 * track colors all resolve to OnSurface, and the supporting and outline colors resolve to
 * OnSurfaceVariant.
 */
package unnamed;

public abstract class DisabledStateTokens {
    public static final float disabledIconOpacity;
    public static final float disabledLabelOpacity;
    public static final float disabledTrackOpacity;
    public static final ColorRole disabledIconColor;
    public static final ColorRole disabledLabelColor;
    public static final ColorRole disabledTextColor;
    public static final ColorRole disabledSupportingColor;
    public static final ColorRole disabledTrackColor;
    public static final ColorRole disabledOutlineColor;

    static {
        ColorRole background = ColorRole.Background;
        ShapeRole cornerExtraExtraLarge = ShapeRole.CornerExtraExtraLarge;
        disabledIconColor = ColorRole.OnSurface;
        disabledIconOpacity = 0.38f;
        // Each color is copied from the one assigned just before it, so changing disabledIconColor
        // also changes label, text and track. The order matters because each line reads a field
        // that is already initialized.
        disabledLabelColor = disabledIconColor;
        disabledLabelOpacity = 0.38f;
        disabledTextColor = disabledLabelColor;
        disabledTrackOpacity = 0.38f;
        disabledTrackColor = disabledTextColor;
        TypographyRole bodyLarge = TypographyRole.BodyLarge;
        disabledSupportingColor = ColorRole.OnSurfaceVariant;
        disabledOutlineColor = disabledSupportingColor;
    }
}
