/*
 * Zero-argument lambda that fetches one service from the owner's component, chosen by kind. Kind 0
 * gives the config service, 1 the metadata service, and any other value the native crash service.
 * Each call goes back through the component and its module; nothing is cached here.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ServiceLookup extends kotlin.jvm.internal.Lambda implements Function0 {
    public final int kind;
    public final BootstrapHolder owner;

    public ServiceLookup(BootstrapHolder bootstrapHolder, int i) {
        super(0);
        this.kind = i;
        this.owner = bootstrapHolder;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        BootstrapHolder bootstrapHolder = this.owner;
        switch (i) {
            case 0:
                return bootstrapHolder.component.getConfigModule().getConfigService();
            case 1:
                return bootstrapHolder.component.getPayloadSourceModule().getMetadataService();
            default:
                return bootstrapHolder.component.getNativeFeatureModule().getNativeCrashService();
        }
    }
}
