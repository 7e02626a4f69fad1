/*
 * Error result carrying one message; equality, hash code and text all derive from errorMessage
 * alone, so two instances with equal messages are equal.
 */
package unnamed;

public final class SystemError extends ErrorResult {
    public String errorMessage;

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SystemError) {
                SystemError that = (SystemError) other;
                // errorMessage must be non-null here and in hashCode, because it is dereferenced
                // directly.
                if (this.errorMessage.equals(that.errorMessage)) {
                    return true;
                }
            }
            return false;
        }        return true;
    }

    @Override
    public final int hashCode() {
        return this.errorMessage.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SystemError(errorMessage=");
        sb.append(this.errorMessage);
        sb.append(")");
        return sb.toString();
    }
}
