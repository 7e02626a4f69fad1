/*
 * Serializes plain strings, with decoding and encoding delegated to the decoder's and encoder's
 * string methods and a shared primitive descriptor.
 */
package unnamed;

public final class StringSerializer implements KSerializerRef {
    public static final StringSerializer instance;
    public static final PrimitiveDescriptor descriptor;

    @Override
    public Object deserialize(ValueDecoder decoder) {
        return decoder.decodeString();
    }

    @Override
    public SerialDescriptorRef getDescriptor() {
        return descriptor;
    }

    static {
        instance = new StringSerializer();
        descriptor = new PrimitiveDescriptor("kotlin.String", PrimitiveKinds.STRING);
    }

    @Override
    public void serialize(ValueEncoder encoder, Object value) {
        // The cast throws ClassCastException for any value that is not a String.
        String value1 = (String) value;
        encoder.encodeString(value1);
    }
}
