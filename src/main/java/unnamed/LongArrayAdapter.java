/*
 * Serializer adapter for long[] values. wrap loads an array into a growable LongBuffer and
 * writeElement appends one decoded long per call. writeElements encodes the first size entries as
 * long elements. emptyValue returns a plain zero-length array.
 */
package unnamed;

public final class LongArrayAdapter extends BaseCoder {
   public static final LongArrayAdapter INSTANCE = new LongArrayAdapter(LongSerializer.INSTANCE);

   @Override
   public int size(Object value) {
      long[] array = (long[])value;
      // getClass() acts as a null check. The same check is used in wrap and writeElements.
      array.getClass();
      return array.length;
   }

   @Override
   public void writeElement(ProtoReader reader, int index, Object value) {
      LongBuffer buffer = (LongBuffer)value;
      long num = reader.decodeLongElement(this.descriptor, index);
      ArrayBuilder.ensureDefaultCapacity(buffer);
      // Capacity is checked before storing, and count then moves past the new slot.
      buffer.values[buffer.count++] = num;
   }

   @Override
   public Object wrap(Object value) {
      long[] array = (long[])value;
      array.getClass();
      LongBuffer buffer = new LongBuffer();
      buffer.values = array;
      // The buffer starts with the array's elements and count set to their number.
      // ensureCapacity(10) then makes room for appends.
      buffer.count = array.length;
      buffer.ensureCapacity(10);
      return buffer;
   }

   @Override
   public Object emptyValue() {
      long[] empty = new long[0];
      return empty;
   }

   @Override
   public void writeElements(Encoder encoder, Object value, int size) {
      long[] array = (long[])value;
      encoder.getClass();
      array.getClass();
      int index = 0;

      // size must not exceed the array length, or indexing throws.
      while (index < size) {
         long num = array[index];
         ((ProtoWriterImpl)encoder).encodeLongElement(this.descriptor, index, num);
         index++;
      }
   }

   public LongArrayAdapter(KSerializerRef serializer) {
      super(serializer);
   }
}
