/*
 * Singleton account-flow state for a completed registration, with RegistrationOrigin as its only
 * fragment. It is equal to any other instance of this class.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class RegistrationCompletedState extends AccountFlow {
    public static final RegistrationCompletedState COMPLETED;

    static {
        RegistrationOrigin origin = RegistrationOrigin.INSTANCE;
        // Flags value 9 and SwipeEdge.END are passed to AccountFlow; toString reports "Completed"
        // rather than this name.
        RegistrationCompletedState registrationCompletedState = new RegistrationCompletedState(
                "cognito_auth: registration completed",
                CollectionsKt.listOf(origin),
                SwipeEdge.END,
                9);
        COMPLETED = registrationCompletedState;
    }

    public RegistrationCompletedState(String name, List fragments, SwipeEdge edge, int flags) {
        super(name, fragments, edge, flags);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // Equality goes by type alone, which matches the constant hashCode below.
        return other instanceof RegistrationCompletedState;
    }

    @Override
    public final int hashCode() {
        return 1888965054;
    }

    @Override
    public final String toString() {
        return "Completed";
    }
}
