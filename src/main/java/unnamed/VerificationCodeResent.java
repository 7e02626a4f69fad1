/*
 * Singleton flow state, RESENT, for a resent verification code. Equality checks only the type, so
 * every instance is equal and all share one constant hash code. toString returns a short name
 * rather than the full label.
 */
package unnamed;

public final class VerificationCodeResent 
		extends AccountFlow {
    public static final VerificationCodeResent RESENT;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return !(other instanceof VerificationCodeResent) ? false : true;
        }
    }

    @Override
    public final int hashCode() {
        return 393556713;
    }

    @Override
    public final String toString() {
        return "Resent";
    }

    public VerificationCodeResent(String label, FlowDetail detail, int value, int flags) {
        super(label, detail, value, flags);
    }

    static {
        RESENT = new VerificationCodeResent("cognito_auth: verification code resent", null, 6, 5);
    }
}
