/*
 * Singleton built eagerly in the static initializer. Its get returns the ProvidedValue held in the
 * wrapped delegate.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class LazySingletonProvider implements ValueProvider4 {
    public ProviderDelegate provider;
    public static final LazySingletonProvider INSTANCE;

    static {
        LazySingletonProvider instance = new LazySingletonProvider();
        instance.provider = Escapes.wrap(new ProvidedValue());
        // Orders the provider write before INSTANCE is published, so a thread that sees INSTANCE
        // also sees provider set.
        VarHandle.storeStoreFence();
        INSTANCE = instance;
    }

    @Override
    public final Object get() {
        return (ProvidedValue) this.provider.value;
    }
}
