/*
 * A single shared event for a submitted verification code: every instance equals every other, the
 * hash is constant, and toString returns a short label instead of the message given to
 * AccountFlow.
 */
package unnamed;

public final class VerificationCodeSubmittedEvent extends AccountFlow {

    public static final VerificationCodeSubmittedEvent instance = new VerificationCodeSubmittedEvent("china_account: verification code submitted");

    public VerificationCodeSubmittedEvent(String message) {
        super(message);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        return obj instanceof VerificationCodeSubmittedEvent;
    }

    public final int hashCode() {
        return 1600517603;
    }

    public final String toString() {
        return "VerificationCodeSubmitted";
    }
}
