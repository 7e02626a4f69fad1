/*
 * Reads and writes the logout response object as three elements: an int code, a string message and
 * a nullable Boolean that may be absent. The descriptor is built once in the static block and
 * shared by deserialize, serialize and getDescriptor, and element indexes 0 to 2 follow its
 * declaration order in both directions. deserialize requires code and message and leaves
 * logoutSuccess null when it is absent; serialize always writes the first two.
 */
package unnamed;

import java.lang.invoke.VarHandle;

import kotlinx.serialization.UnknownFieldException;

public final class LogoutResponseDtoSerializer implements ParameterizedSerializer {

    public static final LogoutResponseDtoSerializer INSTANCE = new LogoutResponseDtoSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializerRef[] childSerializers() {
        KSerializerRef nullableSerializer6 = KeyHolder.nullable(BooleanSerializer.INSTANCE);
        return new KSerializerRef[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE, nullableSerializer6};
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        SerialDescriptor descriptor = LogoutResponseDtoSerializer.descriptor;
        ProtoReader input = decoder.beginStructure(descriptor);
        boolean decodingFinished = true;
        // Bit 1 marks code, bit 2 marks message and bit 4 marks logoutSuccess, each set as that
        // element is decoded.
        int seenFieldsBitfield = 0;
        int code = 0;
        String message = null;
        Boolean logoutSuccess = null;

        // Loops until decodeElementIndex returns -1; any index outside 0 to 2 throws
        // UnknownFieldException.
        while (decodingFinished) {
            int elementIndex = input.decodeElementIndex(descriptor);
            switch (elementIndex) {
                case 0:
                    code = input.decodeIntElement(descriptor, 0);
                    seenFieldsBitfield |= 1;
                    break;
                case 1:
                    message = input.decodeStringElement(descriptor, 1);
                    seenFieldsBitfield |= 2;
                    break;
                case 2:
                    logoutSuccess = (Boolean) input.decodeNullableSerializableElement(descriptor, 2, BooleanSerializer.INSTANCE, logoutSuccess);
                    seenFieldsBitfield |= 4;
                    break;
                case -1:
                    decodingFinished = false;
                    break;
                default:
                    throw new UnknownFieldException(elementIndex);
            }
        }

        input.endStructure(descriptor);
        // Example: if only code and logoutSuccess arrive the bits are 0b101, and 0b101 & 3 = 1,
        // not 3, so the missing-field error is raised.
        if (3 != (seenFieldsBitfield & 3)) {
            Dimensions.throwMissingFieldException(seenFieldsBitfield, 3, LogoutResponseDtoSerializer.descriptor);
            throw null;
        }
        LogoutResponseDto result = new LogoutResponseDto();
        result.code = code;
        result.message = message;
        // An absent element and an explicit null both end up as null here.
        if ((seenFieldsBitfield & 4) == 0) {
            result.logoutSuccess = null;
        } else {
            result.logoutSuccess = logoutSuccess;
        }
        // The fence orders the field writes before the result is returned to the caller.
        VarHandle.storeStoreFence();
        return result;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object objectValue) {
        LogoutResponseDto value = (LogoutResponseDto) objectValue;
        // Throws NullPointerException for a null value before any output is begun.
        value.getClass();
        SerialDescriptor descriptor = LogoutResponseDtoSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        int i = value.code;
        Boolean bool = value.logoutSuccess;
        // The composite encoder must be a ProtoWriterImpl; any other type fails this cast with
        // ClassCastException.
        ProtoWriterImpl protoWriterImpl = (ProtoWriterImpl) output;
        protoWriterImpl.encodeIntElement(0, i, descriptor);
        protoWriterImpl.encodeStringElement(descriptor, 1, value.message);
        // logoutSuccess is left out when null unless the writer asks for defaults to be encoded.
        if (protoWriterImpl.shouldEncodeElementDefault(descriptor) || bool != null) {
            protoWriterImpl.encodeNullableSerializableElement(descriptor, 2, BooleanSerializer.INSTANCE, bool);
        }
        output.endStructure(descriptor);
    }

    static {
        SerialDescriptorBuilder descriptorBuilder = new SerialDescriptorBuilder("com.pg.oralb.guardianservice.api.dto.LogoutResponseDto", INSTANCE, 3);
        descriptorBuilder.addElement("code", false);
        descriptorBuilder.addElement("message", false);
        // Only logoutSuccess is flagged true, matching the one element deserialize does not
        // require.
        descriptorBuilder.addElement("logoutSuccess", true);
        descriptor = descriptorBuilder;
    }
}
