/*
 * A single named value, "floss_action", whose instances all compare equal and share one fixed hash
 * code.
 */
package unnamed;

public final class FlossAction extends NamedValue2 {
    public static final FlossAction INSTANCE = new FlossAction("floss_action");

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FlossAction)) {
            return false;
        }
        // Any FlossAction equals any other, which keeps the constant hashCode consistent with
        // equals.
        return true;
    }

    @Override
    public final int hashCode() {
        return -1415968778;
    }

    @Override
    public final String toString() {
        return "FlossAction";
    }

    public FlossAction(String s) {
        super(s);
    }
}
