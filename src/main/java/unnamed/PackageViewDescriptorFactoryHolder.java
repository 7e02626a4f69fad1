/*
 * Holds one shared Orientation descriptor named PackageViewDescriptorFactory, built once in the
 * static initializer.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class PackageViewDescriptorFactoryHolder {
    public static final PackageViewDescriptorFactoryHolder INSTANCE = new PackageViewDescriptorFactoryHolder();
    public static final Orientation descriptor;

    static {
        Orientation orientation = new Orientation(3);
        orientation.name = "PackageViewDescriptorFactory";
        // The name is published before the descriptor is assigned.
        VarHandle.storeStoreFence();

        descriptor = orientation;
    }
}
