/*
 * Builds the default configuration once, at class load, from the fallback lambda.
 */
package unnamed;

public abstract class ConfigHolder {
    public static final ResultWrapperSource DEFAULT_CONFIG;

    static {
        DEFAULT_CONFIG = InternalUtils.create(FallbackLambda.fallback);
    }
}
