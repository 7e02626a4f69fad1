/*
 * Device list entry for a charger that adds the charger and its connection flag to the
 * LabeledItem2 base.
 */
package unnamed;

import codes.alchemy.oralb.blesdk.devices.model.Charger;
import kotlin.jvm.internal.Intrinsics;

public final class ChargerDeviceDisplay extends LabeledItem2 {
    public Charger charger;
    public boolean connected;

    public ChargerDeviceDisplay(DeviceDisplayType type, String title, int index, float value, int options) {
        super(type, title, index, value, options);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Equality uses only charger and connected; the type, title, index, value and options
        // given to the base are not compared.
        if (!(other instanceof ChargerDeviceDisplay)) return false;

        ChargerDeviceDisplay that = (ChargerDeviceDisplay) other;
        if (!Intrinsics.areEqual(this.charger, that.charger)) return false;
        return this.connected == that.connected;
    }

    @Override
    public int hashCode() {
        // charger must be non-null here because hashCode is called on it directly, while equals
        // tolerates null chargers through areEqual.
        int result = this.charger.hashCode();
        result = (result * 31) + Boolean.hashCode(this.connected);
        return result;
    }

    @Override
    public String toString() {
        return "ChargerDeviceDisplay(charger=" + this.charger + ", isConnected=" + this.connected + ")";
    }
}
