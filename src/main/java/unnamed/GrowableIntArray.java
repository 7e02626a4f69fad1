/*
 * Int buffer whose used length is size, kept separate from the capacity of data.
 */
package unnamed;

import java.util.Arrays;

public final class GrowableIntArray extends BooleanArrayBase {

  public int[] data;

  public int size;

  @Override
  public Object toArray() {
    // Copies only the first size ints, so spare capacity is dropped.
    return Arrays.copyOf(this.data, this.size);
  }

  @Override
  public void ensureCapacity(int minCapacity) {
    final int[] buffer = this.data;
    final int currentCapacity = buffer.length;
    if (currentCapacity < minCapacity) {
      // Grows to the larger of double the capacity and minCapacity: a length of 4 asked for 5
      // becomes 8, and asked for 10 becomes 10.
      final int doubledCapacity = currentCapacity * 2;
      final int newCapacity = minCapacity < doubledCapacity ? doubledCapacity : minCapacity;
      this.data = Arrays.copyOf(buffer, newCapacity);
    }
  }

  @Override
  public int count() {
    return this.size;
  }
}
