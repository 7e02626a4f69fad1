/*
 * Session list item identified by uuid and displayType, with equality, hashing and text form built
 * from those two fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SessionSummary extends SessionListItem {

    public String uuid;
    public PlatformState displayType;

    @Override public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SessionSummary)) {
            return false;
        }
        final SessionSummary sessionSummary = (SessionSummary)o;
        // uuid is compared null-safely, while displayType is compared by reference.
        return Intrinsics.areEqual(this.uuid, sessionSummary.uuid) && this.displayType == sessionSummary.displayType;
    }

    @Override public int hashCode() {
        // Both fields must be non-null here. For example, a uuid hash of 2 and a displayType hash
        // of 7 give 7 + 31 * 2 = 69.
        return this.displayType.hashCode() + 31 * this.uuid.hashCode();
    }

    @Override public String toString() {
        return "SessionSummary(uuid=" + this.uuid + ", displayType=" + this.displayType + ')';
    }
}
