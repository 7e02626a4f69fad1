/*
 * AccountFlow state with one shared instance that carries a reason message. All instances compare
 * equal, share one constant hash, and print as AwaitingSession instead of the reason.
 */
package unnamed;

public final class AwaitingSessionState extends AccountFlow {
    public static final AwaitingSessionState AWAITING_SESSION = new AwaitingSessionState("cognito_auth: login with new password reported unknown, awaiting session", null, 6, 8);

    public AwaitingSessionState(String reason, SwipeEdge swipeEdge, int flag, int fieldMask) {
        super(reason, swipeEdge, flag, fieldMask);
    }

    /**
     * Equality is by type alone, which matches the constant hashCode.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AwaitingSessionState)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        return -179026695;
    }

    @Override
    public final String toString() {
        return "AwaitingSession";
    }
}
