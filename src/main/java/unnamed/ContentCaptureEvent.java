/*
 * Immutable record of an event id, a timestamp, an event type and an optional PreferenceHolder,
 * with field-by-field equality, a matching hash and a readable string.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ContentCaptureEvent {
    public final int eventId;
    public final EventType eventType;
    public final PreferenceHolder structureCompat;
    public final long timestamp;

    public ContentCaptureEvent(int id, long timestamp, EventType eventType, PreferenceHolder preferenceHolder) {
        this.eventId = id;
        this.timestamp = timestamp;
        this.eventType = eventType;
        this.structureCompat = preferenceHolder;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContentCaptureEvent)) {
            return false;
        }
        ContentCaptureEvent contentCaptureEvent = (ContentCaptureEvent) obj;
        // The primitive fields are compared first. structureCompat is compared last through
        // Intrinsics.areEqual, so two events whose holders are both null are equal.
        if (this.eventId != contentCaptureEvent.eventId) {
            return false;
        }
        if (this.timestamp != contentCaptureEvent.timestamp) {
            return false;
        }
        if (this.eventType != contentCaptureEvent.eventType) {
            return false;
        }
        return Intrinsics.areEqual(this.structureCompat, contentCaptureEvent.structureCompat);
    }

    public final int hashCode() {
        // Combines all four fields in a chain that multiplies by 31 at each step. A null
        // structureCompat contributes 0, while eventType must be non-null for hashing.
        int hashCode = Integer.hashCode(this.eventId) * 31;
        int combined = HashCombiner.combine(this.timestamp, hashCode, 31);
        hashCode = (this.eventType.hashCode() + combined) * 31;
        return hashCode + (this.structureCompat == null ? 0 : this.structureCompat.hashCode());
    }

    public final String toString() {
        return "ContentCaptureEvent(id=" + this.eventId + ", timestamp=" + this.timestamp + ", type=" + this.eventType + ", structureCompat=" + this.structureCompat + ")";
    }
}
