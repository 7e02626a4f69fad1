/*
 * Charger state that carries one charger; two instances are equal when ObjectUtils.equals reports
 * their chargers equal.
 */
package unnamed;

import codes.alchemy.oralb.blesdk.devices.model.Charger;

public final class ChargerNeedsBrushPaired extends ChargerState {
  public Charger charger;

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof ChargerNeedsBrushPaired)) return false;
    ChargerNeedsBrushPaired that = (ChargerNeedsBrushPaired) other;
    if (!ObjectUtils.equals(this.charger, that.charger)) return false;

    return true;
  }

  @Override
  public int hashCode() {
    // This calls charger.hashCode() directly, so charger must be set before the object is hashed.
    return charger.hashCode();
  }

  @Override
  public String toString() {
    return "ChargerNeedsBrushPaired(charger=" + this.charger + ")";
  }
}
