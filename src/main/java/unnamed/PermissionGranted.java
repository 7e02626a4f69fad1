/*
 * A ConfigValue that carries a granted flag, also passed to the parent constructor along with the
 * context and type.
 */
package unnamed;

public final class PermissionGranted extends ConfigValue {
    public boolean granted;

    public PermissionGranted(String context, Object type, boolean granted) {
        super(context, type, granted);
        this.granted = granted;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PermissionGranted) {
                PermissionGranted that = (PermissionGranted) other;
                // Compares only the granted flag, so instances built with different context or
                // type are equal when both flags match; hashCode and toString below also use that
                // flag alone.
                return granted == that.granted;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    public int hashCode() {
        return Boolean.hashCode(granted);
    }

    public String toString() {
        return "PermissionGranted(isGranted=" + granted + ")";
    }
}
