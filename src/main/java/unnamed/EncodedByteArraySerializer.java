/*
 * Serializes a byte array held in a UByteArrayBox one element at a time, using a growable
 * UByteBufferBuilder while reading. toBuilder seeds a builder with the box's array and sets
 * position to its end. readInto decodes one byte for the given tag and appends it. writeTo encodes
 * the first i bytes, each as its own inline element indexed from 0. newEmpty returns a box over an
 * empty array.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class EncodedByteArraySerializer extends BaseCoder {
    public static final EncodedByteArraySerializer INSTANCE;

    @Override
    public final int getSerializedSize( Object obj) {

        // Size is the stored array's length, for example 3 for a three-byte array.
        return ((UByteArrayBox) obj).storage.length;
    }

    @Override
    public final void readInto(ProtoReader decoder, final int tag, Object obj) {
        UByteBufferBuilder builder = (UByteBufferBuilder) obj;
        byte value = decoder.decodeInlineElement(descriptor, tag).decodeByte();
        // Makes room before writing at position, which then advances by one.
        PrimitiveBuilder.ensureCapacityDefault(builder);
        builder.buffer[builder.position++] = value;
    }

    @Override
    public final Object toBuilder(Object obj) {
        UByteArrayBox byteArr = (UByteArrayBox) obj;
        byte[] content = byteArr.storage;
        
        UByteBufferBuilder builder = new UByteBufferBuilder();
        builder.buffer = content;
        // Position starts after the existing bytes, so later readInto calls append rather than
        // overwrite.
        builder.position = content.length;
        builder.ensureCapacity(10);

        return builder;
    }

    public EncodedByteArraySerializer(KSerializerRef ci) {

        super(ci);
    }

    @Override
    public final Object newEmpty() {
        byte[] bytes = new byte[0];
        UByteArrayBox box = new UByteArrayBox();
        box.storage = bytes;
        // The fence orders the storage write before the box is returned and possibly seen by
        // another thread.
        VarHandle.storeStoreFence();
        return box;
    }

    @Override
    public final void writeTo(Encoder encoder, Object obj, int i) {
        byte[] content = ((UByteArrayBox) obj).storage;
        // Runs to i, not to storage.length; an i larger than the array length throws
        // ArrayIndexOutOfBoundsException.
        for (int index = 0; index < i; index++) {

            FieldInfo desc = descriptor;
            // The encoder must be a ProtoWriterImpl, or the cast throws.
            ProtoWriterImpl tw = (ProtoWriterImpl) encoder;
            tw.encodeInlineElement( desc, index).encodeByte(content[index]);
        }
    }

    static {
        // A single shared instance, created once at class load.
        INSTANCE = new EncodedByteArraySerializer(UByteSerializer.a);
    }
}
