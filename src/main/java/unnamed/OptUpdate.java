/*
 * Value object for one opt setting: a required id, a status flag and optional text. Equality
 * covers all three fields, and hashCode treats a missing text as zero.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class OptUpdate {

    public final String optId;

    public final boolean optStatus;

    public final String optText;

    public OptUpdate(String optId, boolean optStatus, String optText) {
        // Throws NullPointerException for a null optId; optText may be null.
        optId.getClass();
        this.optId = optId;
        this.optStatus = optStatus;
        this.optText = optText;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OptUpdate)) {
            return false;
        }
        OptUpdate update = (OptUpdate) other;
        if (!Intrinsics.areEqual(this.optId, update.optId)) {
            return false;
        }
        if (this.optStatus != update.optStatus) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal, so two updates without text can still
        // compare equal.
        return Intrinsics.areEqual(this.optText, update.optText);
    }

    @Override
    public final int hashCode() {
        int hash = DateTimeUtilsKt.combineHash(this.optId.hashCode() * 31, 961, this.optStatus);
        String text = this.optText;
        // A null optText adds 0, which keeps the hash consistent with the null-tolerant equals.
        return hash + (text == null ? 0 : text.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("OptUpdate(optId=").append(this.optId).append(", optStatus=")
                .append(this.optStatus).append(", initialOptStatus=null, optText=");
        return EglQueryString.appendAndBuild(this.optText, ")", sb);
    }
}
