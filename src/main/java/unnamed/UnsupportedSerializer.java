/*
 * Serializer whose serialize, deserialize and getDescriptor always throw IllegalStateException.
 * Only childSerializers works, returning a one-element array that holds elementSerializer as it
 * currently stands.
 */
package unnamed;

public final class UnsupportedSerializer implements ParameterizedSerializer {
    public KSerializerRef elementSerializer;

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        throw new IllegalStateException("unsupported");
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        throw new IllegalStateException("unsupported");
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        throw new IllegalStateException("unsupported");
    }

    @Override
    public final KSerializerRef[] childSerializers() {
        return new KSerializerRef[]{this.elementSerializer};
    }
}
