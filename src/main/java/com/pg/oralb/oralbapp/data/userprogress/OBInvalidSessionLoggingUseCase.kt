/*
 * Turns lists of invalid sessions from four origins into a single Embrace event per call, tagged
 * with a source, the connected brush's device type, the list size and the time of the latest
 * session found. Each public method launches its work in the injected scope on the injected
 * dispatcher, so callers return at once and never see completion or failure. The brush is read
 * from preferences on every access, so the device type and the session lookup each read it
 * separately.
 */
package com.pg.oralb.oralbapp.data.userprogress

import codes.alchemy.oralb.blesdk.data.characteristic.model.SessionData
import codes.alchemy.oralb.blesdk.devices.model.Brush
import com.pg.oralb.oralbapp.data.model.GuidedSessionData
import com.pg.oralb.oralbapp.network.logging.EmbraceService
import com.pg.oralb.oralbapp.util.extensions.toDeviceType
import com.pg.oralbplatform.type.DeviceType
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * Reports invalid sessions to Embrace together with the current device type
 * and the date of the last valid session.
 */
class OBInvalidSessionLoggingUseCase(
    private val oralBPreferences: OralBPreferences,
    private val embraceService: EmbraceService,
    private val sessionsInteractor: SessionsInteractor,
    private val coroutineScope: CoroutineScope = MainScope(),
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : InvalidSessionLoggingUseCase {

    /**
     * Evaluated on every access rather than cached, so it reflects the preference state at the
     * moment of reading.
     */
    private val connectedBrush: Brush? get() = oralBPreferences.brushLiveData.value

    /**
     * With no connected brush the result is DeviceType.UNKNOWN__; otherwise the brush's type is
     * mapped together with the current sonosMetadataState value.
     */
    private fun resolveDeviceType() =
        connectedBrush?.let {
            toDeviceType(
                it.deviceType,
                oralBPreferences.sonosMetadataLiveData.value
            )
        } ?: DeviceType.UNKNOWN__

    /**
     * The timestamp is read as epoch seconds and placed in the system default zone, e.g. 86400
     * becomes midnight on 1970-01-02 when that zone is UTC; no session gives null.
     */
    private suspend fun getLastValidSessionDate(): ZonedDateTime? = getPreviousGoodSession()?.let {
        ZonedDateTime.ofInstant(Instant.ofEpochSecond(it.timestamp.toLong()), ZoneId.systemDefault())
    }

    private suspend fun getPreviousGoodSession(): SessionData? {
        val brush = connectedBrush
        // With a known brush only its own sessions are considered, without falling back to all sessions
        val session = if (brush != null) {
            // Both lookups use the current time as the reference, so the result depends on when
            // the launched coroutine actually runs.
            sessionsInteractor.getSessionForDeviceAt(brush.macAddress, ZonedDateTime.now())
        } else {
            sessionsInteractor.getSessionByStartTime(ZonedDateTime.now())
        }
        // A session without sessionData gives null, the same as finding no session.
        return session?.sessionData?.let {
            LocalSessionData.fromSessionData(it)
        }
    }

    /**
     * Only the list's size is used; an empty list still launches a coroutine, which then logs
     * nothing.
     */
    override fun logInvalidDatabaseSessionData(invalidBrushSessionData: List<SessionData>) {
        coroutineScope.launch(dispatcher) {
            if (invalidBrushSessionData.isNotEmpty()) {
                embraceService.logInvalidSessionEvent(
                    source = EmbraceService.InvalidSessionEventSource.Database,
                    deviceType = resolveDeviceType(),
                    lastGoodSessionDate = getLastValidSessionDate(),
                    invalidSessionsCount = invalidBrushSessionData.size
                )
            }
        }
    }

    /**
     * Same flow as the database variant, tagged with the Brush source.
     */
    override fun logInvalidBrushSessionData(invalidBrushSessionData: List<SessionData>) {
        coroutineScope.launch(dispatcher) {
            if (invalidBrushSessionData.isNotEmpty()) {
                embraceService.logInvalidSessionEvent(
                    source = EmbraceService.InvalidSessionEventSource.Brush,
                    deviceType = resolveDeviceType(),
                    lastGoodSessionDate = getLastValidSessionDate(),
                    invalidSessionsCount = invalidBrushSessionData.size
                )
            }
        }
    }

    /**
     * Shares the Lightyear source with the guided-session variant, so the event alone does not
     * tell the two apart.
     */
    override fun logInvalidLYSessionData(invalidBrushSessionData: List<SessionData>) {
        coroutineScope.launch(dispatcher) {
            if (invalidBrushSessionData.isNotEmpty()) {
                embraceService.logInvalidSessionEvent(
                    source = EmbraceService.InvalidSessionEventSource.Lightyear,
                    deviceType = resolveDeviceType(),
                    lastGoodSessionDate = getLastValidSessionDate(),
                    invalidSessionsCount = invalidBrushSessionData.size
                )
            }
        }
    }

    /**
     * Counts guided sessions, yet the last valid date still comes from the sessionData lookup
     * above.
     */
    override fun logInvalidLYGuidedSessionData(invalidGuidedSessionData: List<GuidedSessionData>) {
        coroutineScope.launch(dispatcher) {
            if (invalidGuidedSessionData.isNotEmpty()) {
                embraceService.logInvalidSessionEvent(
                    source = EmbraceService.InvalidSessionEventSource.Lightyear,
                    deviceType = resolveDeviceType(),
                    lastGoodSessionDate = getLastValidSessionDate(),
                    invalidSessionsCount = invalidGuidedSessionData.size
                )
            }
        }
    }
}
