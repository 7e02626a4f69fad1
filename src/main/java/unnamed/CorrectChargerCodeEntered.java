/*
 * Event carrying a Charger, equal to another such event only when their chargers are equal; equals
 * and hashCode both call methods on charger, so it must be non-null.
 */
package unnamed;

import codes.alchemy.oralb.blesdk.devices.model.Charger;

public final class CorrectChargerCodeEntered extends ChargerEventBase
{
    public Charger charger;
    
    @Override
    public boolean equals(final Object o) {
        return this == o || (o instanceof CorrectChargerCodeEntered && this.charger.equals(((CorrectChargerCodeEntered)o).charger));
    }
    
    @Override
    public int hashCode() {
        return this.charger.hashCode();
    }
    
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("CorrectChargerCodeEntered(charger=");
        sb.append(this.charger);
        sb.append(')');
        return sb.toString();
    }
}
