/*
 * Returns the shared HolderSerializer instance as the serializer.
 */
package unnamed;

public final class SerializerHolder {
    public final KSerializerRef serializer() {
        return HolderSerializer.INSTANCE;
    }
}
