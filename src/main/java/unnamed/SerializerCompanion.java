/*
 * Hands out the shared DataSerializer instance as this type's serializer.
 */
package unnamed;

public final class SerializerCompanion {
    public final CoderConfig serializer() {
        return DataSerializer.INSTANCE;
    }
}
