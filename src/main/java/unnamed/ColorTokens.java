/*
 * Holds color roles and a 0.38 content opacity; the content color is assigned the
 * on-surface-variant role.
 */
package unnamed;

public abstract class ColorTokens {
    public static final ColorRole ON_SURFACE_VARIANT = ColorRole.OnSurfaceVariant;
    public static final float CONTENT_OPACITY;
    public static final ColorRole CONTENT_COLOR;
    public static final ColorRole OUTLINE_COLOR;

    static {
        CONTENT_OPACITY = 0.38F;
        CONTENT_COLOR = ON_SURFACE_VARIANT;
        OUTLINE_COLOR = ColorRole.OutlineVariant;
    }
}
