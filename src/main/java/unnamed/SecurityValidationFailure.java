/*
 * Failure value whose equality, hash and text depend only on errorMsg, so two instances with equal
 * messages are equal. toString wraps the message as SecurityValidationFailed(errorMsg=...).
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SecurityValidationFailure extends FailureBase {
    public String errorMsg;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SecurityValidationFailure)) {
            return false;
        }
        return Intrinsics.areEqual(this.errorMsg, ((SecurityValidationFailure) other).errorMsg);
    }

    @Override
    public final int hashCode() {
        return this.errorMsg.hashCode();
    }

    @Override
    public final String toString() {
        return SqlStrings.concat("SecurityValidationFailed(errorMsg=", this.errorMsg, ")");
    }

}
