/*
 * Exposes DEFAULT_SIZE, a float copied once from DefaultStyles.defaultAlpha when this class is
 * initialised.
 */
package unnamed;

public abstract class DefaultConstants2 {
    public static final float DEFAULT_SIZE = DefaultStyles.defaultAlpha;
}
