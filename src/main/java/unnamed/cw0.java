/*
 * Encodes and decodes boolean arrays for the field given by the inherited FieldInfo. Decoding
 * grows an aw0 builder one read boolean at a time; its field a holds the array and b the count.
 * Encoding writes each element together with its index.
 */
package unnamed;

public final class cw0 extends BaseCoder {
    public static final cw0 c = new cw0(dw0.a);

    public cw0(CoderConfig coderConfig) {
        super(coderConfig);
    }

    @Override
    public final int d(Object obj) {
        boolean[] values = (boolean[]) obj;
        values.getClass();
        return values.length;
    }

    @Override
    public final void f(ProtoReader protoReader, int index, Object obj) {
        aw0 builder = (aw0) obj;
        builder.getClass();
        boolean value = protoReader.readBoolean(this.b, index);
        // Capacity is ensured before a is read; then the value goes at index count and count grows
        // by one, so count 3 writes a[3] and leaves b at 4.
        BooleanArrayBase.ensureCapacity(builder);
        boolean[] data = builder.a;
        int count = builder.b;
        builder.b = count + 1;
        data[count] = value;
    }

    @Override
    public final Object g(Object obj) {
        boolean[] values = (boolean[]) obj;
        values.getClass();
        aw0 builder = new aw0();
        builder.a = values;
        builder.b = values.length;
        builder.b(10);
        return builder;
    }

    @Override
    public final Object j() {
        return new boolean[0];
    }

    @Override
    public final void k(ma2 encoder, Object obj, int size) {
        boolean[] values = (boolean[]) obj;
        encoder.getClass();
        values.getClass();
        // size, not values.length, bounds the loop, so it must not exceed the array length.
        for (int i = 0; i < size; i++) {
            boolean value = values[i];
            ProtoWriterImpl protoWriterImpl = (ProtoWriterImpl) encoder;
            FieldInfo fieldInfo = this.b;
            fieldInfo.getClass();
            protoWriterImpl.beginElement(fieldInfo, i);
            protoWriterImpl.writeBoolean(value);
        }
    }
}
