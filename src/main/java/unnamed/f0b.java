/*
 * Mutable holder of two longs a and b and an int c, which toString labels start time, end time and
 * speed divisor; equals and hashCode compare all three by value.
 */
package unnamed;

import java.util.Locale;
import java.util.Objects;

/** A segment of time. */
public final class f0b {
  public long a;

  public long b;
  public int c;

  @Override // java.lang.Object
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || f0b.class != o.getClass()) {
      return false;
    }
    f0b segment = (f0b) o;
    return this.a == segment.a
        && this.b == segment.b
        && this.c == segment.c;
  }

  /**
   * The fields are public and mutable, so changing one after the object is used as a hash key
   * changes its hash.
   */
  @Override
  public final int hashCode() {
    return Objects.hash(Long.valueOf(this.a), Long.valueOf(this.b),
            Integer.valueOf(this.c));
  }

  @Override // java.lang.Object
  public final String toString() {
    long startTimeMs = this.a;
    long endTimeMs = this.b;
    int speedDivisor = this.c;
    String info = rgc.a;
    Locale locale = Locale.US;
    return "Segment: startTimeMs=" + startTimeMs + ", endTimeMs=" + endTimeMs
        + ", speedDivisor=" + speedDivisor;
  }
}
