/*
 * Holds one failure text. equals and hashCode both use only reason, so changing the public field
 * after the object is placed in a hashed collection changes its hash. toString prints it as
 * FailureReason(reason=…).
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class FailureReason extends ConfigEntry {
    public String reason;

    public FailureReason(String reason) {
        super(reason);
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FailureReason)) return false;
        FailureReason fr = (FailureReason) other;
        return Intrinsics.areEqual(reason, fr.reason);
    }

    @Override
    public final int hashCode() {
        return reason.hashCode();
    }

    @Override
    public final String toString() {
        return SqlStrings.concat("FailureReason(reason=", reason, ")");
    }
}
