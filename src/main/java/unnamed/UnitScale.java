/*
 * Fixed scale of 1.0 on both axes; every UnitScale equals every other and hashes like 1.0f.
 */
package unnamed;

public final class UnitScale implements ScaleProvider {
  @Override
  public final boolean equals(Object paramObject) {
    if (this == paramObject)
      return true; 
    if (!(paramObject instanceof UnitScale))
      return false; 
    return (Float.compare(1.0f, 1.0f) == 0);
  }
  
  @Override
  public final long scaleToPacked(long paramLong1, long paramLong2) {
    // Packs the same factor 1.0 for both axes into one long
    long l = (long) Float.floatToRawIntBits(1.0f) << 32 | Float.floatToRawIntBits(1.0f) & 0xFFFFFFFFL;
    int i = FlagDefaults.DEFAULT_FLAGS;
    return l;
  }
  
  @Override
  public final int hashCode() {
    return Float.hashCode(1.0f);
  }
  
  @Override
  public final String toString() {
    return "FixedScale(value=1.0)";
  }
}
