/*
 * A value-like state whose instances all compare equal, share one fixed hash and print as
 * Submitted; the shared instance passes its label and three further arguments up to AccountFlow.
 */
package unnamed;

public final class NewPasswordSubmittedState extends AccountFlow {
    public static final NewPasswordSubmittedState submitted = new NewPasswordSubmittedState("cognito_auth: new password submitted", null, 6, 7);

    /**
     * Equality checks only the class, so any instance matches the shared one and no field is
     * compared.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NewPasswordSubmittedState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1802794329;
    }

    @Override
    public final String toString() {
        return "Submitted";
    }

    public NewPasswordSubmittedState(String str, SwipeEdge swipeEdge, int i, int i2) {
        super(str, swipeEdge, i, i2);
    }
}
