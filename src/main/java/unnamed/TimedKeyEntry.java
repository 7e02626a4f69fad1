/*
 * Immutable record pairing a parcelable key and a label with a timestamp in milliseconds.
 */
package unnamed;

public final class TimedKeyEntry {
    public final AbstractParcelable key;
    public final String label;
    public final long timestampMillis;

    public TimedKeyEntry(AbstractParcelable key, String label, long timestampMillis) {
        this.key = key;
        this.label = label;
        this.timestampMillis = timestampMillis;
    }
}
