/*
 * Defines the completed new-password login state as one shared instance, COMPLETED, built with the
 * default destination list, SwipeEdge.END and flag value 8.
 */
package unnamed;

import java.util.List;

public final class LoginCompletedState extends AccountFlow {
    public static final LoginCompletedState COMPLETED = new LoginCompletedState(
            "cognito_auth: login with new password completed",
            ListUtils.listOf(AnalyticsDestination.DEFAULT),
            SwipeEdge.END,
            8);

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoginCompletedState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -472138662;
    }

    @Override
    public final String toString() {
        return "Completed";
    }

    public LoginCompletedState(String name, List destinations, SwipeEdge edge, int flags) {
        super(name, destinations, edge, flags);
    }
}
