/*
 * Single-method source of a charger body color value.
 */
package unnamed;

import codes.alchemy.oralb.blesdk.devices.model.Charger;

public interface BodyColorProvider {
    Charger.BodyColor getBodyColor();
}
