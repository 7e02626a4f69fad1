/*
 * Serializer for short arrays: it reports sizes, writes each element as an indexed field, and
 * reads elements one at a time into a growable ShortArrayBuffer builder.
 */
package unnamed;

public final class ShortArraySerializer extends BaseCoder {
    /**
     * Single shared instance, built from ShortArrayConfig.SERIALIZER.
     */
    public static final ShortArraySerializer INSTANCE;

    static {
        ShortArraySerializer shortArraySerializer = new ShortArraySerializer(ShortArrayConfig.SERIALIZER);
        INSTANCE = shortArraySerializer;
    }

    public ShortArraySerializer(KSerializerRef kSerializerRef) {
        super(kSerializerRef);
    }

    @Override
    public final int sizeOf(Object obj) {
        short[] sArr = (short[]) obj;
        sArr.getClass();
        return sArr.length;
    }

    @Override
    public final void readInto(ProtoReader protoReader, int index, Object obj) {
        ShortArrayBuffer shortArrayBuffer = (ShortArrayBuffer) obj;
        shortArrayBuffer.getClass();
        short value = protoReader.readShortElement(this.fieldInfo, index);
        BooleanArrayBase.checkBuilder(shortArrayBuffer);
        // Elements land at the current size in arrival order, so index is used only for reading,
        // not for placing the value.
        shortArrayBuffer.samples[shortArrayBuffer.size] = value;
        shortArrayBuffer.size++;
    }

    @Override
    public final Object toBuilder(Object obj) {
        short[] sArr = (short[]) obj;
        sArr.getClass();
        ShortArrayBuffer shortArrayBuffer = new ShortArrayBuffer();
        shortArrayBuffer.samples = sArr;
        shortArrayBuffer.size = sArr.length;
        // A 3-element array yields size 3, so the next readInto appends at index 3.
        shortArrayBuffer.grow(10);
        return shortArrayBuffer;
    }

    @Override
    public final Object newBuilder() {
        return new short[0];
    }

    @Override
    public final void writeValues(Encoder encoder, Object obj, int count) {
        short[] sArr = (short[]) obj;
        encoder.getClass();
        sArr.getClass();
        // Writes only the first count elements, each preceded by writeField with its index; a
        // count above the array length throws ArrayIndexOutOfBoundsException, and the encoder is
        // cast to ProtoWriterImpl only when count is above zero.
        for (int index = 0; index < count; index++) {
            short s = sArr[index];
            ProtoWriterImpl protoWriterImpl = (ProtoWriterImpl) encoder;
            FieldInfo fieldInfo = this.fieldInfo;
            fieldInfo.getClass();
            protoWriterImpl.writeField(fieldInfo, index);
            protoWriterImpl.writeShort(s);
        }
    }
}
