/*
 * Provides four shared, separately created instances of a BrushBase subclass that adds no state or
 * behaviour of its own.
 */
package unnamed;

public final class DefaultBrushes extends BrushBase {
   public static final DefaultBrushes PRIMARY = new DefaultBrushes();
   public static final DefaultBrushes SECONDARY = new DefaultBrushes();
   public static final DefaultBrushes TERTIARY = new DefaultBrushes();
   public static final DefaultBrushes QUATERNARY = new DefaultBrushes();
}
