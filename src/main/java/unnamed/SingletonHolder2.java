/*
 * Provider that returns one view model created during class initialization, so every get call
 * yields the same instance.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class SingletonHolder2 implements ValueProvider4 {

    public ProviderDelegate provider;

    @Override
    public final Object get() {
        Object INSTANCE = this.provider.value;
        return (LiveBrushingSelfAssessViewModel) INSTANCE;
    }

    public static final SingletonHolder2 instance;

    static {
        SingletonHolder2 holder = new SingletonHolder2();
        LiveBrushingSelfAssessViewModel provider = new LiveBrushingSelfAssessViewModel();
        holder.provider = Escapes.holderOf(provider);
        // The fence orders the provider write before the holder is published as instance.
        VarHandle.storeStoreFence();
        instance = holder;
    }
}
