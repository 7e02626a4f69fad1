package unnamed;

public interface ValueTransform extends TypeDescriptorSource {
   /**
    * Single-method transform from one value to another. Type descriptors come through
    * TypeDescriptorSource.
    */
   Object invoke(Object val);
}
