/*
 * Holds one shared instance built during class loading. Its delegate wraps a fresh ProvidedValue
 * from Escapes.provider, and get returns the delegate's current value cast to ProvidedValue.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class ProviderHolder2 implements ValueProvider4 {
    public static final ProviderHolder2 INSTANCE;
    public ProviderDelegate delegate;

    @Override
    public final Object get() {
        return (ProvidedValue) this.delegate.value;
    }

    static {
        final ProviderHolder2 companionObject = new ProviderHolder2();
        companionObject.delegate = Escapes.provider(new ProvidedValue());
        VarHandle.storeStoreFence();
        INSTANCE = companionObject;
    }
}
