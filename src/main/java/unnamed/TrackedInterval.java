/*
 * Value holder for a named interval: start and end times in milliseconds, attributes, events and
 * an error code. Equality, hashing and text are all built from these six fields.
 */
package unnamed;

import io.embrace.android.embracesdk.spans.ErrorCode;

import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class TrackedInterval {
    public List events;
    public long startTimeMs;
    public Map attributes;
    public ErrorCode errorCode;
    public String name;
    public long endTimeMs;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrackedInterval)) {
            return false;
        } else {
            TrackedInterval trackedInterval = (TrackedInterval) obj;
            // Name, attributes and events are compared through NullSafe.equal, while errorCode is
            // compared by reference with ==.
            return NullSafe.equal(this.name, trackedInterval.name) && this.startTimeMs == trackedInterval.startTimeMs && this.endTimeMs == trackedInterval.endTimeMs && NullSafe.equal(this.attributes, trackedInterval.attributes) && NullSafe.equal(this.events, trackedInterval.events) && this.errorCode == trackedInterval.errorCode;
        }
    }

    @Override
    public final int hashCode() {
        // Folds name, startTimeMs, endTimeMs, attributes and events into one value through the
        // DateTimeUtilsKt helpers with multiplier 31, then adds the error code's hash, or 0 when
        // it is null. The fields are mutable, so changing one after storing the object in a
        // hash-based collection makes it unfindable there.
        int start = DateTimeUtilsKt.hashLong(this.startTimeMs, Objects.hashCode(this.name) * 31, 31);
        int end = DateTimeUtilsKt.hashLong(this.endTimeMs, start, 31);
        int withEvents = DateTimeUtilsKt.hashList((Objects.hashCode(this.attributes) + end) * 31, 31, this.events);
        ErrorCode errorCode = this.errorCode;
        return withEvents + (errorCode == null ? 0 : errorCode.hashCode());
    }

    @Override
    public final String toString() {
        return "TrackedInterval(name=" + this.name + ", startTimeMs=" + this.startTimeMs + ", endTimeMs=" + this.endTimeMs + ", attributes=" + this.attributes + ", events=" + this.events + ", errorCode=" + this.errorCode + ")";
    }
}
