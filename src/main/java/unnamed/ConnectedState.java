/*
 * Connection state carrying the charger, brush, metadata and device id of a linked device,
 * compared and hashed as a value over all four fields.
 */
package unnamed;

import codes.alchemy.oralb.blesdk.data.characteristic.model.SonosMetadata;
import codes.alchemy.oralb.blesdk.devices.model.Brush;
import codes.alchemy.oralb.blesdk.devices.model.Charger;

/*
 * Represents a connected device state with charger and brush information.
 */
public final class ConnectedState extends ConnectionState {
    public Charger charger;
    public Brush brush;
    public SonosMetadata sonosMetadata;
    public String deviceId;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ConnectedState)) return false;

        ConnectedState other = (ConnectedState) o;
        // All four fields must be non-null here and in hashCode, since each is dereferenced
        // directly.
        return charger.equals(other.charger) &&
                brush.equals(other.brush) &&
                sonosMetadata.equals(other.sonosMetadata) &&
                deviceId.equals(other.deviceId);
    }

    @Override
    public int hashCode() {
        // Folds the four hashes with multiplier 31 in the same order equals checks them, so equal
        // states hash equally.
        int result = charger.hashCode();
        result = 31 * result + brush.hashCode();
        result = 31 * result + sonosMetadata.hashCode();
        result = 31 * result + deviceId.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "Connected(charger=" + charger + ", brush=" + brush + ", sonosMetadata=" + sonosMetadata + ", deviceId=" + deviceId + ")";
    }
}
