/*
 * kotlinx.serialization serializer for a nine-element response DTO. The static descriptor lists
 * elements 0 to 8 with their serialized names, and childSerializers, serialize and deserialize use
 * the same indices. Required elements 1, 4, 5 and 6 are plain strings; the rest are nullable and
 * optional. deserialize records each decoded index in a bit set and rejects input missing any
 * required element.
 */
package unnamed;

import java.lang.invoke.VarHandle;

import kotlinx.serialization.UnknownFieldException;

public final class WeChatUserResponseDtoSerializer implements ParameterizedSerializer {
    /**
     * Declared before the static block, so it is already set when the descriptor builder receives
     * it.
     */
    public static final WeChatUserResponseDtoSerializer INSTANCE = new WeChatUserResponseDtoSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializerRef[] childSerializers() {
        // Order follows element indices; the five optional elements (0, 2, 3, 7, 8) are wrapped by
        // KeyHolder.nullable.
        return new KSerializerRef[]{KeyHolder.nullable(IntSerializer.instance), StringSerializer.instance, KeyHolder.nullable(StringSerializer.instance), KeyHolder.nullable(StringSerializer.instance), StringSerializer.instance, StringSerializer.instance, StringSerializer.instance, KeyHolder.nullable(LongSerializer.instance), KeyHolder.nullable(StringSerializer.instance)};
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        WeChatUserResponseDto value = (WeChatUserResponseDto) obj;
        Integer code = value.code;
        SerialDescriptor serialDesc = descriptor;
        StructureEncoder output = encoder.beginStructure(serialDesc);
        // Optional elements are written only when non-null, or whenever
        // output.contains(serialDesc) returns true; otherwise they are left out.
        if (output.contains(serialDesc) || code != null) {
            output.write(serialDesc, 0, IntSerializer.instance, code);
        }
        String accessToken = value.accessToken;
        String scope = value.scope;
        Long expiresIn = value.expiresIn;
        String memberId = value.memberId;
        String nickname = value.nickname;
        // output must be a ProtoWriterImpl, or this cast throws ClassCastException.
        ProtoWriterImpl writer = (ProtoWriterImpl) output;
        // Required string elements are written unconditionally, interleaved in index order with
        // the optional ones.
        writer.encodeStringElement(serialDesc, 1, accessToken);
        if (output.contains(serialDesc) || nickname != null) {
            output.write(serialDesc, 2, StringSerializer.instance, nickname);
        }
        if (output.contains(serialDesc) || memberId != null) {
            output.write(serialDesc, 3, StringSerializer.instance, memberId);
        }
        writer.encodeStringElement(serialDesc, 4, value.refreshToken);
        writer.encodeStringElement(serialDesc, 5, value.openId);
        writer.encodeStringElement(serialDesc, 6, value.unionId);
        if (output.contains(serialDesc) || expiresIn != null) {
            output.write(serialDesc, 7, LongSerializer.instance, expiresIn);
        }
        if (output.contains(serialDesc) || scope != null) {
            output.write(serialDesc, 8, StringSerializer.instance, scope);
        }
        output.endStructure(serialDesc);
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        SerialDescriptor serialDesc = descriptor;
        ProtoReader input = decoder.beginStructure(serialDesc);
        // seenFields records which elements were seen: bit n is set once element n has been decoded.
        int seenFields = 0;
        Integer code = null;
        String accessToken = null;
        String nickname = null;
        String memberId = null;
        String refreshToken = null;
        String openId = null;
        String unionId = null;
        Long expiresIn = null;
        String scope = null;
        loop0:
        while (true) {
            // -1 signals the end of the structure; any other index is decoded and its bit set, and
            // a repeated index replaces the earlier value.
            int decodeElementIndex = input.decodeElementIndex(serialDesc);
            switch (decodeElementIndex) {
                case -1:
                    break loop0;
                case 0:
                    code = (Integer) input.decodeNullableSerializableElement(serialDesc, 0, IntSerializer.instance, code);
                    seenFields |= 1;
                    break;
                case 1:
                    // Required strings use decodeStringElement, which takes no previous value.
                    accessToken = input.decodeStringElement(serialDesc, 1);
                    seenFields |= 2;
                    break;
                case 2:
                    nickname = (String) input.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.instance, nickname);
                    seenFields |= 4;
                    break;
                case 3:
                    memberId = (String) input.decodeNullableSerializableElement(serialDesc, 3, StringSerializer.instance, memberId);
                    seenFields |= 8;
                    break;
                case 4:
                    refreshToken = input.decodeStringElement(serialDesc, 4);
                    seenFields |= 16;
                    break;
                case 5:
                    openId = input.decodeStringElement(serialDesc, 5);
                    seenFields |= 32;
                    break;
                case 6:
                    unionId = input.decodeStringElement(serialDesc, 6);
                    seenFields |= 64;
                    break;
                case 7:
                    expiresIn = (Long) input.decodeNullableSerializableElement(serialDesc, 7, LongSerializer.instance, expiresIn);
                    seenFields |= 128;
                    break;
                case 8:
                    scope = (String) input.decodeNullableSerializableElement(serialDesc, 8, StringSerializer.instance, scope);
                    seenFields |= 256;
                    break;
                default:
                    // Indices outside 0 to 8 are rejected.
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        // The structure is closed before the required-field check runs.
        input.endStructure(serialDesc);
        // accessToken, refreshToken, openid and unionId are required
        if (114 != (seenFields & 114)) {
            // 114 = 2 + 16 + 32 + 64, the bits for elements 1, 4, 5 and 6. Example: if only
            // accessToken and openid arrive, seenFields & 114 = 34, which is not 114, so this path runs.
            Dimensions.throwMissingFieldException(seenFields, 114, descriptor);
            throw null;
        }
        WeChatUserResponseDto obj = new WeChatUserResponseDto();
        // Optional elements that never appeared are set to null explicitly.
        if ((seenFields & 1) == 0) {
            obj.code = null;
        } else {
            obj.code = code;
        }
        // Required fields are assigned directly, since the check above ensures each was seen.
        obj.accessToken = accessToken;
        if ((seenFields & 4) == 0) {
            obj.nickname = null;
        } else {
            obj.nickname = nickname;
        }
        if ((seenFields & 8) == 0) {
            obj.memberId = null;
        } else {
            obj.memberId = memberId;
        }
        obj.refreshToken = refreshToken;
        obj.openId = openId;
        obj.unionId = unionId;
        if ((seenFields & 128) == 0) {
            obj.expiresIn = null;
        } else {
            obj.expiresIn = expiresIn;
        }
        if ((seenFields & 256) == 0) {
            obj.scope = null;
        } else {
            obj.scope = scope;
        }
        // Orders all field writes before the object is returned.
        VarHandle.storeStoreFence();
        return obj;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        // The second addElement argument is true for exactly the elements outside the 114 mask,
        // the optional ones.
        SerialDescriptorBuilder serialDescriptorBuilder = new SerialDescriptorBuilder("com.pg.oralb.guardianservice.api.dto.WeChatUserResponseDto", INSTANCE, 9);
        serialDescriptorBuilder.addElement("code", true);
        serialDescriptorBuilder.addElement("accessToken", false);
        serialDescriptorBuilder.addElement("nickname", true);
        serialDescriptorBuilder.addElement("memberId", true);
        serialDescriptorBuilder.addElement("refreshToken", false);
        // Element 5 is serialized as "openid" while the DTO field is openId.
        serialDescriptorBuilder.addElement("openid", false);
        serialDescriptorBuilder.addElement("unionId", false);
        serialDescriptorBuilder.addElement("expiresIn", true);
        serialDescriptorBuilder.addElement("scope", true);
        // The builder itself serves as the descriptor.
        descriptor = serialDescriptorBuilder;
    }
}
