/*
 * Converts a Boolean to and from the encoder and decoder, using the primitive descriptor named
 * kotlin.Boolean. Serialize unboxes its argument, so a non-Boolean value throws ClassCastException
 * and null throws NullPointerException.
 */
package unnamed;

public final class BooleanSerializer implements KSerializerRef {
    public static final BooleanSerializer INSTANCE = new BooleanSerializer();
    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.Boolean", PrimitiveKindRef.BOOLEAN);

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        return Boolean.valueOf(decoder.decodeBoolean());
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        encoder.encodeBoolean(((Boolean) value).booleanValue());
    }
}
