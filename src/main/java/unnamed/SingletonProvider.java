/*
 * Holds one shared INSTANCE whose delegate wraps a single RemoveConflictingApisFlags built at
 * class load; get returns that delegate's value, and the fence orders this setup before INSTANCE
 * is published.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class SingletonProvider implements ValueProvider4 {
    public static final SingletonProvider INSTANCE;
    public ProviderDelegate delegate;

    @Override
    public final Object get() {
        return (RemoveConflictingApisFlags) this.delegate.value;
    }

    static {
        SingletonProvider singletonProvider = new SingletonProvider();
        singletonProvider.delegate = Escapes.ofInstance(new RemoveConflictingApisFlags());
        VarHandle.storeStoreFence();
        INSTANCE = singletonProvider;
    }
}
