/*
 * Declares writing one value at an index of a descriptor through a given serializer, beginning a
 * descriptor, and a boolean query per descriptor.
 */
package unnamed;

public interface Encoder {
   void write(SerialDescriptor descriptor, int index, KSerializerRef serializer, Object value);

   void begin(SerialDescriptor descriptor);

   boolean contains(SerialDescriptor descriptor);
}
