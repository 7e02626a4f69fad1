/*
 * Serializer for a record of four nullable strings: opt id, opt name, opt status and channel id,
 * at element indices 0 to 3. One instance builds the shared descriptor in the static block.
 * serialize writes fields through a structure encoder; deserialize reads elements in any order
 * until the decoder signals the end, then builds the record.
 */
package unnamed;

import java.lang.invoke.VarHandle;

import kotlinx.serialization.UnknownFieldException;

public final class SubscriptionDtoSerializer implements ParameterizedSerializer {
    public static final SubscriptionDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(SerialEncoder serialEncoder, Object obj) {
        SubscriptionDto subscriptionDto = (SubscriptionDto) obj;
        subscriptionDto.getClass();
        String channelId = subscriptionDto.channelId;
        String optStatus = subscriptionDto.optStatus;
        String optName = subscriptionDto.optName;
        String optId = subscriptionDto.optId;
        SerialDescriptor serialDescriptor = descriptor;
        StructureEncoder encoder = serialEncoder.beginStructure(serialDescriptor);
        // Each field is written only when non-null or when the encoder asks for defaults, so null
        // fields are normally left out; the checks follow the descriptor's index order.
        if (encoder.encodesDefaults(serialDescriptor) || optId != null) {
            encoder.encodeNullableElement(serialDescriptor, 0, StringSerializer.INSTANCE, optId);
        }
        if (encoder.encodesDefaults(serialDescriptor) || optName != null) {
            encoder.encodeNullableElement(serialDescriptor, 1, StringSerializer.INSTANCE, optName);
        }
        if (encoder.encodesDefaults(serialDescriptor) || optStatus != null) {
            encoder.encodeNullableElement(serialDescriptor, 2, StringSerializer.INSTANCE, optStatus);
        }
        if (encoder.encodesDefaults(serialDescriptor) || channelId != null) {
            encoder.encodeNullableElement(serialDescriptor, 3, StringSerializer.INSTANCE, channelId);
        }
        encoder.endStructure(serialDescriptor);
    }

    @Override
    public final Object deserialize(ValueDecoder valueDecoder) {
        SerialDescriptor serialDescriptor = descriptor;
        ProtoReader reader = valueDecoder.beginStructure(serialDescriptor);
        // reading stays 1 until the decoder returns -1; seen gets bit 1, 2, 4 or 8 as elements 0
        // to 3 arrive.
        int reading = 1;
        int seen = 0;
        String optId = null;
        String optName = null;
        String optStatus = null;
        String channelId = null;
        while (reading != 0) {
            int index = reader.decodeElementIndex(serialDescriptor);
            if (index != -1) {
                if (index == 0) {
                    // A repeated element overwrites the earlier value, which is passed to the
                    // decoder.
                    optId = (String) reader.decodeNullableElement(serialDescriptor, 0, StringSerializer.INSTANCE, optId);
                    seen |= 1;
                } else if (index == 1) {
                    optName = (String) reader.decodeNullableElement(serialDescriptor, 1, StringSerializer.INSTANCE, optName);
                    seen |= 2;
                } else if (index == 2) {
                    optStatus = (String) reader.decodeNullableElement(serialDescriptor, 2, StringSerializer.INSTANCE, optStatus);
                    seen |= 4;
                } else if (index != 3) {
                    // Any index other than 0 to 3 or -1 aborts decoding with
                    // UnknownFieldException.
                    throw new UnknownFieldException(index);
                } else {
                    channelId = (String) reader.decodeNullableElement(serialDescriptor, 3, StringSerializer.INSTANCE, channelId);
                    seen |= 8;
                }
            } else {
                reading = 0;
            }
        }
        reader.endStructure(serialDescriptor);
        SubscriptionDto subscriptionDto = new SubscriptionDto();
        // Absent elements default to null. Example: input with only optName and channelId leaves
        // seen = 2 | 8 = 10, so optId and optStatus are null.
        if ((seen & 1) == 0) {
            subscriptionDto.optId = null;
        } else {
            subscriptionDto.optId = optId;
        }
        if ((seen & 2) == 0) {
            subscriptionDto.optName = null;
        } else {
            subscriptionDto.optName = optName;
        }
        if ((seen & 4) == 0) {
            subscriptionDto.optStatus = null;
        } else {
            subscriptionDto.optStatus = optStatus;
        }
        if ((seen & 8) == 0) {
            subscriptionDto.channelId = null;
        } else {
            subscriptionDto.channelId = channelId;
        }
        VarHandle.storeStoreFence();
        return subscriptionDto;
    }

    @Override
    public final KSerializerRef[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // One nullable string serializer per element, in descriptor index order.
        return new KSerializerRef[]{KeyHolder.nullable(stringSerializer), KeyHolder.nullable(stringSerializer), KeyHolder.nullable(stringSerializer), KeyHolder.nullable(stringSerializer)};
    }

    static {
        SubscriptionDtoSerializer subscriptionDtoSerializer = new SubscriptionDtoSerializer();
        // INSTANCE is set first because the descriptor builder takes the serializer; elements are
        // added, each with a true flag, in the index order both directions use.
        INSTANCE = subscriptionDtoSerializer;
        SerialDescriptorBuilder serialDescriptorBuilder = new SerialDescriptorBuilder("com.pg.oralb.guardianservice.api.dto.SubscriptionDto", subscriptionDtoSerializer, 4);
        serialDescriptorBuilder.addElement("optId", true);
        serialDescriptorBuilder.addElement("optName", true);
        serialDescriptorBuilder.addElement("optStatus", true);
        serialDescriptorBuilder.addElement("channelId", true);
        descriptor = serialDescriptorBuilder;
    }
}
