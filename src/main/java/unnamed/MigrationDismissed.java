/*
 * Shared AccountFlow value for dismissing the migration, built with a close icon, the END swipe
 * edge and 11 as its last argument.
 */
package unnamed;

import java.util.List;

public final class MigrationDismissed extends AccountFlow {
    public static final MigrationDismissed INSTANCE = new MigrationDismissed("migration: dismissed (X tapped)", PlatformActionsImpl.singletonList(FlowIcon.CLOSE), SwipeEdge.END, 11);

    /**
     * Any two MigrationDismissed objects compare equal, and hashCode is a constant, so an instance
     * other than INSTANCE still behaves as the same value in sets and maps.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MigrationDismissed)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 1939628523;
    }

    @Override
    public String toString() {
        return "Dismissed";
    }

    public MigrationDismissed(String label, List icons, SwipeEdge swipeEdge, int requestCode) {
        super(label, icons, swipeEdge, requestCode);
    }
}
