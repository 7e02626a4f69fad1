package unnamed;

/**
 * Plain mutable pair of a count and a timestamp, with no behavior of its own.
 */
public final class CounterState2 {
    public int count;
    public long timestamp;
}
