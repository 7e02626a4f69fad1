/*
 * Gives every instance the same DescriptorBuilder, whose key is the ClassKey the platform returns
 * for RegistryHolder, built once at class load.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class RegistryHolder implements DescriptorHolder
{
    public static final DescriptorBuilder DESCRIPTOR;
    public int bits;
    public DescriptorCache cache;
    public FieldDescriptor primary;
    public FieldDescriptor secondary;
    public FieldDescriptor tertiary;
    public FieldDescriptor quaternary;
    
    static {
        final ClassKey classKey = PlatformHolder.platform.b(RegistryHolder.class);
        final DescriptorBuilder descriptor = new DescriptorBuilder();
        descriptor.key = classKey;
        // Keeps the key store from being reordered after the store that publishes DESCRIPTOR.
        VarHandle.storeStoreFence();
        DESCRIPTOR = descriptor;
    }
    
    @Override
    public final DescriptorBuilder b() {
        return RegistryHolder.DESCRIPTOR;
    }
}
