/*
 * Value holder for one deleteDevice string; two instances are equal when
 * CoroutineLauncher.nullSafeEquals accepts their two strings.
 */
package unnamed;

public final class DeleteDeviceData implements EquatableData {
    public String deleteDevice;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeleteDeviceData)) {
            return false;
        }
        DeleteDeviceData deleteDeviceData = (DeleteDeviceData) obj;
        if (!CoroutineLauncher.nullSafeEquals(this.deleteDevice, deleteDeviceData.deleteDevice)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null string hashes to 0, and any other string uses its own hash, so equal non-null
        // strings always give equal hashes.
        String str = this.deleteDevice;
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }

    @Override
    public final String toString() {
        return SqlStrings.format("Data(deleteDevice=", this.deleteDevice, ")");
    }
}
