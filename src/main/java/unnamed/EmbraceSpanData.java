/*
 * Holds one tracing span: its trace and span ids, an optional parent id, a name, start and end
 * times in nanoseconds, a status, and its event, attribute and link collections. equals and
 * hashCode cover all ten fields in the same order, and toString prints them in declaration order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import kotlin.jvm.internal.Intrinsics;

public final class EmbraceSpanData {
    public String traceId;
    public String spanId;
    public String parentSpanId;
    public String name;
    public long startTimeNanos;
    public long endTimeNanos;
    public SpanStatus status;
    public ArrayList events;
    public LinkedHashMap attributes;
    public ArrayList links;

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EmbraceSpanData)) {
            return false;
        }
        EmbraceSpanData embraceSpanData = (EmbraceSpanData) other;
        // Only parentSpanId goes through Intrinsics.areEqual, so two null parents compare equal.
        // Every other reference field must be non-null for equals to work, and status is compared
        // by identity.
        return this.traceId.equals(embraceSpanData.traceId) && this.spanId.equals(embraceSpanData.spanId) && Intrinsics.areEqual(this.parentSpanId, embraceSpanData.parentSpanId) && this.name.equals(embraceSpanData.name) && this.startTimeNanos == embraceSpanData.startTimeNanos && this.endTimeNanos == embraceSpanData.endTimeNanos && this.status == embraceSpanData.status && this.events.equals(embraceSpanData.events) && this.attributes.equals(embraceSpanData.attributes) && this.links.equals(embraceSpanData.links);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Folds the fields in the same order equals uses. Each step coded here adds a field hash
        // and multiplies by 31, and the two helpers are also given 31. A null parentSpanId adds 0,
        // so with spanHash s that step gives s * 31. The links hash is added last with no final
        // multiply.
        int traceHash = this.traceId.hashCode() * 31;
        int spanHash = DateTimeUtilsKt.hashStringCombine(this.spanId, traceHash, 31);
        String parentSpanId = this.parentSpanId;
        int parentHash = (spanHash + (parentSpanId == null ? 0 : parentSpanId.hashCode())) * 31;
        int nameHash = DateTimeUtilsKt.hashStringCombine(this.name, parentHash, 31);
        int startHash = DateTimeUtilsKt.hashLongCombine(this.startTimeNanos, nameHash, 31);
        int endHash = DateTimeUtilsKt.hashLongCombine(this.endTimeNanos, startHash, 31);
        int statusHash = (this.status.hashCode() + endHash) * 31;
        int eventsHash = (this.events.hashCode() + statusHash) * 31;
        int attributesHash = (this.attributes.hashCode() + eventsHash) * 31;
        return this.links.hashCode() + attributesHash;
    }

    @Override // java.lang.Object
    public final String toString() {
        // Prints every field in declaration order; a null parentSpanId appears as null.
        StringBuilder sb = new StringBuilder("EmbraceSpanData(traceId=");
        sb.append(this.traceId);
        sb.append(", spanId=");
        sb.append(this.spanId);
        sb.append(", parentSpanId=");
        sb.append(this.parentSpanId);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", startTimeNanos=");
        sb.append(this.startTimeNanos);
        sb.append(", endTimeNanos=");
        sb.append(this.endTimeNanos);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", events=");
        sb.append(this.events);
        sb.append(", attributes=");
        sb.append(this.attributes);
        sb.append(", links=");
        sb.append(this.links);
        sb.append(')');
        return sb.toString();
    }
}
