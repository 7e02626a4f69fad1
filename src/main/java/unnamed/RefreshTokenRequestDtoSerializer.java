/*
 * Reads and writes RefreshTokenRequestDto as six string elements, described by one static
 * descriptor whose element order fixes the indexes used in both directions. Deserialization
 * records which indexes arrived in a bit mask, rejects input that lacks a required field, and
 * fills brand, channelId and grantType with fixed defaults when they are absent. Serialization
 * skips those three fields when they equal their defaults, unless the encoder asks for defaults to
 * be written.
 */
package unnamed;

import java.lang.invoke.VarHandle;

import kotlinx.serialization.UnknownFieldException;
import kotlin.jvm.internal.Intrinsics;

public final class RefreshTokenRequestDtoSerializer implements ParameterizedSerializer {
    public static final RefreshTokenRequestDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        RefreshTokenRequestDtoSerializer serializer = new RefreshTokenRequestDtoSerializer();
        INSTANCE = serializer;
        // The three elements passed true here are the ones that deserialize fills with a default
        // and that serialize may omit.
        SerialDescriptorBuilder builder =
                new SerialDescriptorBuilder("com.pg.oralb.guardianservice.api.dto.RefreshTokenRequestDto",
                        serializer, 6);
        builder.addElement("api_key", false);
        builder.addElement("brand", true);
        builder.addElement("channel_id", true);
        builder.addElement("client_id", false);
        builder.addElement("refresh_token", false);
        builder.addElement("grant_type", true);
        descriptor = builder;
    }

    @Override
    public final KSerializerRef[] childSerializers() {
        // Every element is a string, so one serializer fills all six slots. The slot positions
        // match the descriptor indexes 0 to 5.
        StringSerializer serializer = StringSerializer.instance;
        return new KSerializerRef[] { serializer, serializer, serializer, serializer, serializer, serializer };
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        SerialDescriptor desc = descriptor;
        ProtoReader struct = decoder.beginStructure(desc);
        // Bit i is set once element i has been decoded, from 0x01 for apiKey to 0x20 for
        // grantType.
        int loadingFlags = 0;
        boolean loading = true;
        String apiKey = null;
        String brand = null;
        String channelId = null;
        String clientId = null;
        String refreshToken = null;
        String grantType = null;
        while (loading) {
            int index = struct.decodeElementIndex(desc);
            switch (index) {
                // An index of -1 ends the element loop.
                case -1:
                    loading = false;
                    break;
                case 0:
                    apiKey = struct.decodeStringElement(desc, 0);
                    loadingFlags = loadingFlags | 0x01;
                    break;
                case 1:
                    brand = struct.decodeStringElement(desc, 1);
                    loadingFlags = loadingFlags | 0x02;
                    break;
                case 2:
                    channelId = struct.decodeStringElement(desc, 2);
                    loadingFlags = loadingFlags | 0x04;
                    break;
                case 3:
                    clientId = struct.decodeStringElement(desc, 3);
                    loadingFlags = loadingFlags | 0x08;
                    break;
                case 4:
                    refreshToken = struct.decodeStringElement(desc, 4);
                    loadingFlags = loadingFlags | 0x10;
                    break;
                case 5:
                    grantType = struct.decodeStringElement(desc, 5);
                    loadingFlags = loadingFlags | 0x20;
                    break;
                // Any index outside 0 to 5 fails the whole decode.
                default:
                    throw new UnknownFieldException(index);
            }
        }
        struct.endStructure(desc);

        SerialDescriptor serialDescriptor = descriptor;
        // 0b11001 is 0x01 | 0x08 | 0x10, which covers apiKey, clientId and refreshToken.
        int mask = 0b11001; // Defaults not included (brand, channelId, grantType)
        // & binds before ^, so this is nonzero only when a required bit is unset. For example,
        // flags 0b01001 give 0b01001 ^ 0b11001 = 0b10000, which flags refreshToken as missing.
        if ((mask & loadingFlags ^ mask) != 0) {
            Dimensions.throwMissingFields(loadingFlags, mask, serialDescriptor);
            throw null;
        }
        RefreshTokenRequestDto dto = new RefreshTokenRequestDto();

        dto.apiKey = apiKey;
        // The default applies only when the field is absent. A decoded value is kept even when it
        // equals the default.
        if ((loadingFlags & 0x02) == 0) {
            dto.brand = "EXAMPLEBRAND";
        } else {
            dto.brand = brand;
        }
        if ((loadingFlags & 0x04) == 0) {
            dto.channelId = "415";
        } else {
            dto.channelId = channelId;
        }
        dto.clientId = clientId;
        dto.refreshToken = refreshToken;
        if ((loadingFlags & 0x20) == 0) {
            dto.grantType = "refresh_token";
        } else {
            dto.grantType = grantType;
        }
        // The fence orders the field stores before the dto reference is handed out.
        VarHandle.storeStoreFence();
        return dto;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(SerializationEncoder encoder, Object value) {
        RefreshTokenRequestDto obj = (RefreshTokenRequestDto) value;
        SerialDescriptor desc = descriptor;
        Encoder struct = encoder.beginStructure(desc);
        String apiKey = obj.apiKey;
        String grantType = obj.grantType;
        String channelId = obj.channelId;
        String brand = obj.brand;

        ProtoWriterImpl output = (ProtoWriterImpl) struct;
        // Required elements are always written.
        output.encodeStringElement(desc, 0, apiKey);
        // Intrinsics.areEqual accepts null, so a null brand differs from the default and is
        // written.
        if (output.shouldEncodeElementDefault(desc) || !Intrinsics.areEqual(brand, "EXAMPLEBRAND")) {
            output.encodeStringElement(desc, 1, brand);
        }
        if (output.shouldEncodeElementDefault(desc) || !Intrinsics.areEqual(channelId, "415")) {
            output.encodeStringElement(desc, 2, channelId);
        }
        output.encodeStringElement(desc, 3, obj.clientId);
        output.encodeStringElement(desc, 4, obj.refreshToken);
        if (output.shouldEncodeElementDefault(desc) || !Intrinsics.areEqual(grantType, "refresh_token")) {
            output.encodeStringElement(desc, 5, grantType);
        }
        struct.endStructure(desc);
    }
}
