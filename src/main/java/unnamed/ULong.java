/*
 * Boxes a long treated as unsigned: compareTo orders values as unsigned, while equals, hashCode
 * and isEqual work on the raw bits.
 */
package unnamed;

public final class ULong implements Comparable {
  public long data;

  /**
   * Compares two raw values bit for bit without creating ULong objects.
   */
  public static final boolean isEqual(long first, long second) {
     return first == second;
  }

  @Override
  public final int compareTo(Object other) {
    var otherData = ((ULong) other).data;
    // flipping the sign bit makes signed comparison order the values as unsigned
    return ObjectUtils.compare(this.data ^ Long.MIN_VALUE, otherData ^ Long.MIN_VALUE);
  }

  @Override
  public final boolean equals(Object other) {
    var value = this.data;
     return other instanceof ULong && value == ((ULong) other).data;
  }

  @Override
  public final int hashCode() {
     // Gives the same hash as Long for the same bits, which keeps it consistent with equals.
     return (Long.valueOf(data)).hashCode();
  }

  @Override
  public final String toString() {
     return NumberFormatting.toUnsignedString(10, data);
  }
}
