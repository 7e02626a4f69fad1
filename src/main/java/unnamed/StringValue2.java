/*
 * Wrapper around one string; equality, hashing and text form all come from value.
 */
package unnamed;

/** StringValue Class. */
public final class StringValue2 implements ValueType {

  public String value;

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof StringValue2)) return false;
    StringValue2 that = (StringValue2) other;
    // equals and hashCode call methods on value, so value must be set before either is used.
    return value.equals(that.value);
  }

  @Override
  public int hashCode() {
    return value.hashCode();
  }

  @Override
  public String toString() {
    return value;
  }
}
