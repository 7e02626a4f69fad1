/*
 * A singleton account-flow event for a started registration. It is built once as STARTED with an
 * empty list, SwipeEdge.START and priority 9, and it prints as "Started".
 */
package unnamed;

import java.util.List;

public final class RegistrationStarted extends AccountFlow {
    public static final RegistrationStarted STARTED = new RegistrationStarted("cognito_auth: registration started", EmptyList2.INSTANCE, SwipeEdge.START, 9);

    @Override 
    public final boolean equals(Object obj) {
        // Every RegistrationStarted equals every other one and all share one constant hash code,
        // whatever values reached the constructor.
        if (this == obj) {
            return true;
        }
        return obj instanceof RegistrationStarted && true;
    }

    @Override 
    public final int hashCode() {
        return -606610252;
    }

    @Override 
    public final String toString() {
        return "Started";
    }

    public RegistrationStarted(String name, List list, SwipeEdge swipeEdge, int priority) {
        super(name, list, swipeEdge, priority);
    }
}
