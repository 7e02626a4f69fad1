/*
 * Holds one shared instance whose provider is built in the static initializer by Escapes.k from a
 * new MeasurementSessionFlags. get returns provider.a cast to MeasurementSessionFlags.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class SingletonSupplier2 implements Supplier2 {
    public static final SingletonSupplier2 INSTANCE;
    public ProviderDelegate provider;

    static {
        SingletonSupplier2 settingsManager = new SingletonSupplier2();
        settingsManager.provider = Escapes.k(new MeasurementSessionFlags());
        VarHandle.storeStoreFence();
        INSTANCE = settingsManager;
    }

    @Override
    public final Object get() {
        return (MeasurementSessionFlags) this.provider.a;
    }
}
