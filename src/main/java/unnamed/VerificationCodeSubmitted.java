/*
 * Singleton account-flow event carrying a fixed event name and numeric arguments. Any two
 * instances are equal and share one constant hash code, while toString returns "Submitted" rather
 * than the event name.
 */
package unnamed;

public final class VerificationCodeSubmitted extends AccountFlow {
    public static final VerificationCodeSubmitted INSTANCE = new VerificationCodeSubmitted("cognito_auth: verification code submitted", null, 6, 5);

    public VerificationCodeSubmitted(String str, SwipeEdge swipeEdge, int i, int i2) {
        super(str, swipeEdge, i, i2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof VerificationCodeSubmitted) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1811862941;
    }

    @Override
    public final String toString() {
        return "Submitted";
    }
}
