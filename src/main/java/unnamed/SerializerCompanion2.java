/*
 * Companion that returns the shared ModifySubscriptionsResponseDtoSerializer instance.
 */
package unnamed;

public final class SerializerCompanion2 {
    public final KSerializerRef serializer() {
        return ModifySubscriptionsResponseDtoSerializer.instance;
    }
}
