/*
 * Recognizes the four unsigned inline types by checking that a descriptor is inline and is one of
 * the UInt, ULong, UByte or UShort codec descriptors.
 */
package unnamed;

import java.util.Set;

public abstract class InlineTypeUtils {

  public static final Set inlineClasses;

  static {
    TypeDescriptor[] elements = new TypeDescriptor[4];
    elements[0] = UIntCodec.descriptor;
    elements[1] = ULongCodec.descriptor;
    elements[2] = UByteCodec.descriptor;
    elements[3] = UShortCodec.descriptor;
    inlineClasses = ArraySets.toSet(elements);
  }

  public static final boolean isUnsignedInline(TypeDescriptor descriptor) {
    // A null descriptor throws NullPointerException here.
    descriptor.getClass();
    if (!descriptor.isInline()) {
      return false;
    }
    return inlineClasses.contains(descriptor);
  }
}
