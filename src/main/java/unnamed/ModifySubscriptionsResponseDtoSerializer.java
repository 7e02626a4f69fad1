/*
 * Converts ModifySubscriptionsResponseDto to and from a kotlinx.serialization stream as three
 * elements: index 0 is code, 1 is msg and 2 is data. deserialize takes elements in whatever order
 * the decoder yields them and marks each index it sees in a bit mask. It requires code and leaves
 * msg or data null when they are absent. serialize always writes code, and writes the other two
 * only when they are non-null or when output.e(descriptor) is true. The shared descriptor and the
 * single instance are built once in the static initializer.
 */
package unnamed;

import java.lang.invoke.VarHandle;

import kotlinx.serialization.UnknownFieldException;

public final class ModifySubscriptionsResponseDtoSerializer implements fc5 {

    public static final ModifySubscriptionsResponseDtoSerializer instance;
    private static final gna descriptor;

    static {
        ModifySubscriptionsResponseDtoSerializer serializer = new ModifySubscriptionsResponseDtoSerializer();
        instance = serializer;
        ec9 ec = new ec9("com.pg.oralb.guardianservice.api.dto.ModifySubscriptionsResponseDto", serializer, 3);
        // Elements are registered in index order, and the index constants in childSerializers,
        // deserialize and serialize depend on that order. Only code is given false as the second
        // argument.
        ec.j("code", false);
        ec.j("msg", true);
        ec.j("data", true);
        descriptor = ec;
    }

    @Override
    public final ci6[] childSerializers() {
        ci6 stringSerializer = lh7.A(vdb.a);
        ci6 dataSerializer = lh7.A(ModifySubscriptionsDataDtoSerializer.instance);
        return new ci6[]{x06.a, stringSerializer, dataSerializer};
    }

    @Override
    public final Object deserialize(a03 decoder) {
        int fieldMask;
        int code = 0;
        gna descriptor = ModifySubscriptionsResponseDtoSerializer.descriptor;
        ja2 compositeDecoder = decoder.c(descriptor);
        boolean reading = true;
        String messageId = null;
        ModifySubscriptionsDataDto data = null;
        fieldMask = 0;
        while (reading) {
            // Index -1 ends the loop, and any index outside 0 to 2 raises UnknownFieldException.
            int index = compositeDecoder.h(descriptor);
            switch (index) {
                case 0:
                    code = compositeDecoder.s(descriptor, 0);
                    fieldMask = fieldMask | 1;
                    break;
                case 1:
                    messageId = (String) compositeDecoder.x(descriptor, 1, vdb.a, messageId);
                    fieldMask = fieldMask | 2;
                    break;
                case 2:
                    data = (ModifySubscriptionsDataDto) compositeDecoder.x(descriptor, 2, ModifySubscriptionsDataDtoSerializer.instance, data);
                    fieldMask = fieldMask | 4;
                    break;
                case -1:
                    reading = false;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        compositeDecoder.a(descriptor);
        // Bit 1 marks code. For example, input holding only msg gives mask 2, so oz0.a1 receives 2
        // and the required mask 1, and the throw null after it ends the method if that call
        // returns.
        if (1 != (fieldMask & 1)) {
            oz0.a1(fieldMask, 1, ModifySubscriptionsResponseDtoSerializer.descriptor);
            throw null;
        }
        ModifySubscriptionsResponseDto dto = new ModifySubscriptionsResponseDto();
        dto.code = code;
        if ((fieldMask & 2) == 0) {
            dto.msg = null;
        } else {
            dto.msg = messageId;
        }
        if ((fieldMask & 4) == 0) {
            dto.data = null;
        } else {
            dto.data = data;
        }
        // Keeps the field stores above from being reordered past the point where the object is
        // handed to the caller.
        VarHandle.storeStoreFence();
        return dto;
    }

    @Override
    public final gna getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(i84 encoder, Object value) {
        gna descriptor = ModifySubscriptionsResponseDtoSerializer.descriptor;
        gdb output = (gdb) encoder.c(descriptor);
        output.u(0, ((ModifySubscriptionsResponseDto) value).code, descriptor);
        // A null msg or data is skipped unless output.e(descriptor) is true. deserialize then
        // treats the skipped element as absent and sets it to null again.
        if (output.e(descriptor) || ((ModifySubscriptionsResponseDto) value).msg != null) {
            output.p(descriptor, 1, vdb.a, ((ModifySubscriptionsResponseDto) value).msg);
        }
        if (output.e(descriptor) || ((ModifySubscriptionsResponseDto) value).data != null) {
            output.p(descriptor, 2, ModifySubscriptionsDataDtoSerializer.instance, ((ModifySubscriptionsResponseDto) value).data);
        }
        output.a(descriptor);
    }
}
