/*
 * BaseTimedRecord subclass that adds one mutable long field, elapsedNanos.
 */
package unnamed;

public final class LongFieldSubclass extends BaseTimedRecord {
    public long elapsedNanos;
}
