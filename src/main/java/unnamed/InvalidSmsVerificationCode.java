/*
 * Result type for a rejected SMS verification code, holding a numeric code and an errorMessage;
 * equality, hash and string form are all built from these two mutable fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class InvalidSmsVerificationCode extends VerificationOutcome {

    public int code;
    public String errorMessage;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InvalidSmsVerificationCode)) {
            return false;
        }
        InvalidSmsVerificationCode oth = (InvalidSmsVerificationCode) obj;
        if (code != oth.code) {
            return false;
        }
        return Intrinsics.areEqual(errorMessage, oth.errorMessage);
    }

    @Override
    public final int hashCode() {
        // errorMessage's hash plus 31 × code; for example, code 2 adds 62.
        return errorMessage.hashCode() + (Integer.hashCode(code) * 31);
    }

    @Override
    public final String toString() {
        return "InvalidSmsVerificationCode(code=" + code + ", errorMessage=" + errorMessage + ")";
    }
}
