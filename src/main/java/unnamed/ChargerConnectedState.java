/*
 * Value type for the charger-connected state, holding a charger, a brush and Sonos metadata.
 * Equality, hashing and text are all built from those three fields.
 */
package unnamed;

import codes.alchemy.oralb.blesdk.data.characteristic.model.SonosMetadata;
import codes.alchemy.oralb.blesdk.devices.model.Brush;
import codes.alchemy.oralb.blesdk.devices.model.Charger;

public final class ChargerConnectedState
extends BleState {
    public Charger charger;
    public Brush brush;
    public SonosMetadata sonosMetadata;

    @Override
    public String toString() {
        return "ChargerConnected(charger=" + this.charger + ", brush=" + this.brush + ", sonosMetadata=" + this.sonosMetadata + ")";
    }

    @Override
    public int hashCode() {
        // Combines the field hashes with factor 31, so hashes 1, 2 and 3 give (1*31+2)*31+3 =
        // 1026. All three fields must be non-null or this throws NullPointerException.
        return (this.charger.hashCode() * 31 + this.brush.hashCode()) * 31 + this.sonosMetadata.hashCode();
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ChargerConnectedState)) {
            return false;
        }
        ChargerConnectedState chargerConnectedState = (ChargerConnectedState)object;
        if (!this.charger.equals(chargerConnectedState.charger)) {
            return false;
        }
        if (!this.brush.equals(chargerConnectedState.brush)) {
            return false;
        }
        return this.sonosMetadata.equals(chargerConnectedState.sonosMetadata);
    }
}
