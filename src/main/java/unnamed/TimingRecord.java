/*
 * Plain holder for a sample map and start, elapsed and end times.
 */
package unnamed;

public final class TimingRecord {
    public SampleMap sample;
    public long startTime;
    public long elapsed;
    public long endTime;
}
