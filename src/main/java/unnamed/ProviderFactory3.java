/*
 * Supplies a value chosen by kind. Kinds 0 and 1 both ask ServiceLookup to resolve the Class in
 * owner with qualifier. Any other kind builds a new ProviderBinding from the CacheHolder2 in
 * owner. The type of owner must match kind before get is called, or the cast fails.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class ProviderFactory3 implements ValueProvider4 {
    public Object owner;
    public AnchorRef qualifier;
    public final int kind;

    public ProviderFactory3(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return ServiceLookup.resolve((Class) this.owner, this.qualifier);
            case 1:
                return ServiceLookup.resolve((Class) this.owner, this.qualifier);
            default: {
                CacheHolder2 holder = (CacheHolder2) this.owner;
                AnchorRef anchorRef = this.qualifier;
                ProviderOwner providerOwner = (ProviderOwner) holder.owner;
                // Each call makes a fresh binding with its own disposable, value holder and
                // ServiceFactory, so nothing is shared between calls.
                Disposable2 disposable = new Disposable2(2);
                disposable.owner = providerOwner;
                VarHandle.storeStoreFence();
                ValueHolder valueHolder = new ValueHolder();
                // A new plain Object is the holder's starting value.
                valueHolder.value = new Object();
                VarHandle.storeStoreFence();
                ServiceFactory factory = new ServiceFactory(26);
                ProviderBinding binding = new ProviderBinding();
                binding.anchor = anchorRef;
                binding.disposable = disposable;
                binding.holder = valueHolder;
                binding.service = factory;
                VarHandle.storeStoreFence();
                return binding;
            }
        }
    }
}
