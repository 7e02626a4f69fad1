/*
 * Serializes long arrays through a base coder. A LongSnapshot holds the finished array, and a
 * LongListBuilder collects decoded elements. Encoding writes the first count values one at a time.
 * Decoding turns a snapshot into a builder with toBuilder, then readElement appends each decoded
 * long.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class LongArrayCoder extends BaseCoder {
    public static final LongArrayCoder INSTANCE;
    static {
        INSTANCE = new LongArrayCoder(LongElementSerializer.INSTANCE);
    }

    @Override  // unnamed.BaseCoder
    public int size(Object object) {
        return ((LongSnapshot)object).values.length;
    }

    @Override  // unnamed.BaseCoder
    public void readElement(ProtoReader proto_reader, int i, Object object) {
        LongListBuilder builder = (LongListBuilder)object;
        long value = proto_reader.elementDecoder(this.descriptor, i).decodeLong();
        ArrayBuilderSupport.ensureCapacity(builder);
        // ensureCapacity runs first because the value is written at position, which then advances.
        builder.buffer[builder.position++] = value;
    }

    @Override  // unnamed.BaseCoder
    public Object toBuilder(Object object) {
        long[] values = ((LongSnapshot)object).values;
        LongListBuilder builder = new LongListBuilder();
        // The builder takes the snapshot's array itself with position at its end, so decoded
        // values are appended after the existing ones.
        builder.buffer = values;
        builder.position = values.length;
        builder.ensureCapacity(10);
        return builder;
    }

    @Override  // unnamed.BaseCoder
    public Object emptyValue() {
        long[] values = new long[0];
        LongSnapshot snapshot = new LongSnapshot();
        snapshot.values = values;
        // The fence orders the array store before the snapshot is published.
        VarHandle.storeStoreFence();
        return snapshot;
    }

    @Override  // unnamed.BaseCoder
    public void writeElements(ElementWriter encoder, Object object, int count) {
        long[] values = ((LongSnapshot)object).values;
        MessageSink sink = (MessageSink)encoder;
        for(int index = 0; index < count; ++index) {
            ElementDescriptor elementDescriptor = this.descriptor;
            sink.elementEncoder(elementDescriptor, index).encodeLong(values[index]);
        }
    }

    public LongArrayCoder(KSerializerRef serializer) {
        super(serializer);
    }
}
