/*
 * Value holder for device event fields with field-by-field equality, hashing and a readable dump.
 * Device id, device type and status are treated as required: equals and hashCode dereference or
 * compare them directly. Firmware version, MAC address, ssid and protocol version may be null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceFields implements EventFields {
    public String deviceId;
    public DeviceMode deviceType;
    public String firmwareVersion;
    public String macAddress;
    public String ssid;
    public DeviceStatus status;
    public Integer protocolVersion;

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof DeviceFields) {
                DeviceFields other = (DeviceFields) o;
                // The device id uses equals and throws NullPointerException when this id is null;
                // type and status compare by identity; the nullable fields use null-safe equality.
                if (deviceId.equals(other.deviceId) && deviceType == other.deviceType
                        && Intrinsics.areEqual(firmwareVersion, other.firmwareVersion)
                        && Intrinsics.areEqual(macAddress, other.macAddress)
                        && Intrinsics.areEqual(ssid, other.ssid) && status == other.status
                        && Intrinsics.areEqual(protocolVersion, other.protocolVersion)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier chain over the fields in declaration order, with null optional
        // fields adding 0, so equal objects hash alike; a null id, type or status throws here.
        int result = deviceId.hashCode() * 31;
        result = (deviceType.hashCode() + result) * 31;
        String firmwareVersion = this.firmwareVersion;
        result = (result + (firmwareVersion == null ? 0 : firmwareVersion.hashCode())) * 31;
        String macAddress = this.macAddress;
        result = (result + (macAddress == null ? 0 : macAddress.hashCode())) * 31;
        String ssid = this.ssid;
        result = (result + (ssid == null ? 0 : ssid.hashCode())) * 31;
        result = (status.hashCode() + result) * 31;
        Integer protocolVersion = this.protocolVersion;
        return result + (protocolVersion != null ? protocolVersion.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String deviceId = this.deviceId;
        DeviceMode deviceType = this.deviceType;
        String firmwareVersion = this.firmwareVersion;
        String macAddress = this.macAddress;
        String ssid = this.ssid;
        DeviceStatus status = this.status;
        Integer protocolVersion = this.protocolVersion;
        StringBuilder builder = new StringBuilder("DeviceFields(deviceId=");
        builder.append(deviceId);
        builder.append(", deviceType=");
        builder.append(deviceType);
        builder.append(", firmwareVersion=");
        // Firmware version, MAC address and their labels go through the helper; the chain below
        // continues with the ssid value.
        SqlStrings.appendFields(builder, firmwareVersion, ", macAddress=", macAddress, ", ssid=");
        return builder.append(ssid).append(", status=").append(status).append(", protocolVersion=")
                .append(protocolVersion).append(")").toString();
    }
}
