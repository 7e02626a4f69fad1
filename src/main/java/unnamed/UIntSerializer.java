/*
 * Serializes an unsigned-int wrapper as an inline Int under the kotlin.UInt descriptor, passing
 * the raw 32-bit value through unchanged.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class UIntSerializer implements KSerializerRef {
    public static final UIntSerializer INSTANCE = new UIntSerializer();
    public static final PrimitiveDescriptor descriptor = NodeVisitor.inlineDescriptor(PrimitiveKind.INT, "kotlin.UInt");

    @Override
    public final Object deserialize(ValueDecoder valueDecoder) {
        // The bits are kept as they are, so a value above Int.MAX_VALUE is stored and encoded as a
        // negative int.
        int i = valueDecoder.decodeInlineElement(descriptor).decodeInt();
        UIntValue value = new UIntValue();
        value.data = i;
        VarHandle.storeStoreFence();
        return value;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder valueEncoder, Object obj) {
        int i = ((UIntValue) obj).data;
        valueEncoder.encodeInline(descriptor).encodeInt(i);
    }
}
