/*
 * Event carrying a found Charger; equality, hashing and the text form depend only on that charger.
 */
package unnamed;

import codes.alchemy.oralb.blesdk.devices.model.Charger;

public final class ChargerFoundEvent extends ExternalEvent {
    public Charger charger;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChargerFoundEvent)) {
            return false;
        }
        ChargerFoundEvent that = (ChargerFoundEvent) other;
        if (!EqualityUtils.areEqual(this.charger, that.charger)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // charger must be set before hashing, since hashCode is called on it directly.
        return this.charger.hashCode();
    }

    @Override
    public final String toString() {
        return "IOSenseChargerFound(charger=" + this.charger + ")";
    }
}
