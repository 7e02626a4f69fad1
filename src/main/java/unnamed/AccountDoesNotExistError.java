/*
 * Auth error that carries a message. Two instances are equal when their messages are equal, and
 * the hash is taken from that same message, so equals and hashCode agree.
 */
package unnamed;

public final class AccountDoesNotExistError extends AuthError {
    /**
     * Must be non-null before equals or hashCode is called, because both call methods on it.
     */
    public String errorMessage;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof AccountDoesNotExistError) && this.errorMessage.equals(((AccountDoesNotExistError) obj).errorMessage);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.errorMessage.hashCode();
    }

    @Override
    public final String toString() {
        return SqlStrings.format("AccountDoesntExistError(errorMessage=", this.errorMessage, ")");
    }
}
