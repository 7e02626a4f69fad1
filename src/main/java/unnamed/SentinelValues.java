/*
 * Four distinct shared marker instances; a confirmed system removal posts THIRD to a view model's
 * events.
 */
package unnamed;

public final class SentinelValues extends SentinelValue {
    public static final SentinelValues FIRST = new SentinelValues();
    public static final SentinelValues SECOND = new SentinelValues();
    public static final SentinelValues THIRD = new SentinelValues();
    public static final SentinelValues FOURTH = new SentinelValues();
}
