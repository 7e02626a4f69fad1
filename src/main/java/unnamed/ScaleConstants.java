/*
 * Holds one shared Scale of 1.0 on both axes, the identity.
 */
package unnamed;

public abstract class ScaleConstants {
  public static final Scale IDENTITY_SCALE = BleFormatter.create(
          1.0f,
          1.0f);
}
