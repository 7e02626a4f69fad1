/*
 * Extends BaseTimedRecord with one public mutable long field, timeUs.
 */
package unnamed;

public final class TimedBucket extends BaseTimedRecord {
    public long timeUs;
}
