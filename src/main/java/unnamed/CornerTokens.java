/*
 * Shared corner constants: two radii, 8 and 24, and a full default corner shape.
 */
package unnamed;

public abstract class CornerTokens {

  public static final float smallCornerRadius = 8.0F;

  public static final float largeCornerRadius = 24.0F;

  public static final CornerType defaultCornerShape = CornerType.CornerFull;
}
