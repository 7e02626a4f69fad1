/*
 * Constants that pair colour roles with opacities: primary, on-primary and on-surface roles,
 * OnSurfaceVariant for disabled content, and opacities of 0.1 for disabled containers, 0.38 for
 * disabled content and 1.0 for full.
 */
package unnamed;

public abstract class ColorTokens2 {

    public static final float disabledContainerOpacity;

    public static final float disabledContentOpacity;

    public static final float fullOpacity;

    public static final ColorRole onPrimaryColor;

    public static final ColorRole primaryColor = ColorRole.Primary;

    public static final ColorRole onSurfaceColor = ColorRole.OnSurface;

    public static final ColorRole disabledContentColor;

    static {
        disabledContainerOpacity = ((float) (1.00E-1));
        disabledContentColor = ColorRole.OnSurfaceVariant;
        disabledContentOpacity = ((float) (3.80E-1));
        fullOpacity = ((float) (100.00E-2));
        onPrimaryColor = ColorRole.OnPrimary;
    }
}
