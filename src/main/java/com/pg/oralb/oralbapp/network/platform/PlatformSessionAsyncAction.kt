/*
 * Uploads one guided coaching session to the platform as a brushing session. It runs as a suspend
 * extension on PlatformService so it can reach the service's data interactor and repositories.
 * Nothing happens unless IotPlatformInitializer reports the platform as initialized and the
 * session carries sessionData. The session's uuid is first looked up on the platform: a lookup
 * error stops the sync, and a session that already exists only has its local copy cleared.
 * Otherwise the fields are gathered from the session, the connected brush and the repository's
 * Sonos metadata and sent in one create call, and the local copy is cleared on success.
 */
package com.pg.oralb.oralbapp.network.platform

import codes.alchemy.oralb.blesdk.devices.model.Brush
import codes.alchemy.oralbplatform.model.brush.IotBrush
import codes.alchemy.oralbplatform.type.Client
import com.pg.oralb.oralbapp.data.model.GuidedCoachingSession
import com.pg.oralb.oralbapp.data.model.GuidedSessionData
import com.pg.oralb.oralbapp.util.PlatformUtils
import com.pg.oralb.oralbapp.util.ScoreCalculator
import com.pg.oralb.oralbapp.util.extensions.clampToFraction
import com.pg.oralb.oralbapp.util.extensions.toDeviceType
import com.pg.oralb.oralbapp.util.extensions.toPlatformBrushingModeFromSdk
import com.pg.oralb.oralbapp.util.extensions.toPlatformModeFromValue
import com.pg.oralb.oralbapp.util.extensions.toPlatformSessionType
import com.pg.oralb.oralbapp.util.extensions.toUserPoll
import java.util.Date
import timber.log.Timber

/**
 * Returns true only when the create call succeeds; every other path, including an already synced
 * session, leaves it false.
 */
internal val syncSession: suspend PlatformService.(
    coachingSession: GuidedCoachingSession,
    brushOrId: IotBrush
) -> Boolean =
    { coachingSession: GuidedCoachingSession, brushOrId: IotBrush ->

        var success = false
        if (IotPlatformInitializer.isInitialized) {
            coachingSession.sessionData?.let { sessionData: GuidedSessionData ->
                val dataInteractor = getDataInteractor()
                val fetchResult = dataInteractor.getBrushingSession(sessionData.uuid, true)
                val fetchError = fetchResult.exceptionOrNull()
                if (fetchError != null) {
                    Timber.i("Error fetching session! " + sessionData.uuid)
                    Timber.e(fetchError)
                    // Leaves the let block with success still false and the local session data
                    // kept.
                    return@let
                }
                val existingSession = fetchResult.getOrNull()
                if (existingSession == null) {

                    Timber.i("Syncing session " + sessionData.uuid)

                    // The connected brush can be null here, in which case its type falls back to
                    // Brush.Type.UNKNOWN below and the Sonos branch is skipped.
                    val iotBrush = getBrushRepository().connectedBrush.value

                    val deviceId = brushOrId.deviceId


                    // The numeric value of the brush type is what is sent as timesBrushed.
                    val modeValue = (iotBrush?.deviceType ?: Brush.Type.UNKNOWN).value.toInt()

                    val sonosMetadata = getBrushRepository().sonosMetadata

                    val uuid = sessionData.uuid
                    // java.util.Date reads startTime as milliseconds since the epoch.
                    val date = Date(sessionData.startTime)
                    val sessionType =
                        sessionData.sessionType.toPlatformSessionType()

                    val mode =
                        sessionData.favoriteBrushingMode.toPlatformBrushingModeFromSdk()
                    val score = ScoreCalculator.sessionScore(
                        coachingSession,
                        true
                    )
                    val duration = sessionData.duration

                    // Sixteen-zone coverage width is preferred over six-zone; if neither exists,
                    // coverage stays null and is sent as null.
                    val coverage =
                        (coachingSession.sixteenZoneCoverage?.coverageWidth
                            ?: coachingSession.sixZoneCoverage?.coverageWidth
                        )?.clampToFraction()
                    // timerDuration, offBaseStops and onBaseStops are filled from the
                    // high-pressure time, the high-pressure event count and the on-event count,
                    // each converted with toInt.
                    val timerDuration = (sessionData.highPressureTime.toInt())
                    val offBaseStops = (sessionData.highPressureEventCount.toInt())
                    val onBaseStops = (sessionData.onEventCount.toInt())



                    val batteryLevel = sessionData.batteryLevel


                    // Each reminder answer is null when reminders or that particular answer is
                    // missing.
                    val didFloss = coachingSession.reminders?.didFloss?.toUserPoll()
                    val didTongueClean = coachingSession.reminders?.didTongueClean?.toUserPoll()
                    val didRinse = coachingSession.reminders?.didRinse?.toUserPoll()
                    val didGumBleeding = coachingSession.reminders?.hadGumBleeding?.toUserPoll()



                    val brushPressureTimeData = PlatformUtils.getBrushTimesJson(coachingSession)
                    val pressureTimeData = PlatformUtils.getPressureTimesJson(coachingSession)


                    // For a Sonos brush, the SDK-mapped mode is kept only if its name contains
                    // "V006"; otherwise the mode is mapped again from the raw favoriteBrushingMode
                    // value. A non-Sonos or absent brush always uses the SDK-mapped mode.
                    val brushingMode = when {
                        iotBrush?.isSonos() == true -> {
                            if (mode.name.contains("V006")) {
                                mode
                            } else {
                                sessionData.favoriteBrushingMode
                                    .toPlatformModeFromValue()
                            }
                        }
                        else -> {
                            mode
                        }
                    }

                    // The platform device type is derived from the brush type together with the
                    // Sonos metadata read above.
                    val platformDeviceType = (iotBrush?.deviceType ?: Brush.Type.UNKNOWN)
                        .toDeviceType(sonosMetadata)


                    // areasCovered and areaStops are always sent as null.
                    val createResult = dataInteractor.createBrushingSession(
                        deviceId = deviceId,
                        deviceType = platformDeviceType,
                        sessionUid = uuid,
                        sessionId = sessionData.sessionId,
                        timesBrushed = modeValue,
                        sessionTimestamp = date,
                        sessionType = sessionType,
                        brushingMode = brushingMode,
                        sessionScore = score,
                        brushTime = duration,
                        coverage = coverage,
                        areasCovered = null,
                        timerDuration = timerDuration,
                        offBaseStops = offBaseStops,
                        onBaseStops = onBaseStops,
                        batteryLevel = batteryLevel,
                        areaStops = null,
                        didFloss = didFloss,
                        didTongueClean = didTongueClean,
                        didGumBleeding = didGumBleeding,
                        didRinse = didRinse,
                        brushPressureTimeData = brushPressureTimeData,
                        pressureTimeData = pressureTimeData,
                        mobileFirmwareVersion = "9.6.0",
                        client = Client.ORALB_MAPP
                    )

                    val createError = createResult.exceptionOrNull()
                    if (createError == null) {

                        success = true

                        // The local session data for this uuid is dropped only after the platform
                        // has accepted the session.
                        getUserProgressRepository().dropSessionData(uuid)


                        Timber.i("Create guided session succeeded! $uuid")
                    } else {
                        Timber.i("Create guided session failed! $uuid")
                        Timber.e(createError)
                        // A KotlinNullPointerException also drops the local data; any other
                        // failure keeps it in place.
                        if (createError is KotlinNullPointerException) {
                            getUserProgressRepository().dropSessionData(uuid)
                        }
                    }


                } else {
                    Timber.i("Session already synced! " + sessionData.uuid)

                    // The platform already holds this uuid, so only the local copy is removed and
                    // success stays false.
                    getUserProgressRepository().dropSessionData(sessionData.uuid)


                }
            }
        }

        success
    }
