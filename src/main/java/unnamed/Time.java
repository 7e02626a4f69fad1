/*
 * Serializable time record. equals, hashCode and toString use only millis, so two instances that
 * differ only in baseMillis or deltaMillis compare equal and hash alike.
 */
package unnamed;

@SerializableModel
public final class Time {
    public static final TimeCompanion Companion = new TimeCompanion();
    public long millis;
    public long baseMillis;
    public long deltaMillis;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Time)) {
            return false;
        }
        Time other = (Time) o;
        return millis == other.millis;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(millis);
    }

    @Override
    public final String toString() {
        return "Time(ms=" + millis + ")";
    }
}
