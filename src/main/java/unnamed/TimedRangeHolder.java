/*
 * Mutable holder pairing a BleClient with start and end indices.
 */
package unnamed;

public final class TimedRangeHolder {
    public BleClient client;
    public int startIndex;
    public int endIndex;
}
