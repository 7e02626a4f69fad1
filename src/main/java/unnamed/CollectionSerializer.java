/*
 * Decodes a collection by filling a builder element by element and then turning the builder into
 * the result; subclasses supply the builder, the element reading and the conversions.
 */
package unnamed;

import java.util.Iterator;

public abstract class CollectionSerializer implements KSerializerRef {

    @Override
    public Object deserialize(ValueDecoder decoder) {
        return merge(decoder);
    }

    public final Object merge(ValueDecoder decoder) {
        Object builder = createBuilder();
        // Indices from the decoder are shifted by the builder's current size, so decoded elements
        // go after any the builder already holds.
        int startIndex = builderSize(builder);
        CompositeValueDecoder compositeDecoder = decoder.beginStructure(getDescriptor());
        while (true) {
            int index = compositeDecoder.decodeElementIndex(getDescriptor());
            // -1 marks that all elements have been read.
            if (index == -1) {
                break;
            }
            readElement(compositeDecoder, index + startIndex, builder);
        }
        // endStructure runs only after the -1 marker, once every element has been read.
        compositeDecoder.endStructure(getDescriptor());
        return build(builder);
    }

    public abstract void readElement(CompositeValueDecoder decoder, int index, Object builder);
    public abstract Object toBuilder(Object collection);

    public abstract Object build(Object builder);

    public abstract int builderSize(Object builder);


    public abstract Iterator iterator(Object collection);

    public abstract int sizeOf(Object collection);

    public abstract Object createBuilder();
}
