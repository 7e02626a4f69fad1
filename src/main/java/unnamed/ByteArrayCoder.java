/*
 * Adapts byte arrays to an element-by-element coding scheme. toBuilder wraps an existing array in
 * a growable ByteBufferBuilder, and writeElement appends one read byte to such a builder. writeTo
 * emits the first count bytes, each preceded by its field and index. getEncodedSize is the plain
 * array length, and newEmptyArray supplies the zero-length case.
 */
package unnamed;

public final class ByteArrayCoder extends BaseCoder {
    public static final ByteArrayCoder INSTANCE = new ByteArrayCoder(ArrayCoderConfig.DEFAULT);

    @Override
    public final void writeElement(ElementReader reader, int index, Object target) {
        ByteBufferBuilder builder = (ByteBufferBuilder)target;
        // getClass() serves as a null check, so a null builder fails before anything is read.
        builder.getClass();
        byte value = reader.readByte(this.fieldInfo, index);
        // Capacity is ensured before the post-increment store so that size never indexes past the
        // end of buffer.
        BooleanArrayBase.ensureCapacity(builder);
        builder.buffer[builder.size++] = value;
    }

    @Override
    public final int getEncodedSize(Object value) {
        byte[] bytes = (byte[])value;
        bytes.getClass();
        return bytes.length;
    }

    @Override
    public final Object toBuilder(Object value) {
        byte[] bytes = (byte[])value;
        bytes.getClass();
        ByteBufferBuilder builder = new ByteBufferBuilder();
        // The builder is handed the caller's array itself, with size at its full length, before
        // reserve(10) asks for extra room.
        builder.buffer = bytes;
        builder.size = bytes.length;
        builder.reserve(10);
        return builder;
    }

    @Override
    public final Object newEmptyArray() {
        return new byte[0];
    }

    @Override
    public final void writeTo(ElementWriter writer, Object value, int count) {
        byte[] bytes = (byte[])value;
        writer.getClass();
        bytes.getClass();

        // Only the first count elements are written, so count must not exceed bytes.length or
        // indexing throws.
        for (int i = 0; i < count; ++i) {
            byte element = bytes[i];
            ProtoWriterImpl protoWriter = (ProtoWriterImpl)writer;
            FieldInfo fieldInfo = this.fieldInfo;
            fieldInfo.getClass();
            // Each byte is preceded by the field and its position i, then its value is written.
            protoWriter.writeField(fieldInfo, i);
            protoWriter.writeByte(element);
        }

    }

    public ByteArrayCoder(KSerializerRef serializer) {
        super(serializer);
    }
}
