/*
 * Immutable value record of a finished span: name, start and end times, parent, type, internal and
 * private flags, attributes, events and error code. equals compares every field. hashCode folds
 * the same fields in a fixed order with multiplier 31, counting a null parent or a null error code
 * as 0.
 */
package unnamed;

import io.embrace.android.embracesdk.spans.ErrorCode;

import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class CompletedSpanRecord {
    /**
     * Raw map and list, so equality and hashing rely on their own equals and hashCode.
     */
    public final Map attributes;
    public final List events;
    /**
     * May be null; equals compares it with == and hashCode adds 0 for null.
     */
    public final ErrorCode errorCode;
    public final long endTimeMs;
    public final boolean internal;
    public final boolean isPrivate;
    public final String name;
    public final SpanParent parent;
    public final long startTimeMs;
    public final EmbedKey type;

    public CompletedSpanRecord(String name, long startTimeMs, long endTimeMs, SpanParent parent, EmbedKey type, boolean internal, boolean isPrivate, Map attributes, List events, ErrorCode errorCode) {
        this.name = name;
        this.startTimeMs = startTimeMs;
        this.endTimeMs = endTimeMs;
        this.parent = parent;
        this.type = type;
        this.internal = internal;
        this.isPrivate = isPrivate;
        this.attributes = attributes;
        this.events = events;
        this.errorCode = errorCode;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof CompletedSpanRecord)) {
            return false;
        }
        // The name is compared first, and unequal names return false without checking the rest.
        return Intrinsics.areEqual(this.name, ((CompletedSpanRecord)other).name) ? this.startTimeMs == ((CompletedSpanRecord)other).startTimeMs && this.endTimeMs == ((CompletedSpanRecord)other).endTimeMs && Intrinsics.areEqual(this.parent, ((CompletedSpanRecord)other).parent) && Intrinsics.areEqual(this.type, ((CompletedSpanRecord)other).type) && this.internal == ((CompletedSpanRecord)other).internal && this.isPrivate == ((CompletedSpanRecord)other).isPrivate && Intrinsics.areEqual(this.attributes, ((CompletedSpanRecord)other).attributes) && Intrinsics.areEqual(this.events, ((CompletedSpanRecord)other).events) && this.errorCode == ((CompletedSpanRecord)other).errorCode : false;
    }

    @Override
    public int hashCode() {
        // name, type and attributes are dereferenced without null checks, so hashing needs all
        // three non-null.
        int nameHash = this.name.hashCode() * 0x1F;
        int startHash = DateTimeUtilsKt.hashLong(this.startTimeMs, nameHash, 0x1F);
        int endHash = DateTimeUtilsKt.hashLong(this.endTimeMs, startHash, 0x1F);
        SpanParent parentSpan = this.parent;
        // A null parent contributes 0 before the running hash is scaled by 31.
        int parentHash = (endHash + (parentSpan == null ? 0 : parentSpan.hashCode())) * 0x1F;
        int flagsHash = DateTimeUtilsKt.hashBoolean(DateTimeUtilsKt.hashBoolean((this.type.hashCode() + parentHash) * 0x1F, 0x1F, this.internal), 0x1F, this.isPrivate);
        int eventsHash = DateTimeUtilsKt.hashObject((this.attributes.hashCode() + flagsHash) * 0x1F, 0x1F, this.events);
        // The error code hash is added last, with no further multiply.
        return this.errorCode == null ? eventsHash : eventsHash + this.errorCode.hashCode();
    }

    @Override
    public String toString() {
        // Prints the label BufferedRecordCompletedSpan and uses private= for the isPrivate field.
        return "BufferedRecordCompletedSpan(name=" + this.name + ", startTimeMs=" + this.startTimeMs + ", endTimeMs=" + this.endTimeMs + ", parent=" + this.parent + ", type=" + this.type + ", internal=" + this.internal + ", private=" + this.isPrivate + ", attributes=" + this.attributes + ", events=" + this.events + ", errorCode=" + this.errorCode + ')';
    }
}
