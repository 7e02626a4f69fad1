/*
 * Charger event carrying one Charger; equals, hashCode and toString depend only on that charger.
 */
package unnamed;

import codes.alchemy.oralb.blesdk.devices.model.Charger;

public final class ChargerNeverPairedWithBrush extends ChargerEvent {

    public Charger charger;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof ChargerNeverPairedWithBrush))
            return false;
        ChargerNeverPairedWithBrush other = (ChargerNeverPairedWithBrush) obj;
        return CoroutineLauncher.equal(charger, other.charger);
    }

    @Override
    public final int hashCode() {
        // Calls charger.hashCode() directly, so charger must be non-null when the event is hashed.
        return charger.hashCode();
    }

    @Override
    public final String toString() {
        return "ChargerNeverPairedWithBrush(charger=" + charger + ")";
    }
}
