/*
 * Holds a type name paired with device fields, and builds equality, hashing and a readable string
 * from both.
 */
package unnamed;

public final class DeviceResponse {

    public String typeName;
    public DeviceFields deviceFields;

    @Override
    public final boolean equals(Object o) {
        // Both fields must be non-null here and in hashCode, since each is dereferenced without a
        // check.
        if (this != o) {
            if (o instanceof DeviceResponse) {
                DeviceResponse other = (DeviceResponse) o;
                if (this.typeName.equals(other.typeName) && this.deviceFields.equals(other.deviceFields)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.typeName.hashCode();
        // Computes 31 times the typeName hash plus the deviceFields hash; for example, hashes 2
        // and 5 give 67.
        return this.deviceFields.hashCode() + (hashCode * 31);
    }

    @Override
    public final String toString() {
        return "Device(__typename=" + this.typeName + ", deviceFields=" + this.deviceFields + ")";
    }
}
