/*
 * Service error defined by a numeric code and a message. Both fields take part in equality and in
 * the string form.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ParameterError2 extends ServiceError {
    public int code;
    public String errorMessage;

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ParameterError2)) {
            return false;
        }
        ParameterError2 parameterError = (ParameterError2) object;
        if (this.code != parameterError.code) {
            return false;
        }
        return Intrinsics.areEqual(this.errorMessage, parameterError.errorMessage);
    }

    @Override
    public final int hashCode() {
        // The message hash plus 31 times the code. For example, code 2 gives messageHash + 62,
        // since Integer.hashCode(2) is 2. A null errorMessage throws here even though equals
        // accepts it.
        return this.errorMessage.hashCode() + (Integer.hashCode(this.code) * 31);
    }

    @Override
    public final String toString() {
        return "ParameterError(code=" + this.code + ", errorMessage=" + this.errorMessage + ")";
    }
}
