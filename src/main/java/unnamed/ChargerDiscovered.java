/*
 * Event carrying a Charger, with equality and hashing based only on that charger; the kind given
 * to the constructor goes to DiscoveryEvent and plays no part in equals.
 */
package unnamed;

import codes.alchemy.oralb.blesdk.devices.model.Charger;
import kotlin.jvm.internal.Intrinsics;

public final class ChargerDiscovered extends DiscoveryEvent
{
    public Charger charger;
    
    public ChargerDiscovered(final int kind) {
        super(kind);
    }
    
    @Override
    public boolean equals(final Object o) {
        return this == o || (o instanceof ChargerDiscovered && Intrinsics.areEqual(this.charger, ((ChargerDiscovered)o).charger));
    }
    
    /**
     * Needs charger to be non-null, although equals treats two null chargers as equal.
     */
    @Override
    public int hashCode() {
        return this.charger.hashCode();
    }
    
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("ChargerDiscovered(charger=");
        sb.append(this.charger);
        sb.append(')');
        return sb.toString();
    }
}
