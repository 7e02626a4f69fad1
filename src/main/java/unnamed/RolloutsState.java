/*
 * Wraps a list of rollout assignments. Equality compares the lists, and the hash is the list's
 * hash XOR 1000003.
 */
package unnamed;

import java.util.List;

/**
 * Value class holding the rollout assignments.
 */
public final class RolloutsState extends AbstractRolloutsState {
    public List rolloutAssignments;

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof AbstractRolloutsState) {
            // Any AbstractRolloutsState passes the check but is then cast to RolloutsState, so
            // another subtype throws ClassCastException.
            return this.rolloutAssignments.equals(((RolloutsState) ((AbstractRolloutsState) obj)).rolloutAssignments);
        }
        return false;
    }

    public final int hashCode() {
        return this.rolloutAssignments.hashCode() ^ 1000003;
    }

    public final String toString() {
        return "RolloutsState{rolloutAssignments=" + this.rolloutAssignments + "}";
    }
}
