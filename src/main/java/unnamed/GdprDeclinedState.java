/*
 * AccountFlow state with one shared instance built from a fixed reason; equality is by type, the
 * hash is a constant, and the printed form leaves out the reason.
 */
package unnamed;

public final class GdprDeclinedState extends AccountFlow {
    public static final GdprDeclinedState INSTANCE = new GdprDeclinedState("migration: gdpr declined");

    public GdprDeclinedState(String reason) {
        super(reason);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GdprDeclinedState)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        return 980349722;
    }

    @Override
    public final String toString() {
        return "GdprDeclined";
    }
}
