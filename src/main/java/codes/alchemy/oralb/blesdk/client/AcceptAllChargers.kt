/*
 * A private filter object that accepts every Charger by always returning true.
 */
package codes.alchemy.oralb.blesdk.client

import codes.alchemy.oralb.blesdk.devices.model.Charger

private object AcceptAllChargers : (Charger) -> Boolean {
    override fun invoke(charger: Charger): Boolean {
        return true
    }
}
