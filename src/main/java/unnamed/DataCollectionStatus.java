/*
 * Holds two PerformanceSetting values and a session sampling rate, with value-based equals,
 * hashCode and toString.
 */
package unnamed;

/** The [DataCollection] statuses for both Crashlytics and Performance. */
public final class DataCollectionStatus {
    public PerformanceSetting performance;
    public PerformanceSetting crashlytics;
    public double sessionSamplingRate;

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // The settings are compared by identity, while the rate uses Double.compare. Under that
        // comparison NaN equals NaN and 0.0 differs from -0.0.
        return other instanceof DataCollectionStatus && this.performance == ((DataCollectionStatus) other).performance && this.crashlytics == ((DataCollectionStatus) other).crashlytics && Double.compare(this.sessionSamplingRate, ((DataCollectionStatus) other).sessionSamplingRate) == 0;
    }

    @Override
    public int hashCode() {
        // Both settings must be non-null here, or hashCode throws NullPointerException.
        int result = this.performance.hashCode();
        result = result * 31 + this.crashlytics.hashCode();
        return result * 31 + Double.hashCode(this.sessionSamplingRate);
    }

    @Override
    public String toString() {
        return "DataCollectionStatus(performance=" + this.performance + ", crashlytics=" + this.crashlytics + ", sessionSamplingRate=" + this.sessionSamplingRate + ")";
    }
}
