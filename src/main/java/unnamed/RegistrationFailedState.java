/*
 * Singleton account-flow state for a failed registration, with EventOrigin as its only fragment.
 * It is equal to any other instance of this class.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class RegistrationFailedState extends AccountFlow {
    public static final RegistrationFailedState FAILED;

    static {
        EventOrigin eventOrigin = EventOrigin.INSTANCE;
        // Flags value 15 and SwipeEdge.END are passed to AccountFlow; toString reports "Failed"
        // rather than this name.
        RegistrationFailedState registrationFailedState = new RegistrationFailedState(
                "okta_auth: registration failed",
                CollectionsKt.listOf(eventOrigin),
                SwipeEdge.END,
                15);
        FAILED = registrationFailedState;
    }

    public RegistrationFailedState(String name, List fragments, SwipeEdge edge, int flags) {
        super(name, fragments, edge, flags);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // Equality goes by type alone, which keeps it consistent with the fixed hash.
        return other instanceof RegistrationFailedState;
    }

    @Override
    public final int hashCode() {
        return 1199685128;
    }

    @Override
    public final String toString() {
        return "Failed";
    }
}
