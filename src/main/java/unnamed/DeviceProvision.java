/*
 * Value holder for a certificate, a key and a ChargerRecord, whose equality, hashing and string
 * form use all three fields. certificate and key may be null, but a null device makes equals and
 * hashCode throw.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceProvision {
    public final String certificate;
    public final String key;
    public final ChargerRecord device;

    public DeviceProvision(String certificate, String key, ChargerRecord device) {
        this.certificate = certificate;
        this.key = key;
        this.device = device;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceProvision)) {
            return false;
        }
        DeviceProvision other = (DeviceProvision) obj;
        // The strings are compared null-safely, and the device is compared with its own equals.
        return Intrinsics.areEqual(this.certificate, other.certificate) && Intrinsics.areEqual(this.key, other.key) && this.device.equals(other.device);
    }

    @Override
    public final int hashCode() {
        String certificate = this.certificate;
        int hash = (certificate == null ? 0 : certificate.hashCode()) * 31;
        String key = this.key;
        // Combines with the multiplier 31, and a null string counts as 0: certificate hash c, key
        // hash k and device hash d give (c·31 + k)·31 + d.
        return this.device.hashCode() + ((hash + (key != null ? key.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        // Output reads DeviceProvision(cert=…, key=…, device=…); note the label cert.
        StringBuilder sb = SqlStrings.startBuilder("DeviceProvision(cert=", this.certificate, ", key=", this.key, ", device=");
        sb.append(this.device);
        sb.append(")");
        return sb.toString();
    }
}
