/*
 * Logs a charger analytics event named by the event kind given at construction, with charger
 * details and, when a brush is paired, handle details, all read from the sync manager's current
 * flows.
 */
package unnamed

import android.os.Bundle

internal class ChargerStatusLogger(
    private val dependencies: BrushSyncManager,
    private val eventKind: ChargerEventType
) {
    suspend fun logChargerStatus() {
        val charger = dependencies.chargerFlow.value
        val brush = dependencies.brushFlow.value
        val analytics = dependencies.analyticsTracker

        // Handle fields are sent only when a charger exists and reports a paired brush; a null
        // charger counts as unpaired.
        val brushPaired = charger != null && charger.connectionStatus.isBrushPaired
        val chargerId = charger?.macAddress
        val chargerFirmwareVersion = charger?.softwareVersion
        // Suspends while the server mode is fetched; a null result leaves charger_status null.
        val chargerStatus = dependencies.fetchServerMode()

        val handleType = brush?.let { it.getDisplayName(dependencies.sonosMetadataFlow.value) }
        val handleFirmwareVersion = brush?.getFirmwareVersionText()
        val handleId = brush?.macAddress

        val params = Bundle()

        if (brushPaired) {
            params.putString("handle_type", handleType)
            params.putString("firmware_version", handleFirmwareVersion)
            params.putString("handle_id", handleId)
        }

        // Charger fields are always put, holding null when no charger is known.
        params.putString("charger_id", chargerId)
        params.putString("charger_firmware_version", chargerFirmwareVersion)
        params.putString("charger_status", chargerStatus?.name)

        val eventName = when (eventKind) {
            ChargerEventType.SUCCESS_WIFI_CONNECTION -> "charger_wifi_connection_successful"

            ChargerEventType.SUCCESS_PROVISIONING -> "charger_provision_successful"
        }

        analytics.logEvent(eventName, params)
    }
}
