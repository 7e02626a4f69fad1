/*
 * Reads primitive and string values one at a time, opens nested structures and inline elements,
 * and reports element indexes; decodeSerializableValue passes this decoder itself to the given
 * deserializer.
 */
package unnamed;

public interface ValueDecoder {
    boolean decodeBoolean();
    byte decodeByte();
    short decodeShort();
    char decodeChar();
    int decodeInt();
    long decodeLong();
    float decodeFloat();
    double decodeDouble();
    String decodeString();
    ProtoReader beginStructure(ElementDescriptor descriptor);
    ValueDecoder decodeInlineElement(ElementDescriptor descriptor);
    boolean decodeNotNullMark();
    default Object decodeSerializableValue(KSerializerRef deserializer) {
        return deserializer.deserialize(this);
    }
    int decodeElementIndex(ElementDescriptor descriptor);
}
