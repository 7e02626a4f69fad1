/*
 * Value object with a single canConnect flag. Equality, hashing and the FINISH_LOCATION_PERMISSION
 * string all derive from that flag alone, so two instances with the same flag are equal.
 */
package unnamed;

public final class FinishLocationPermission extends FocusUtils {
    public final boolean canConnect;

    public FinishLocationPermission(boolean z) {
        this.canConnect = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FinishLocationPermission)) {
            return false;
        }
        return this.canConnect == ((FinishLocationPermission) obj).canConnect;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.canConnect);
    }

    public final String toString() {
        return "FINISH_LOCATION_PERMISSION(canConnect=" + this.canConnect + ")";
    }
}
