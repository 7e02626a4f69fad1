/*
 * Reconnects a saved brush once the sync window has passed, picking a path from the stored
 * metadata model. M10 brushes get a SmartGuideCallback and, only when not already connected,
 * notifications are turned off before either observing the brush state or connecting the smart
 * guide. Any other model, including null metadata, gets a smart-guide update instead.
 */
package unnamed

import codes.alchemy.oralb.blesdk.data.characteristic.model.SonosMetadata
import codes.alchemy.oralb.blesdk.devices.model.Brush

suspend fun BrushSyncManager.reconnectSavedBrush(brush: Brush) {
    awaitSyncWindow(lastSyncTime)
    // Reset only after the wait, so awaitSyncWindow still receives the previous value.
    lastSyncTime = 0
    logger.info("Trying to connect to saved brush")
    val metaData = brushRepository.metadataSource.readMetadata()
    val timetable = brushPrefs.getTimetable()
    if (metaData?.model == SonosMetadata.Model.M10) {
        val callback = SmartGuideCallback(6).also {
            it.owner = this
            it.brush = brush
            it.metaData = metaData
            it.timetable = timetable
        }
        bluetoothManager.isConnected = brush.alwaysUsesSmartGuide()
        val connectionState = bluetoothManager.getConnectionState(brush)
        if (!connectionState.isConnected) {
            bluetoothManager.setNotificationsEnabled(brush, false)
            if (!brush.alwaysUsesSmartGuide()) {
                bluetoothManager.observeBrushState(brush, false, true, callback)
            } else {
                bluetoothManager.connectSmartGuide(brush, false, true, callback)
            }
        }
    } else {
        // On only when the brush can adjust smart guide and timer mode is currently true.
        val smartGuideOn = brush.canAdjustSmartGuide() && timerModeFlow.value
        bluetoothManager.updateSmartGuide(
            brush,
            smartGuideOn,
            callback = DeviceSyncAction(5).also {
                it.owner = this
                it.items = brush
                it.listener = metaData
                it.tag = timetable
            }
        )
    }
}
