/*
 * Lists Kotlin's four unsigned array classes, each built from a class identifier parsed from its
 * slash-separated name and exposing that identifier's simple name. $ENTRIES wraps values() as
 * Kotlin enum entries.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum UnsignedArrayType {
  UBYTEARRAY(BleFormatter.parseClassId("kotlin/UByteArray", false)),
  USHORTARRAY(BleFormatter.parseClassId("kotlin/UShortArray", false)),
  UINTARRAY(BleFormatter.parseClassId("kotlin/UIntArray", false)),
  ULONGARRAY(BleFormatter.parseClassId("kotlin/ULongArray", false));

  private final ClassIdentifier classId;
  private final SimpleName typeName;

  UnsignedArrayType(ClassIdentifier classId) {
    this.classId = classId;
    this.typeName = classId.getSimpleName();
  }

  public final SimpleName getTypeName() {
    return typeName;
  }

  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
