/*
 * Serializer adapter for int arrays held in UIntArrayValue.storage. For decoding, wrap moves the
 * values into a growable UIntArrayBuilder and writeElement appends one decoded int per call. For
 * encoding, writeElements writes the first size ints as inline elements. emptyValue returns a
 * zero-length wrapper.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class IntArrayAdapter extends BaseCoder {
   public static final IntArrayAdapter INSTANCE = new IntArrayAdapter(UIntSerializer.INSTANCE);

   @Override
   public int size(Object value) {
      return ((UIntArrayValue)value).storage.length;
   }

   @Override
   public void writeElement(ProtoReader reader, int index, Object value) {
      UIntArrayBuilder builder = (UIntArrayBuilder)value;
      int num = reader.decodeInlineElement(this.descriptor, index).decodeInt();
      ArrayBuilder.ensureDefaultCapacity(builder);
      // Capacity is checked first, and count advances only after the store, so count always equals
      // the number of filled slots.
      builder.values[builder.count++] = num;
   }

   @Override
   public Object wrap(Object value) {
      int[] array = ((UIntArrayValue)value).storage;
      UIntArrayBuilder builder = new UIntArrayBuilder();
      // The builder starts with the array's elements and a count equal to their number.
      // ensureCapacity(10) then makes room for further appends.
      builder.values = array;
      builder.count = array.length;
      builder.ensureCapacity(10);
      return builder;
   }

   @Override
   public Object emptyValue() {
      int[] empty = new int[0];
      UIntArrayValue buffer = new UIntArrayValue();
      buffer.storage = empty;
      // The fence publishes the storage array before the wrapper is returned.
      VarHandle.storeStoreFence();
      return buffer;
   }

   @Override
   public void writeElements(Encoder encoder, Object value, int size) {
      int[] array = ((UIntArrayValue)value).storage;

      // size comes from the caller and must not exceed the storage length, or indexing throws.
      for (int index = 0; index < size; index++) {
         ((ProtoWriterImpl)encoder).encodeInlineElement(this.descriptor, index).encodeInt(array[index]);
      }
   }

   public IntArrayAdapter(KSerializerRef serializer) {
      super(serializer);
   }
}
