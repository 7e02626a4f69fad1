/*
 * Collects long values in a growable array, where size counts the slots in use; snapshot copies
 * exactly that many into a new LongSnapshot.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Arrays;

public final class LongListBuilder extends ArrayBuilder {

  public long[] values;
  public int size;

  @Override
  public final Object snapshot() {
    var copy = Arrays.copyOf(values, size);
    var snapshot = new LongSnapshot();

    snapshot.values = copy;

    // Make the copied array visible before the snapshot is published.
    VarHandle.storeStoreFence();
    return snapshot;
  }

  @Override
  public final void ensureCapacity(int index) {
    var tmp = values;
    // Grows only when the array is shorter than index, to the larger of index and double the
    // length: length 4 with index 5 gives 8.
    if (tmp.length < index) {
      tmp = Arrays.copyOf(tmp, Math.max(index, tmp.length * 2));
      values = tmp;
    }
  }

  @Override
  public final int size() {
    return size;
  }

}
