/*
 * Immutable value object for a device, copied field by field from a DeviceFields bundle, that
 * exposes its id and type through IotDevice. equals and hashCode cover all six fields, so two
 * devices are interchangeable as map keys or set members only if every field matches. The last
 * three fields are nullable and are compared null-safely.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Device implements IotDevice {
    public final String deviceId;
    public final DeviceMode deviceType;
    public final DeviceStatus status;
    public final String macAddress;
    public final String firmwareVersion;
    public final Integer protocolVersion;

    public Device(DeviceFields fields) {
        DeviceMode deviceType = fields.deviceType;
        DeviceStatus status = fields.status;
        String deviceId = fields.deviceId;
        String macAddress = fields.macAddress;
        String firmwareVersion = fields.firmwareVersion;
        Integer protocolVersion = fields.protocolVersion;
        this.deviceId = deviceId;
        this.deviceType = deviceType;
        this.status = status;
        this.macAddress = macAddress;
        this.firmwareVersion = firmwareVersion;
        this.protocolVersion = protocolVersion;
    }

    @Override
    public final String getDeviceId() {
        return this.deviceId;
    }

    @Override
    public final DeviceMode getDeviceType() {
        return this.deviceType;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Device) {
                Device device = (Device) other;
                // deviceId is dereferenced directly, so it must be non-null. Type and status are
                // compared by identity, and mac, firmware and protocol version go through
                // null-safe checks.
                if (this.deviceId.equals(device.deviceId) && this.deviceType == device.deviceType && this.status == device.status && Intrinsics.areEqual(this.macAddress, device.macAddress) && Intrinsics.areEqual(this.firmwareVersion, device.firmwareVersion) && Intrinsics.areEqual(this.protocolVersion, device.protocolVersion)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // This is a 31-multiplier fold over id, type and status, followed by mac, firmware and
        // protocol, with a null adding 0. id, type and status must be non-null here.
        int hashCode = (this.status.hashCode() + ((this.deviceType.hashCode() + (this.deviceId.hashCode() * 31)) * 31)) * 31;
        String str = this.macAddress;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.firmwareVersion;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        Integer num = this.protocolVersion;
        return hashCode3 + (num != null ? num.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The text starts with the IotBrush( prefix, not the class name, followed by all six
        // fields in declaration order.
        return "IotBrush(deviceId=" + this.deviceId + ", deviceType=" + this.deviceType + ", status=" + this.status
                + ", macAddress=" + this.macAddress + ", firmwareVersion=" + this.firmwareVersion
                + ", protocolVersion=" + this.protocolVersion + ")";
    }
}
