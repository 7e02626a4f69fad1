/*
 * Four distinct singleton values of a SealedBase subclass; since equals is not overridden, they
 * compare by identity.
 */
package unnamed;

public final class SealedVariants extends SealedBase {
  public static final SealedVariants VARIANT_A = new SealedVariants();
  public static final SealedVariants VARIANT_B = new SealedVariants();
  public static final SealedVariants VARIANT_C = new SealedVariants();
  public static final SealedVariants VARIANT_D = new SealedVariants();
}
