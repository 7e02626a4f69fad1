/*
 * Holds device details in nine value fields and gives the class value semantics, with equality,
 * hashing and text form all built from those same fields.
 */
package unnamed;

public final class DeviceInfo2 extends SessionDevice {
    public int arch;
    public String model;
    public int cores;
    public long ram;
    public long diskSpace;
    public boolean simulator;
    public int state;
    public String manufacturer;
    public String modelClass;

    /**
     * Any SessionDevice argument is cast to DeviceInfo2 and compared field by field; strings are
     * compared with equals, so this object's model, manufacturer and modelClass must be non-null.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof SessionDevice) {
            SessionDevice session = (SessionDevice) obj;
            DeviceInfo2 other = (DeviceInfo2) session;
            if (this.arch == other.arch && this.model.equals(other.model) && this.cores == other.cores && this.ram == other.ram && this.diskSpace == other.diskSpace && this.simulator == other.simulator && this.state == other.state && this.manufacturer.equals(other.manufacturer) && this.modelClass.equals(other.modelClass)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each field is XORed in and the running value is multiplied by 1000003; longs are folded
        // to an int by XORing their high and low halves, so ram = 2^32 gives 1, and the boolean
        // maps to 1231 or 1237 as Boolean.hashCode does.
        int iHashCode = (((((this.arch ^ 1000003) * 1000003) ^ this.model.hashCode()) * 1000003) ^ this.cores) * 1000003;
        long j = this.ram;
        long j2 = this.diskSpace;
        return ((((((((((iHashCode ^ ((int) (j ^ (j >>> 32)))) * 1000003) ^ ((int) ((j2 >>> 32) ^ j2))) * 1000003) ^ (this.simulator ? 1231 : 1237)) * 1000003) ^ this.state) * 1000003) ^ this.manufacturer.hashCode()) * 1000003) ^ this.modelClass.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Device{arch=").append(this.arch).append(", model=").append(this.model)
                .append(", cores=").append(this.cores).append(", ram=").append(this.ram).append(", diskSpace=").append(this.diskSpace)
                .append(", simulator=").append(this.simulator).append(", state=").append(this.state).append(", manufacturer=").append(this.manufacturer)
                .append(", modelClass=");
        // modelClass and the closing brace are passed to SqlStrings.appendWithSuffix, whose result
        // is returned.
        return SqlStrings.appendWithSuffix(this.modelClass, "}", builder);
    }
}
