/*
 * Singleton status marker whose string form is always the fixed text Active.
 */
package unnamed;

public final class ActiveState implements StatusMarker {
    public static final ActiveState INSTANCE;

    static {
        INSTANCE = new ActiveState();
    }

    @Override
    public String toString() {
        return "Active";
    }
}
