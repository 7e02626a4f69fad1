/*
 * Reports the current brush's device mode and its latest stored brushing session, reading the
 * brush from the preference flows and the session from the repository. fetchBrushRecord copies the
 * stored session into the SDK's SessionData, and getLastSyncTime builds on it by turning that
 * session's start time into a zoned date-time. Every lateinit field has to be assigned before any
 * method runs.
 */
package unnamed

import codes.alchemy.oralb.blesdk.data.characteristic.model.SessionData
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime

internal class BrushStatusSource : BrushStatusProvider {
    lateinit var state: PreferenceDataSource

    lateinit var brushDataSource: BrushDataSource

    lateinit var repository: SessionRepository

    lateinit var scope: CoroutineScope

    lateinit var syncRecord: CoroutineDispatcher

    override fun getDeviceState(): DeviceMode {
        // Without a stored brush the mode is DeviceMode.UNKNOWN__; otherwise the brush's device
        // type is mapped together with the current Sonos metadata.
        return state.brushFlow.value?.let { brush ->
            brush.deviceType.toDeviceModel(
                sonosData = state.sonosMetadataFlow.value
            )
        } ?: DeviceMode.UNKNOWN__
    }

    override suspend fun getLastSyncTime(): ZonedDateTime? {
        // startTime is read as epoch seconds and placed in the device's default time zone; the
        // result is null when no session is found.
        return fetchBrushRecord()?.let { sessionData ->
            ZonedDateTime.ofInstant(
                Instant.ofEpochSecond(sessionData.startTime.toLong()),
                ZoneId.systemDefault()
            )
        }
    }

    override suspend fun fetchBrushRecord(): SessionData? {
        val brush = state.brushFlow.value
        // With a known brush the lookup is narrowed to that brush's MAC address; both branches
        // require repository to be a LocalSessionRepository, or the cast throws.
        val sessionDto: LocalBrushingSession? = if (brush != null) {
            (repository as LocalSessionRepository).fetchSessionsSinceForBrush(brush.macAddress, ZonedDateTime.now())
        } else {
            (repository as LocalSessionRepository).fetchSessionsSince(ZonedDateTime.now())
        }

        return sessionDto?.run {
            // Fields are copied one to one except high-pressure time, which is stored in seconds
            // and scaled to tenths of a second, so 3 s becomes 30.
            SessionData(
                startTime = sessionData.startTime,
                duration = sessionData.duration,
                onEventCount = sessionData.onEventCount,
                favoriteBrushingMode = sessionData.favoriteBrushingMode,
                highPressureTime100mS = sessionData.highPressureTimeSec * 10,
                lowPressureTime100mS = sessionData.lowPressureTime100mS,
                highPressureEventCount = sessionData.highPressureEventCount,
                averagePressure100mN = sessionData.averagePressure100mN,
                maximumPressure100mN = sessionData.maximumPressure100mN,
                lastFullLoad = sessionData.lastFullLoad,
                finalBatteryLevel = sessionData.finalBatteryLevel,
                configuredBrushingTime = sessionData.configuredBrushingTime,
                numberOfSectors = sessionData.numberOfSectors,
                sessionIdNumber = sessionData.sessionIdNumber,
                userId = sessionData.userId,
                tongueBrushingTime = sessionData.tongueBrushingTime,
                ecoSettings = sessionData.ecoSettings
            )
        }
    }
}
