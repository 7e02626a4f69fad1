/*
 * Serializes an unsigned byte as an inline element holding one byte, using one shared descriptor
 * for both directions.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class UByteSerializer implements KSerializerRef {
    public static final UByteSerializer INSTANCE = new UByteSerializer();
    public static final InlineDescriptor DESCRIPTOR = NodeVisitor.createInlineDescriptor(ArrayCoderConfig.INSTANCE, "kotlin.UByte");

    @Override
    public final Object deserialize(ValueDecoder valueDecoder) {
        byte data = valueDecoder.decodeInlineElement(DESCRIPTOR).decodeByte();
        UByteValue value = new UByteValue();
        value.data = data;
        // The fence orders the data write before the value is returned for publication.
        VarHandle.storeStoreFence();
        return value;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object obj) {
        // Passing anything other than a UByteValue raises a ClassCastException.
        byte data = ((UByteValue) obj).data;
        encoder.encodeInline(DESCRIPTOR).encodeByte(data);
    }
}
