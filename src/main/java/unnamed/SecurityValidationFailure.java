package unnamed;

/**
 * Equality and hash depend only on errorMsg, so two failures with equal messages are
 * interchangeable as map keys.
 */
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
        return ObjectUtils.equal(this.errorMsg, ((SecurityValidationFailure) other).errorMsg);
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
