/*
 * Plain mutable record of a flag, a count, two SampleIntervalTracker slots and a timestamp.
 */
package unnamed;

public final class PendingState {
    public boolean isEnabled;
    public int count;
    public SampleIntervalTracker first;
    public SampleIntervalTracker second;
    public long timestamp;
}
