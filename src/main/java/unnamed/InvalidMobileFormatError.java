/*
 * A validation error holding a numeric code and a message, compared by value. Two instances are
 * equal when their codes match and their messages are equal or both null. hashCode is code × 31 +
 * message hash: code 2 with a message hashing to 5 gives 67. It needs a non-null message.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class InvalidMobileFormatError extends ValidationError {

    public int code;
    public String errorMessage;

    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof InvalidMobileFormatError)) return false;
        final InvalidMobileFormatError that = (InvalidMobileFormatError) other;
        if (this.code != that.code) return false;
        if (!Intrinsics.areEqual(this.errorMessage, that.errorMessage)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.code) * 31 + this.errorMessage.hashCode();
    }

    @Override
    public final String toString() {
        return "InvalidMobileFormatError(code=" + this.code + ", errorMessage=" + this.errorMessage + ")";
    }
}
