/*
 * Singleton factory whose getProvider returns the same DefaultProvider captured at class load,
 * never building a new one.
 */
package unnamed;

public final class ProviderFactory4 implements ProviderFactory {
    public static final ProviderFactory4 INSTANCE;
    public static final DefaultProvider DEFAULT_PROVIDER;

    static {
        INSTANCE = new ProviderFactory4();
        DEFAULT_PROVIDER = DefaultProvider.INSTANCE;
    }

    @Override  // unnamed.ProviderFactory
    public ValueProvider getProvider() {
        return ProviderFactory4.DEFAULT_PROVIDER;
    }
}
