/*
 * Serializer for a three-field OTP response holding a success flag, a result code and an error
 * message. A static descriptor names the fields at indexes 0 to 2, and childSerializers gives one
 * serializer per index. deserialize accepts fields in whatever order the decoder reports them,
 * records each in a bit mask and fails unless all three arrive; serialize writes them in index
 * order.
 */
package unnamed;

import java.lang.invoke.VarHandle;

import kotlinx.serialization.UnknownFieldException;

public final class OtpResponseSerializer implements ParameterizedSerializer {
    public static final OtpResponseSerializer instance = new OtpResponseSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The count 3 must match the three addElement calls; each is added with false, and
        // deserialize treats all three as required.
        SerialDescriptorBuilder builder = new SerialDescriptorBuilder("com.pg.oralb.guardianservice.api.dto.OtpResponseDto", instance, 3);
        builder.addElement("success", false);
        builder.addElement("resultCode", false);
        builder.addElement("errorMsg", false);
        descriptor = builder;
    }

    @Override
    public final KSerializerRef[] childSerializers() {
        KSerializerRef[] serializers = new KSerializerRef[3];
        serializers[0] = RecordPropertiesSerializer.INSTANCE;
        // Indexes 1 and 2 share the string serializer; index 0, the success flag, uses
        // RecordPropertiesSerializer.
        serializers[2] = serializers[1] = StringSerializer.instance;
        return serializers;
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        SerialDescriptor descriptor = getDescriptor();
        ProtoReader compositeDecoder = decoder.beginStructure(descriptor);
        boolean success = false;
        boolean reading = true;
        String resultCode = null;
        String errorMsg = null;
        // Bits 1, 2 and 4 mark success, resultCode and errorMsg as read; a complete set is 7.
        int seenMask = 0;
        while (reading) {
            int elementIndex = compositeDecoder.decodeElementIndex(descriptor);
            // -1 from decodeElementIndex ends the loop; any index outside 0 to 2 throws
            // UnknownFieldException.
            if (elementIndex != -1) {
                if (elementIndex != 0) {
                    if (elementIndex != 1) {
                        if (elementIndex != 2) {
                            throw new UnknownFieldException(elementIndex);
                        }
                        errorMsg = compositeDecoder.decodeStringElement(descriptor, 2);
                        seenMask |= 4;
                    } else {
                        resultCode = compositeDecoder.decodeStringElement(descriptor, 1);
                        seenMask |= 2;
                    }
                } else {
                    success = compositeDecoder.decodeBooleanElement(descriptor, 0);
                    seenMask |= 1;
                }
            } else {
                reading = false;
            }
        }
        compositeDecoder.endStructure(descriptor);
        // All three fields are required
        if (7 != (seenMask & 7)) {
            // Example: reading only success and resultCode leaves mask 3, and 3 & 7 is not 7, so
            // throwMissingField reports the missing bits against the descriptor.
            Dimensions.throwMissingField(seenMask, 7, getDescriptor());
            throw null;
        }

        OtpResponseDto otpResponseDto = new OtpResponseDto();
        otpResponseDto.success = success;
        otpResponseDto.resultCode = resultCode;
        otpResponseDto.errorMsg = errorMsg;
        // The fence orders the field writes before the new object is returned.
        VarHandle.storeStoreFence();
        return otpResponseDto;

    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(EncoderSource encoder, Object value) {
        OtpResponseDto dto = (OtpResponseDto) value;
        SerialDescriptor descriptor = getDescriptor();
        Encoder compositeEncoder = encoder.beginStructure(descriptor);
        boolean success = dto.success;
        ProtoWriterImpl writer = (ProtoWriterImpl) compositeEncoder;
        // The success flag goes out as an element marker for index 0 followed by the raw boolean,
        // while each string uses the combined element call.
        writer.encodeBooleanElement(descriptor, 0);
        writer.encodeBoolean(success);
        writer.encodeStringElement(descriptor, 1, dto.resultCode);
        writer.encodeStringElement(descriptor, 2, dto.errorMsg);
        compositeEncoder.endStructure(descriptor);
    }
}
