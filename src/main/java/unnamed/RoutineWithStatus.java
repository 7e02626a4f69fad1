/*
 * Pairs a routine with its answer status as a value object whose two fields are checked non-null
 * at construction.
 */
package unnamed;

public final class RoutineWithStatus {

    public final Routine routine;

    public final Answer status;

    public RoutineWithStatus(Routine routine, Answer answer) {
        routine.getClass();
        answer.getClass();
        this.routine = routine;
        this.status = answer;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RoutineWithStatus)) {
            return false;
        }
        RoutineWithStatus other = (RoutineWithStatus) obj;
        // Both fields are compared by reference, not equals, so only the same instances make two
        // pairs equal.
        if (routine != other.routine) {
            return false;
        }
        return status == other.status;
    }

    @Override
    public final int hashCode() {
        // The hash is the routine hash times 31 plus the status hash.
        return status.hashCode() + (routine.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "RoutineWithStatus(routine=" + routine + ", status=" + status + ")";
    }
}
