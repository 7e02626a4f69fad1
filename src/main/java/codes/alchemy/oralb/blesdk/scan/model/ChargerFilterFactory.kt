package codes.alchemy.oralb.blesdk.scan.model

import codes.alchemy.oralb.blesdk.devices.model.Charger

/**
 * Builds stateful predicates that pass a charger on its first sighting and then only when its
 * connection status changes.
 */
object ChargerFilterFactory {
    fun uniqueChargersWithConnectionStatusChanges(): (Charger) -> Boolean {
        var chargerMap: MutableMap<String, Charger> = mutableMapOf()

        return { charger ->
            if (!chargerMap.containsKey(charger.macAddress)) {
                chargerMap[charger.macAddress] = charger
                true
            } else {
                val storedCharger = chargerMap[charger.macAddress]
                // For example, MAC M with status A passes, M with A again is dropped, M with B
                // passes and replaces the stored entry, and a further M with B is dropped.
                val statusSame = storedCharger?.connectionStatus == charger.connectionStatus
                if (! statusSame) {
                    chargerMap[charger.macAddress] = charger
                }
                ! statusSame
            }
        }
    }
}
