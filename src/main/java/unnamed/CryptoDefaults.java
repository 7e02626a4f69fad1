/*
 * Holds one shared ComposableLambda4, built once at class load from a constant int,
 * ViewLambda.INSTANCE and false.
 */
package unnamed;

public abstract class CryptoDefaults {
    public static final ComposableLambda4 DEFAULT_CONFIG = new ComposableLambda4(641200809, ViewLambda.INSTANCE, false );
}
