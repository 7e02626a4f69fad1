/*
 * Value key made of a float value, a timestamp and a duration; equals and hashCode both use
 * exactly these three fields.
 */
package unnamed;

import java.util.Objects;

public final class SampleKey {
    public float value;
    public long timestamp;
    public long duration;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SampleKey)) {
            return false;
        }
        SampleKey sampleKey = (SampleKey) obj;
        return this.timestamp == sampleKey.timestamp && this.value == sampleKey.value && this.duration == sampleKey.duration;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(Long.valueOf(this.timestamp), Float.valueOf(this.value), Long.valueOf(this.duration));
    }
}
