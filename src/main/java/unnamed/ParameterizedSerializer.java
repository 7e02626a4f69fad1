/*
 * Serializer contract exposing child serializers. Type parameter serializers default to a shared
 * empty array.
 */
package unnamed;

public interface ParameterizedSerializer extends KSerializerRef {
    KSerializerRef[] childSerializers();

    default KSerializerRef[] typeParametersSerializers() {
        return DiffCallbackBase.EMPTY_SERIALIZERS;
    }
}
