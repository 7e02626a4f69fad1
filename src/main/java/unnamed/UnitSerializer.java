/*
 * Writes an empty structure and reads one back as Unit, using a descriptor computed lazily;
 * descriptorLazy must be set before any call.
 */
package unnamed;

import kotlinx.serialization.SerializationException;

/**
 * Serializer for an object without elements; decoding yields Unit.
 */
public final class UnitSerializer implements KSerializerRef {
    public Lazy descriptorLazy;

    @Override
    public void serialize(Encoder encoder, Object value) {
        // The value is never inspected; only the structure's start and end are written.
        ProtoWriter structureEncoder = encoder.beginStructure(getDescriptor());
        structureEncoder.endStructure(getDescriptor());
    }

    @Override
    public Object deserialize(ValueDecoder valueDecoder) {
        SerialDescriptor serialDescriptor = getDescriptor();
        ProtoReader structureDecoderBeginStructure = valueDecoder.beginStructure(serialDescriptor);
        while (true) {
            int iDecodeElementIndex = structureDecoderBeginStructure.decodeElementIndex(getDescriptor());
            // -1 ends decoding and returns Unit; any real element index means the input has
            // content this serializer does not accept, so it throws naming that index.
            if (iDecodeElementIndex == -1) {
                Unit unit = Unit.INSTANCE;
                structureDecoderBeginStructure.endStructure(serialDescriptor);
                return unit;
            }
            throw new SerializationException(DateTimeUtilsKt.formatMessage("Unexpected index ", iDecodeElementIndex));
        }
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return (SerialDescriptor) this.descriptorLazy.getValue();
    }
}
