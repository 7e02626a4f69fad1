/*
 * Serializable wrapper over an int array, compared, hashed and printed element by element, with
 * length taken from the array at construction.
 */
package unnamed;

import java.io.Serializable;
import java.util.Arrays;

public final class IntArrayValue implements Serializable {

  public final int[] data;

  public final int length;

  /**
   * EMPTY is the shared zero-length instance that readResolve returns for empty arrays.
   */
  public static final IntArrayValue EMPTY = new IntArrayValue(new int[0]);

  public IntArrayValue(int[] data) {
    this.data = data;
    this.length = data.length;
  }

  /** Checks the equality of this instance with {@code object}. */
  @Override
  public final boolean equals(Object object) {
    if (object == this) {
      return true;
    }
    if (object instanceof IntArrayValue) {
      IntArrayValue that = (IntArrayValue) object;
      if (this.length != that.length) {
        return false;
      }
      for (int i = 0; i < this.length; i++) {
        // vi6.t is called with each index and the respective length before that element is read.
        vi6.t(i, this.length);
        int value = this.data[i];
        vi6.t(i, that.length);
        if (value != that.data[i]) {
          return false;
        }
      }
      return true;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Starts at 1 and folds as hash * 31 + element, so [1, 2] gives (1 * 31 + 1) * 31 + 2 = 994.
    int hash = 1;
    for (int i = 0; i < length; i++) {
      hash *= 31;
      hash += Integer.hashCode(data[i]);
    }
    return hash;
  }

  @Override
  public final String toString() {
    if (length == 0) {
      return "[]";
    }

    // The capacity assumes about five characters per element; the builder grows if more are
    // needed.
    StringBuilder builder = new StringBuilder(5 * length);
    builder.append('[').append(data[0]);
    for (int i = 1; i < length; i++) {
      builder.append(", ").append(data[i]);
    }
    builder.append(']');
    return builder.toString();
  }

  // Serializes a copy trimmed to length when the backing array is longer
  public Object writeReplace() {
    return (length < data.length) ? new IntArrayValue(Arrays.copyOfRange(data, 0, length)) : this;
  }

  // Keeps the shared empty instance unique after deserialization
  public Object readResolve() {
    return (length == 0) ? EMPTY : this;
  }
}
