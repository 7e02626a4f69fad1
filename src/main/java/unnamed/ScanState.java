/*
 * Mutable holder of an index, offset, length, count, an enabled flag and an int array.
 */
package unnamed;

public final class ScanState {
    public int index;
    public boolean enabled;
    public int offset;
    public int length;
    public int[] data;
    public int count;
}
