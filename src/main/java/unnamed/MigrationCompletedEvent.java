/*
 * Singleton event for a completed migration flow, built with the single step DONE, edge END and id
 * 11.
 */
package unnamed;

import java.util.List;

public final class MigrationCompletedEvent extends ApiErrorBase {
    public static final MigrationCompletedEvent INSTANCE = new MigrationCompletedEvent("migration: okta login completed - flow done", AppUtils3.listOf(MigrationStep.DONE), SwipeEdge.END, 11);

    @Override

    public final boolean equals(Object o) {
        // Every instance of this class counts as equal, and a constant hashCode keeps hashing
        // consistent with that.
        if (this == o) {
            return true;
        }
        if (!(o instanceof MigrationCompletedEvent)) {
            return false;
        }
        return true;
    }

    @Override

    public final int hashCode() {
        return 377230221;
    }

    @Override

    public final String toString() {
        return "Completed";
    }

    public MigrationCompletedEvent(String name, List steps, SwipeEdge edge, int id) {
        super(name, steps, edge, id);
    }
}
