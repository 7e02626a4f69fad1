/*
 * Updates the stored charger with a new server mode and/or software version; a null argument keeps
 * the current value, and nothing is saved when no charger is stored.
 */
package unnamed

import codes.alchemy.oralb.blesdk.devices.model.Charger

class ChargerUpdater {
    lateinit var settingsStore: AppPreferenceStore
    lateinit var serverModeState: ChargerState<*>
    lateinit var softwareVersionState: ChargerState<*>

    fun updateChargerSettings(
        serverMode: Charger.ServerMode? = null,
        softwareVersion: String? = null
    ) {
        settingsStore.chargerFlow.value?.let { charger ->
            charger.copy(
                serverMode = serverMode ?: charger.serverMode,
                softwareVersion = softwareVersion ?: charger.softwareVersion
            )
        }?.let {
            settingsStore.saveCharger(it)
        }
    }
}
