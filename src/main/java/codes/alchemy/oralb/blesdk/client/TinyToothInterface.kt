/*
 * The brush operations TinyTooth offers as suspending calls.
 */
package codes.alchemy.oralb.blesdk.client

import codes.alchemy.oralb.blesdk.data.characteristic.model.BatteryLevel
import codes.alchemy.oralb.blesdk.data.characteristic.model.SessionData
import codes.alchemy.oralb.blesdk.data.characteristic.model.SonosMetadata
import codes.alchemy.oralb.blesdk.devices.model.Brush

interface TinyToothInterface {
    suspend fun clearNotifications(brush: Brush)
    fun disconnect()
    suspend fun extendConnectionTime(brush: Brush, additionalSeconds: Int)
    suspend fun getAllSessionDataSinceLastSync(brush: Brush, sinceTimestamp: Long): List<SessionData>
    suspend fun getBatteryLevel(brush: Brush): BatteryLevel
    fun getConnectionState(brush: Brush): ConnectionState
    suspend fun getBrushInfo(brush: Brush): Brush
    suspend fun getSonosMetadata(brush: Brush): SonosMetadata
}
