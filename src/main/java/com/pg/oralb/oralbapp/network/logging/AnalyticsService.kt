/*
 * Turns app and toothbrush activity into named Firebase analytics events. Each public log method
 * fills an Android Bundle from its arguments, using the private helpers near the end to map enums
 * and models to fixed strings. It then hands the bundle to the private three-argument logEvent,
 * which writes a Timber line, forwards the event to FirebaseAnalyticsInteractor.logEvent and
 * appends an Event copy to the events list. The pressure events share combinePressureLists, which
 * merges each zone's four sample lists; the companion's buildPressureMap prepares the String-keyed
 * map those methods expect. Opt-in state lives in OralBPreferences, and currentScreen carries the
 * last screen name between logScreenView calls.
 */
package com.pg.oralb.oralbapp.network.logging

import android.os.Bundle
import codes.alchemy.oralb.blesdk.data.characteristic.model.BrushingMode
import codes.alchemy.oralb.blesdk.data.characteristic.model.CalibrationData
import codes.alchemy.oralb.blesdk.devices.model.Charger
import codes.alchemy.oralbplatform.model.brush.BrushType
import com.pg.oralb.comino.data.model.output.CominoZone
import com.pg.oralb.oralbapp.data.model.BrushHead
import com.pg.oralb.oralbapp.data.model.BrushModeDisplay
import com.pg.oralb.oralbapp.data.model.BrushModeStatus
import com.pg.oralb.oralbapp.data.model.GuidedSessionData
import com.pg.oralb.oralbapp.data.model.GumBleedingAskFrequency
import com.pg.oralb.oralbapp.data.model.HandleBatteryStatus
import com.pg.oralb.oralbapp.data.model.PressureData
import com.pg.oralb.oralbapp.data.model.RoutinesResponse
import com.pg.oralb.oralbapp.data.model.SessionType
import com.pg.oralb.oralbapp.data.model.SixZone
import com.pg.oralb.oralbapp.data.model.SixZoneCoverage
import com.pg.oralb.oralbapp.data.model.SixteenZone
import com.pg.oralb.oralbapp.data.model.UserExperienceType
import com.pg.oralb.oralbapp.data.model.analytics.ServiceData
import com.pg.oralb.oralbapp.data.model.journeys.FreshBreath
import com.pg.oralb.oralbapp.data.model.journeys.GumHealth
import com.pg.oralb.oralbapp.data.model.journeys.Journey
import com.pg.oralb.oralbapp.data.model.journeys.OrthoCare
import com.pg.oralb.oralbapp.data.model.journeys.PlaqueFighter
import com.pg.oralb.oralbapp.data.model.journeys.Whitening
import com.pg.oralb.oralbapp.data.trophies.LegacySessionTrophy
import com.pg.oralb.oralbapp.data.trophies.Trophy
import com.pg.oralb.oralbapp.data.trophies.TrophyId
import com.pg.oralb.oralbapp.data.userprogress.OralBPreferences
import com.pg.oralb.oralbapp.ui.challenges.ChallengeManager
import com.pg.oralb.oralbapp.ui.challenges.ChallengeStatus
import com.pg.oralb.oralbapp.ui.components.Dentition
import com.pg.oralb.oralbapp.util.StringConstants
import com.pg.oralb.oralbapp.util.extensions.standardDeviation
import com.pg.oralb.oralbapp.util.truncate
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.util.EnumMap
import timber.log.Timber

/**
 * Builds one analytics event per call and sends it to Firebase through logEvent; every event is
 * also appended to events. Optional arguments are mostly left out of the bundle when null, but
 * some keys are written with a null value or a fallback such as "unknown" or -1.
 */
@Suppress("LargeClass")
class AnalyticsService(
    private val firebase: FirebaseAnalyticsInteractor,
    private val oralBPreferences: OralBPreferences
) {

    /**
     * Name given to the most recent logScreenView call. It is sent as previous_screen on the next
     * call, and it is null before the first one.
     */
    var currentScreen: String? = null

    /**
     * Every event that passes through the private logEvent, in call order, with its parameters
     * copied into a map. Nothing in this class removes entries, so the list grows for as long as
     * the instance lives.
     */
    val events = mutableListOf<Event>()

    /**
     * Chooses which parameter key logViewedStatistic writes the viewing time under.
     */
    enum class ViewedStatisticType {
        PRESSURE, COVERAGE, TIME, GUM_GUARD
    }

    /**
     * Only the true case acts here. When the saved opt-in is false, setAnalyticsCollectionEnabled
     * is not called at construction, so collection keeps whatever state the interactor already
     * had.
     */
    init {
        // If user was opted in the last time app was closed, enable analytics immediately
        if (oralBPreferences.analyticsOptInLiveData.value) setAnalyticsEnabled(true)
    }

    /**
     * Passes the id straight to the interactor, and a null argument is forwarded as it is.
     */
    fun setAnalyticsUserId(userId: String?) {
        firebase.setUserId(userId)
    }

    /**
     * Reads the saved opt-in preference rather than asking the interactor, so the answer reflects
     * the stored user choice.
     */
    fun isAnalyticsEnabled() =
        oralBPreferences.analyticsOptInLiveData.value

    /**
     * Kept private, so collection is switched only from init or from setAnalyticsOptIn. The second
     * path also stores the choice, which keeps the preference and the interactor in step.
     */
    private fun setAnalyticsEnabled(enabled: Boolean) {
        firebase.setAnalyticsCollectionEnabled(enabled)

        Timber.d("Analytics enabled $enabled")
    }

    /**
     * Stores the choice first and then switches collection. This way the preference that
     * isAnalyticsEnabled and the next init read matches what the interactor was told.
     */
    fun setAnalyticsOptIn(optIn: Boolean) {
        oralBPreferences.setAnalyticsOptIn(optIn)
        setAnalyticsEnabled(optIn)
    }

    /**
     * Only forwards a screen view to the interactor. Unlike logScreenView, it neither updates
     * currentScreen nor adds an entry to events.
     */
    fun setCurrentScreen(screenName: String, screenClass: String) {
        firebase.logScreenView(screenName, screenClass)
    }

    /**
     * Main end-of-session event. live_brushing_duration is duration minus firstRecordedTime, so
     * 120 and 8 give 112.0. pressure_duration_millis is highPressureTime times 1000, truncated by
     * toInt, so 4.25 gives 4250. Both battery levels fall back to -1 when unknown. When
     * pressureData is given, average_pressure and peak_pressure come from the same helpers that
     * feed the per-zone pressure events, so the figures agree with them.
     */
    @Suppress("ComplexMethod", "LongMethod")
    fun logBrushingCompleteMain(
        guidedSessionData: GuidedSessionData,
        handleType: String?,
        firmwareVersion: String?,
        isSixteenZone: Boolean,
        firstRecordedTime: Int,
        totalCoverage: Int?,
        journey: Journey?,
        durationForCompleteCoverage: Int?,
        coverageAfter120s: Int?,
        brushingScore: Int?,
        modeChanges: Int?,
        sectorChanges: Int?,
        startingBatteryLevel: Int? = null,
        batteryStatus: HandleBatteryStatus? = null,
        sequence: String? = null,
        pressureData: Map<String, PressureData>?
    ) {
        val bundle = Bundle().apply {
            putString("brushing_id", guidedSessionData.uuid)
            // A missing handle type is written as the UNKNOWN brush type's enum name rather than
            // being left out.
            putString("handle_type", handleType ?: BrushType.UNKNOWN.name)
            putString("brushing_mode", guidedSessionData.sessionType.analyticsName(isSixteenZone))
            putInt("brushing_duration", guidedSessionData.duration)
            putInt("pressure_duration_millis", (guidedSessionData.highPressureTime * 1000).toInt())
            putString("handle_id", guidedSessionData.macAddress)
            putDouble("live_brushing_duration", (guidedSessionData.duration - firstRecordedTime).toDouble())

            firmwareVersion?.let { putString("firmware_version", it) }
            totalCoverage?.let { putInt("total_coverage", it) }
            modeChanges?.let { putInt("number_mode_changes", it) }
            journey?.let {
                putString("current_journey", getJourneyName(it))
                putInt("days_since_journey_start", it.progressDays)
            }
            durationForCompleteCoverage?.let { putInt("duration_for_complete_coverage", it) }
            coverageAfter120s?.let {
                // A value of -1 is dropped, so coverage_after_120s only ever appears holding some
                // other number.
                if (it != -1) putInt("coverage_after_120s", it)
            }
            brushingScore?.let {
                // Zero and negative scores are left out of the bundle entirely.
                if (it > 0) putInt("brushing_score", it)
            }
            putInt("starting_battery_level", startingBatteryLevel ?: -1)
            // Reads the live battery value at the moment of logging. A null status or a
            // not-yet-set value gives -1, the same fallback used for the starting level.
            putInt("ending_battery_level", batteryStatus?.batteryLevelLiveData?.value ?: -1)

            sectorChanges?.let { putInt("number_sector_changes", it) }
            sequence?.let { putString("sequence", it) }
            // peak_pressure works on the merged per-zone lists, and averagePressure merges them
            // again internally. Both skip the OUT_OF_MOUTH entry.
            pressureData?.let {
                putDouble("average_pressure", averagePressure(pressureData))
                putDouble("peak_pressure", peakPressure(combinePressureLists(pressureData)))
            }
        }
        logEvent("brushing_complete_main", bundle, false)
    }

    /**
     * Sends three calibration positions: pos1, pos2 and pos3 come from indices 0, 1 and 2 of
     * calibrationData. The list must hold at least three entries, or the indexing throws before
     * anything is logged. Entries past the third are not sent.
     */
    fun logImuCalibration(
        handleId: String,
        deviceUuid: String?,
        handleType: String,
        fwVersion: String,
        pCBAVersion: String?,
        calibrationData: List<CalibrationData>
    ) {
        val bundle = Bundle().apply {
            putString("handle_id", handleId)
            // brush_uuid and pcba_version fall back to the literal string "unknown" when they are
            // absent, so both keys are always present.
            putString("brush_uuid", deviceUuid ?: "unknown")
            putString("handle_type", handleType)
            putString("firmware_version", fwVersion)
            putString("pcba_version", pCBAVersion ?: "unknown")

            putInt("pos3_Z", calibrationData[2].calibrationZ)
            putInt("pos3_Y", calibrationData[2].calibrationY)
            putInt("pos3_X", calibrationData[2].calibrationX)
            putInt("pos2_Z", calibrationData[1].calibrationZ)
            putInt("pos2_Y", calibrationData[1].calibrationY)
            putInt("pos2_X", calibrationData[1].calibrationX)
            putInt("pos1_Z", calibrationData[0].calibrationZ)
            putInt("pos1_Y", calibrationData[0].calibrationY)
            putInt("pos1_X", calibrationData[0].calibrationX)
        }
        logEvent("imu_calibration", bundle, false)
    }

    /**
     * The step chooses between two event names. The handle fields are written only when the
     * charger reports a paired brush. The charger fields are always written, even when their value
     * is null.
     */
    fun logChargerOnboardingStep(
        onboardingStep: Companion.StgOnboardingStep,
        chargerHasBrushPaired: Boolean,
        chargerId: String?,
        chargerFirmwareVersion: String?,
        chargerStatus: Charger.ServerMode?,
        handleType: String?,
        handleFirmwareVersion: String?,
        handleId: String?
    ) {
        val bundle = Bundle().apply {
            if (chargerHasBrushPaired) {
                putString("handle_type", handleType)
                putString("firmware_version", handleFirmwareVersion)
                putString("handle_id", handleId)
            }
            putString("charger_id", chargerId)
            putString("charger_firmware_version", chargerFirmwareVersion)
            // A null status is written as a null string value under charger_status rather than
            // being omitted.
            putString("charger_status", chargerStatus?.name)
        }
        val event = when (onboardingStep) {
            Companion.StgOnboardingStep.SUCCESS_WIFI_CONNECTION -> "charger_wifi_connection_successful"
            Companion.StgOnboardingStep.SUCCESS_PROVISIONING -> "charger_provision_successful"
        }
        logEvent(event, bundle, false)
    }

    /**
     * Every argument is non-null, so all six keys are always present. The call passes true for
     * sendToEmbrace, so the Timber line is a warning built from a copy without handle_id, while
     * Firebase still receives the full bundle.
     */
    fun logChargerBluetoothConnected(
        handleId: String,
        handleType: String,
        handleFirmwareVersion: String,
        chargerId: String,
        chargerFirmwareVersion: String,
        chargerStatus: String
    ) {
        val bundle = Bundle().apply {
            putString("handle_id", handleId)
            putString("handle_type", handleType)
            putString("firmware_version", handleFirmwareVersion)
            putString("charger_id", chargerId)
            putString("charger_firmware_version", chargerFirmwareVersion)
            putString("charger_status", chargerStatus)
        }
        logEvent("charger_bluetooth_connection_successful", bundle, true)
    }

    /**
     * Also takes the sendToEmbrace path of logEvent, so handle_id is kept out of the Timber line
     * but is still sent to Firebase and stored in events.
     */
    fun logBluetoothConnectionSuccess(
        handleType: String,
        firmwareVersion: String,
        handleId: String,
        brushUuid: String
    ) {
        val bundle = Bundle().apply {
            putString("handle_type", handleType)
            putString("firmware_version", firmwareVersion)
            putString("handle_id", handleId)
            putString("brush_uuid", brushUuid)
        }
        logEvent("bluetooth_connection_success", bundle, true)
    }

    /**
     * The outcome of checking the brush's firmware against the OTA manifest: a failed signature,
     * no firmware for this device (sent with the device's versions and country), or an update found.
     */
    fun logFirmwareCheck(
        signatureValid: Boolean = true,
        updateFound: Boolean = false,
        hardwareVersion: String? = null,
        hardwareConfiguration: String? = null,
        countryCode: String? = null,
        secondControllerVersion: String? = null,
        infoSectorVersion: String? = null,
        memoryMapVersion: String? = null,
        mediaContentVersion: String? = null,
        softwareVersion: String? = null,
    ) {
        // The two booleans are always written. Each version field appears only when it is
        // supplied, so a call with no arguments sends just signature_valid true and update_found
        // false.
        val bundle = Bundle().apply {
            putBoolean("signature_valid", signatureValid)
            putBoolean("update_found", updateFound)
            hardwareVersion?.let { putString("hardware_version", it) }
            hardwareConfiguration?.let { putString("hardware_configuration", it) }
            countryCode?.let { putString("country_code", it) }
            secondControllerVersion?.let { putString("second_controller_version", it) }
            infoSectorVersion?.let { putString("info_sector_version", it) }
            memoryMapVersion?.let { putString("memory_map_version", it) }
            mediaContentVersion?.let { putString("media_content_version", it) }
            softwareVersion?.let { putString("software_version", it) }
        }
        logEvent("firmware_check", bundle, false)
    }

    /**
     * All dates go through StringConstants.formatDate, and only the synced start date is optional.
     * A reason outside the three strings getNotListedReason knows maps to null and is then written
     * as a null value under brush_head_not_listed_reason.
     */
    fun logBrushHeadTrackerSetup(
        handleId: String?,
        handleType: String?,
        firmwareVersion: String?,
        brushHeadType: BrushHead.Type?,
        reason: String?,
        linkedDate: ZonedDateTime?,
        selectedStart: ZonedDateTime,
        suggestedReplaceDate: ZonedDateTime
    ) {
        val bundle = Bundle().apply {
            handleId?.let { putString("handle_id", it) }
            handleType?.let { putString("handle_type", it) }
            firmwareVersion?.let { putString("firmware_version", it) }
            // brush_head_type uses the analytics spelling from getDtcBrushType, for example
            // 3d_white for WHITE_3D.
            brushHeadType?.let { putString("brush_head_type", getDtcBrushType(it)) }
            reason?.let {
                putString("brush_head_not_listed_reason", getNotListedReason(it))
            }
            linkedDate?.let { putString("synced_start_of_use_date", StringConstants.formatDate(it)) }
            putString("selected_start_of_use_date", StringConstants.formatDate(selectedStart))
            putString("suggested_next_replacement_date", StringConstants.formatDate(suggestedReplaceDate))
        }
        logEvent("brush_head_tracker_setup", bundle, false)
    }

    /**
     * A missing handle type or firmware version is sent as "unknown". A missing battery level
     * leaves battery_level out. brushing_date is passed through exactly as the caller formatted
     * it.
     */
    fun logBrushingCompleteSynced(
        brushingDuration: Int,
        pressureDurationMs: Int,
        syncType: String,
        brushingTime: String,
        handleId: String,
        handleType: String?,
        fwVersion: String?,
        batteryLevel: Int?
    ) {
        val bundle = Bundle().apply {
            putInt("brushing_duration", brushingDuration)
            putInt("pressure_duration_millis", pressureDurationMs)
            putString("sync_type", syncType)
            putString("brushing_date", brushingTime)
            putString("handle_id", handleId)
            putString("handle_type", handleType ?: "unknown")
            putString("firmware_version", fwVersion ?: "unknown")
            batteryLevel?.let { putInt("battery_level", it) }
        }
        logEvent("brushing_complete_synced", bundle, false)
    }

    /**
     * Folds the two mode families into one duration per key: a classic mode and its V006
     * counterpart are added together. For example, DAILY_CLEAN 30.0 plus V006_CLEAN 15.5 gives
     * daily_clean_mode_duration 45.5. Absent modes count as 0.0, so all nine keys are always
     * present. Here V006_TURBO is counted with PRO_CLEAN, while brushingModeKey reports it under
     * intense_mode in logSettings.
     */
    @Suppress("ComplexMethod")
    fun logBrushingCompleteModes(
        id: String,
        durationMap: EnumMap<BrushingMode.Mode, Double>
    ) {
        val bundle = Bundle().apply {
            putString("brushing_id", id)

            putDouble(
                "daily_clean_mode_duration",
                (durationMap[BrushingMode.Mode.DAILY_CLEAN] ?: 0.0) +
                        (durationMap[BrushingMode.Mode.V006_CLEAN] ?: 0.0)
            )

            putDouble(
                "pro_clean_mode_duration",
                (durationMap[BrushingMode.Mode.PRO_CLEAN] ?: 0.0) +
                        (durationMap[BrushingMode.Mode.V006_TURBO] ?: 0.0)
            )

            putDouble(
                "sensitive_mode_duration",
                (durationMap[BrushingMode.Mode.SENSITIVE] ?: 0.0) +
                        (durationMap[BrushingMode.Mode.V006_SOFT] ?: 0.0)
            )

            putDouble("super_sensitive_mode_duration", durationMap[BrushingMode.Mode.V006_SOFT_PLUS] ?: 0.0)

            putDouble(
                "whitening_mode_duration",
                (durationMap[BrushingMode.Mode.WHITENING] ?: 0.0) +
                        (durationMap[BrushingMode.Mode.V006_POLISH] ?: 0.0)
            )

            putDouble(
                "massage_mode_duration",
                (durationMap[BrushingMode.Mode.MASSAGE] ?: 0.0) +
                        (durationMap[BrushingMode.Mode.V006_MASSAGE] ?: 0.0)
            )

            putDouble(
                "tongue_cleaning_mode_duration",
                (durationMap[BrushingMode.Mode.TONGUE_CLEAN] ?: 0.0) +
                        (durationMap[BrushingMode.Mode.V006_TONGUE] ?: 0.0)
            )
            putDouble("deep_clean_mode_duration", durationMap[BrushingMode.Mode.DEEP_CLEAN] ?: 0.0)
            putDouble("settings_mode_duration", durationMap[BrushingMode.Mode.V006_SETTINGS] ?: 0.0)
        }
        logEvent("brushing_complete_modes", bundle, false)
    }

    /**
     * The four corner zones are always sent, and the centre keys depend on the session type. DZM
     * merges top and bottom centre into front__ keys. COMINO and GOZO send the two centres
     * separately. Any other type only writes a Timber warning, so the event goes out with the
     * corners alone. A missing pressure count is sent as 0.
     */
    @Suppress("ComplexMethod")
    fun logBrushingCompleteZones(
        id: String,
        sessionType: SessionType,
        coverage: SixZoneCoverage,
        sixZonePressureEventCount: EnumMap<Dentition.Zone, Int>
    ) {
        val bundle = Bundle().apply {
            putString("brushing_id", id)

            putDouble("top_left_duration", coverage.topLeftBrushingTime)
            putDouble("top_left_pressure_duration", coverage.topLeftPressureTime)
            putInt(
                "top_left_pressure_events",
                sixZonePressureEventCount[Dentition.Zone.TOP_LEFT] ?: 0
            )

            putDouble("top_right_duration", coverage.topRightBrushingTime)
            putDouble("top_right_pressure_duration", coverage.topRightPressureTime)
            putInt(
                "top_right_pressure_events",
                sixZonePressureEventCount[Dentition.Zone.TOP_RIGHT] ?: 0
            )

            putDouble("bottom_left_duration", coverage.bottomLeftBrushingTime)
            putDouble("bottom_left_pressure_duration", coverage.bottomLeftPressureTime)
            putInt(
                "bottom_left_pressure_events",
                sixZonePressureEventCount[Dentition.Zone.BOTTOM_LEFT] ?: 0
            )

            putDouble("bottom_right_duration", coverage.bottomRightBrushingTime)
            putDouble("bottom_right_pressure_duration", coverage.bottomRightPressureTime)
            putInt(
                "bottom_right_pressure_events",
                sixZonePressureEventCount[Dentition.Zone.BOTTOM_RIGHT] ?: 0
            )

            when (sessionType) {
                SessionType.DZM -> {
                    putDouble(
                        "front__duration",
                        coverage.bottomCenterBrushingTime + coverage.topCenterBrushingTime
                    )
                    putDouble(
                        "front__pressure_duration",
                        coverage.bottomCenterPressureTime + coverage.topCenterPressureTime
                    )
                    // The merged event count is halved with integer division, so 3 and 4 give (3 +
                    // 4) / 2 = 3, and 1 and 0 give 0.
                    putInt(
                        "front__pressure_events",
                        ((sixZonePressureEventCount[Dentition.Zone.BOTTOM_CENTER] ?: 0) +
                                (sixZonePressureEventCount[Dentition.Zone.TOP_CENTER] ?: 0)) / 2
                    )
                }
                SessionType.COMINO, SessionType.GOZO -> {
                    putDouble("top_center_duration", coverage.topCenterBrushingTime)
                    putDouble("top_center_pressure_duration", coverage.topCenterPressureTime)
                    putInt(
                        "top_center_pressure_events",
                        sixZonePressureEventCount[Dentition.Zone.TOP_CENTER] ?: 0
                    )

                    putDouble("bottom_center_duration", coverage.bottomCenterBrushingTime)
                    putDouble("bottom_center_pressure_duration", coverage.bottomCenterPressureTime)
                    putInt(
                        "bottom_center_pressure_events",
                        sixZonePressureEventCount[Dentition.Zone.BOTTOM_CENTER] ?: 0
                    )
                }
                else -> Timber.w("This call is only for 5 & 6 zone handles.")
            }
        }
        logEvent("brushing_complete_zones", bundle, false)
    }

    /**
     * Carries only the mode name and the duration; no session id is attached, unlike the
     * completion events.
     */
    fun logBrushingCancelled(
        sessionType: SessionType,
        isSixteenZone: Boolean,
        duration: Int
    ) {
        val bundle = Bundle().apply {
            putString("brushing_mode", sessionType.analyticsName(isSixteenZone))
            putInt("brushing_duration", duration)
        }
        logEvent("brushing_cancelled", bundle, false)
    }

    fun logBeginningSync(sessionCount: Int) {
        val bundle = Bundle().apply {
            putInt("number_sessions", sessionCount)
        }
        logEvent("beginning_sync", bundle, false)
    }

    /**
     * Describes the handle's setup. The ring colour index is sent as is. Motor stutter comes from
     * the vibration preference and counts as enabled when unset. Each brushing mode family gets
     * one key: a match at index 0 of brushModes that is enabled is "favorite", any other enabled
     * match is "enabled", and a match that is not enabled is "disabled". A family with no match,
     * or a null list, gets "n/a".
     */
    fun logSettings(
        ringColorIndex: Int,
        brushModes: ArrayList<BrushModeDisplay>?
    ) {
        val stutter = oralBPreferences.vibrationOptionLiveData.value?.isOn ?: true
        val bundle = Bundle().apply {
            putInt("brush_color", ringColorIndex)
            if (stutter) putString("motor_stutter", "enabled")
            else putString("motor_stutter", "disabled")
            // Both members of a family share one key, so a match for a later mode in values()
            // replaces the value an earlier family member wrote. Modes for which brushingModeKey
            // returns null are skipped without a key.
            for (mode in BrushingMode.Mode.values()) {
                val key = brushingModeKey(mode) ?: continue
                brushModes?.forEachIndexed { index, modes ->
                    if (modes.brushingMode == mode) {
                        putString(
                            key,
                            if (index == 0 && modes.status == BrushModeStatus.ENABLED) "favorite"
                            else if (modes.status == BrushModeStatus.ENABLED) "enabled"
                            else "disabled"
                        )
                    }
                }
                // Checked after each mode, so "n/a" is written only when neither this mode nor an
                // earlier mode of the same family has set the key. A later match can still
                // overwrite it.
                if (!containsKey(key)) putString(key, "n/a")
            }
        }
        logEvent("settings", bundle, false)
    }

    fun logLanguageChanged(previousLanguage: String, newLanguage: String) {
        val bundle = Bundle().apply {
            putString("previous_language", previousLanguage)
            putString("new_language", newLanguage)
        }
        logEvent("language_changed", bundle, false)
    }

    /**
     * Carries no parameters, so null is passed as the bundle and the stored Event has null
     * parameters.
     */
    fun logOnboardingComplete() {
        logEvent("onboarding_complete", null, false)
    }

    fun track(userExperience: UserExperienceType) {
        // experience_level takes the type's value property, not its enum name.
        val bundle = Bundle().apply { putString("experience_level", userExperience.value) }
        logEvent("user_experience", bundle, false)
    }

    fun trackNotificationPermission(isGranted: Boolean) {
        // Both the event name and the bundle come from the
        // AnalyticsEvent.Notification.SystemPermission model instead of being built here.
        val event = AnalyticsEvent.Notification.SystemPermission(isGranted)
        logEvent(event.fullEventName, event.toBundle(), false)
    }

    /**
     * Always logs two events, app_privacy_settings and then account_privacy_settings, even when
     * every argument is null. data_logs is always read from sendDebugData, so the app bundle is
     * never empty, while the account bundle can be.
     */
    fun logPrivacySettings(
        analyticsEnabled: Boolean? = null,
        interestAdsEnabled: Boolean? = null,
        emailMarketingEnabled: Boolean? = null,
        profilingConsentEnabled: Boolean? = null
    ) {
        val appPrivacyBundle = Bundle().apply {
            analyticsEnabled?.let {
                putString("analytics", if (it) "yes" else "no")
            }

            interestAdsEnabled?.let {
                putString("interest_ads", if (it) "yes" else "no")
            }

            putString(
                "data_logs",
                if (oralBPreferences.sendDebugData) "yes" else "no"
            )
        }

        val accountPrivacyBundle = Bundle().apply {
            emailMarketingEnabled?.let { putString("email_marketing", if (it) "yes" else "no") }
            profilingConsentEnabled?.let { putString("profiling_consent", if (it) "yes" else "no") }
        }

        logEvent("app_privacy_settings", appPrivacyBundle, false)
        logEvent("account_privacy_settings", accountPrivacyBundle, false)
    }

    /**
     * The event name is screen_ plus the given screen, so "home" gives screen_home.
     * previous_screen is read before currentScreen is replaced, so it holds the prior screen, or
     * null on the first call. A null flag is sent as the string "null", because toString is called
     * on the nullable Boolean.
     */
    fun logScreenView(eventScreen: String, dtcLinkEnabled: Boolean?) {
        val name = "screen_$eventScreen"
        val bundle = Bundle().apply {
            putString("previous_screen", currentScreen)
            putString("ff_dtc_brush_head_enabled", dtcLinkEnabled.toString())
        }
        currentScreen = eventScreen
        logEvent(name, bundle, false)
    }

    /**
     * Each type writes to its own key, so one event carries exactly one of the four detail keys,
     * holding the seconds viewed.
     */
    fun logViewedStatistic(type: ViewedStatisticType, lengthInSeconds: Int) {
        val key = when (type) {
            ViewedStatisticType.PRESSURE -> "pressure_detail"
            ViewedStatisticType.COVERAGE -> "coverage_detail"
            ViewedStatisticType.TIME -> "time_detail"
            ViewedStatisticType.GUM_GUARD -> "gumguard_detail"
        }

        val bundle = Bundle().apply {
            putInt(key, lengthInSeconds)
        }

        logEvent("viewed_statistics", bundle, false)
    }

    /**
     * The sixteen-zone list takes priority when both lists are given; the six-zone list is used
     * only without it. Pressure metrics are logged independently of coverage, so nothing at all is
     * sent when all three inputs are null.
     */
    fun logBrushingZoneData(
        uuid: String,
        sixZoneCoverage: List<SixZone>? = null,
        sixteenZoneCoverage: List<SixteenZone>? = null,
        pressureData: Map<String, PressureData>?
    ) {
        if (sixteenZoneCoverage != null) {
            logSixteenZoneCoverage(uuid, sixteenZoneCoverage)
        } else if (sixZoneCoverage != null) {
            logSixZoneCoverage(uuid, sixZoneCoverage)
        }

        pressureData?.let {
            logPressureMetrics(uuid, it)
        }
    }

    /**
     * Optional device fields are left out when null, except content_detail, which is written even
     * when its value is null. The three enums supply their stringValue, not their names.
     */
    fun logNotificationReceived(
        handleId: String? = null,
        handleType: String? = null,
        firmwareVersion: String? = null,
        brushHeadType: BrushHead.Type? = null,
        notificationType: NotificationType,
        contentType: ContentType,
        contentDescription: ContentDescription,
        contentDetail: String? = null
    ) {
        val bundle = Bundle().apply {
            handleId?.let { putString("handle_id", it) }
            handleType?.let { putString("handle_type", it) }
            firmwareVersion?.let { putString("firmware_version", it) }
            brushHeadType?.let { putString("brush_head_type", getDtcBrushType(it)) }
            putString("notification_type", notificationType.stringValue)
            putString("content_type", contentType.stringValue)
            putString("content_description", contentDescription.stringValue)
            putString("content_detail", contentDetail)
        }
        logEvent("notification_received", bundle, false)
    }

    /**
     * response is written only when the alert was shown and the answer is not UNANSWERED. A null
     * response also passes that check and is sent as "no", because only YES maps to "yes". Both
     * ask frequencies are sent as their lowercased toString.
     */
    fun logGumBleeding(
        id: String,
        alertShown: Boolean,
        gumBleedingResponse: RoutinesResponse?,
        askFrequencyBefore: GumBleedingAskFrequency?,
        askFrequencyAfter: GumBleedingAskFrequency?
    ) {
        val bundle = Bundle().apply {
            putString("brushing_id", id)
            putString("alert_shown", if (alertShown) "yes" else "no")
            if (alertShown && gumBleedingResponse != RoutinesResponse.UNANSWERED) {
                putString("response", if (gumBleedingResponse == RoutinesResponse.YES) "yes" else "no")
            }
            askFrequencyBefore?.let {
                putString("frequency_before", it.toString().lowercase())
            }
            askFrequencyAfter?.let {
                putString("frequency_after", it.toString().lowercase())
            }
        }
        logEvent("gum_bleeding", bundle, false)
    }

    /**
     * Every routine is sent as yes, no or unanswered through toAnalyticsValue. reminder_type is
     * the lowercased enum name, which is "original" unless the caller says otherwise.
     */
    fun logRemindersComplete(
        id: String,
        tongueCleaningComplete: RoutinesResponse,
        rinsingComplete: RoutinesResponse,
        flossingComplete: RoutinesResponse,
        gumBleeding: RoutinesResponse,
        remindersType: RemindersType = RemindersType.ORIGINAL
    ) {
        val bundle = Bundle().apply {
            putString("brushing_id", id)
            putString("tongue_cleaning_complete", tongueCleaningComplete.toAnalyticsValue())
            putString("rinsing_complete", rinsingComplete.toAnalyticsValue())
            putString("flossing_complete", flossingComplete.toAnalyticsValue())
            putString("gum_bleeding", gumBleeding.toAnalyticsValue())
            putString("reminder_type", remindersType.toString().lowercase())
        }
        logEvent("reminders_complete", bundle, false)
    }

    /**
     * The when covers every RoutinesResponse constant without an else branch, so a new constant
     * will not compile here until it is given a value.
     */
    private fun RoutinesResponse.toAnalyticsValue(): String {
        return when (this) {
            RoutinesResponse.YES -> "yes"
            RoutinesResponse.NO -> "no"
            RoutinesResponse.UNANSWERED -> "unanswered"
        }
    }

    /**
     * activation_type is the lowercased ActivatedMode, for example brush_time_reached, and
     * handle_type falls back to "unknown". Other optional fields are omitted when null.
     * brush_head_type here is the lowercased enum name, so WHITE_3D becomes white_3d, not the
     * 3d_white that getDtcBrushType produces for the other brush head events.
     */
    fun logBrushHeadReminder(
        activatedMode: ActivatedMode,
        totalBrushTimeSeconds: Int?,
        totalBrushDays: Int?,
        response: BrushHeadReminderResponse?,
        reminderNumber: Int?,
        initialBrushHeadAge: Int?,
        brushHeadType: BrushHead.Type?,
        handleId: String?,
        handleType: String?,
        fwVersion: String?
    ) {
        val bundle = Bundle().apply {
            putString("activation_type", activatedMode.toString().lowercase())
            putString("handle_type", handleType ?: "unknown")
            totalBrushTimeSeconds?.let { putInt("brush_time_value", it) }
            totalBrushDays?.let { putInt("brush_days_value", it) }
            response?.let { putString("response", it.stringValue) }
            reminderNumber?.let { putInt("reminder_number", it) }
            initialBrushHeadAge?.let { putInt("initial_brush_head_age", it) }
            brushHeadType?.toString()?.lowercase()?.let { putString("brush_head_type", it) }

            handleId?.let { putString("handle_id", it) }
            fwVersion?.let { putString("firmware_version", it) }
        }
        logEvent("brush_head_reminder", bundle, false)
    }

    /**
     * seconds_used and days_lapsed are always written. When currentDate is given, it is sent as
     * suggested_next_replacement_date in the shared date format.
     */
    fun logBrushHeadChecked(
        handleId: String?,
        handleType: String?,
        firmwareVersion: String?,
        brushHeadType: BrushHead.Type?,
        currentDate: ZonedDateTime?,
        secondsBrushTime: Int,
        daysSinceExpiration: Int,
        selection: BrushHeadCheckedResponse
    ) {
        val bundle = Bundle().apply {
            handleId?.let { putString("handle_id", it) }
            handleType?.let { putString("handle_type", it) }
            firmwareVersion?.let { putString("firmware_version", it) }
            brushHeadType?.let { putString("brush_head_type", getDtcBrushType(it)) }
            currentDate?.let { putString("suggested_next_replacement_date", StringConstants.formatDate(it)) }
            putInt("seconds_used", secondsBrushTime)
            putInt("days_lapsed", daysSinceExpiration)
            putString("selection", selection.stringValue)
        }
        logEvent("brush_head_checked", bundle, false)
    }

    /**
     * Shares the brush_head_replaced event name with logBrushHeadReplacedOptional. This variant
     * requires both dates and adds the head type and the not-listed reason.
     */
    fun logBrushHeadReplaced(
        handleId: String?,
        handleType: String?,
        firmwareVersion: String?,
        brushHeadType: BrushHead.Type?,
        source: BrushHeadRefillSource,
        reason: String?,
        selectedStart: ZonedDateTime,
        suggestedReplaceDate: ZonedDateTime,
        oldSecondsBrushTime: Int,
        oldDaysSinceExpiry: Int
    ) {
        val bundle = Bundle().apply {
            handleId?.let { putString("handle_id", it) }
            handleType?.let { putString("handle_type", it) }
            firmwareVersion?.let { putString("firmware_version", it) }
            brushHeadType?.let { putString("brush_head_type", getDtcBrushType(it)) }
            putString("source", source.stringValue)
            reason?.let { putString("brush_head_not_listed_reason", getNotListedReason(it)) }
            putString("selected_start_of_use_date", StringConstants.formatDate(selectedStart))
            putString("suggested_next_replacement_date", StringConstants.formatDate(suggestedReplaceDate))
            putInt("seconds_used", oldSecondsBrushTime)
            putInt("days_lapsed", oldDaysSinceExpiry)
        }
        logEvent("brush_head_replaced", bundle, false)
    }

    /**
     * Uses the same event name as logBrushHeadReplaced but has no head type or reason, and either
     * date may be missing. Firebase therefore sees one event name with a varying set of keys.
     */
    fun logBrushHeadReplacedOptional(
        handleId: String?,
        handleType: String?,
        firmwareVersion: String?,
        source: BrushHeadRefillSource,
        currentDate: ZonedDateTime?,
        nextDate: ZonedDateTime?,
        oldSecondsBrushTime: Int,
        oldDaysSinceExpiry: Int
    ) {
        val bundle = Bundle().apply {
            handleId?.let { putString("handle_id", it) }
            handleType?.let { putString("handle_type", it) }
            firmwareVersion?.let { putString("firmware_version", it) }
            putString("source", source.stringValue)
            currentDate?.let { putString("selected_start_of_use_date", StringConstants.formatDate(it)) }
            nextDate?.let { putString("suggested_next_replacement_date", StringConstants.formatDate(it)) }
            putInt("seconds_used", oldSecondsBrushTime)
            putInt("days_lapsed", oldDaysSinceExpiry)
        }
        logEvent("brush_head_replaced", bundle, false)
    }

    /**
     * Each date is moved to the same instant in UTC before toString, so every date key carries the
     * Z offset whatever zone the caller passed. The status comes from getChallengeStatus and the
     * tier from getTier, and actual_end_date appears only once the challenge has ended.
     */
    @Suppress("LongParameterList")
    fun logChallengeStatus(
        handleId: String?,
        handleType: String?,
        firmwareVersion: String?,
        brushHeadType: BrushHead.Type?,
        challengeStatus: ChallengeStatus,
        challengeStartDate: ZonedDateTime,
        calculatedEndDate: ZonedDateTime,
        actualEndDate: ZonedDateTime?,
        tierLevel: ChallengeManager.ChallengeTier,
        pointScore: Int
    ) {
        val bundle = Bundle().apply {
            handleId?.let { putString("handle_id", it) }
            handleType?.let { putString("handle_type", it) }
            firmwareVersion?.let { putString("firmware_version", it) }
            brushHeadType?.let { putString("brush_head_type", getDtcBrushType(it)) }
            putString("status", getChallengeStatus(challengeStatus))
            putString("start_date", challengeStartDate.withZoneSameInstant(ZoneOffset.UTC).toString())
            putString("calculated_end_date", calculatedEndDate.withZoneSameInstant(ZoneOffset.UTC).toString())
            actualEndDate?.let {
                putString("actual_end_date", it.withZoneSameInstant(ZoneOffset.UTC)?.toString())
            }
            putString("tier_level", getTier(tierLevel))
            putInt("point_score", pointScore)
        }
        logEvent("challenge_status", bundle, false)
    }

    @Suppress("LongParameterList")
    fun logBrushHeadSynced(
        handleId: String?,
        handleType: String?,
        fwVersion: String?,
        daysLeft: Int,
        secondsLeft: Int,
        daysSinceExpiration: Int?,
        secondsBrushedSinceExpiration: Int?
    ) {
        // days_left and seconds_left are always written. The two since-expiration counts are
        // written only when present.
        val bundle = Bundle().apply {
            handleId?.let { putString("handle_id", it) }
            handleType?.let { putString("handle_type", it) }
            fwVersion?.let { putString("firmware_version", it) }
            putInt("days_left", daysLeft)
            putInt("seconds_left", secondsLeft)
            daysSinceExpiration?.let { putInt("days_since_expiration", it) }
            secondsBrushedSinceExpiration?.let { putInt("seconds_brushed_since_expiration", it) }
        }
        logEvent("brush_head_synced", bundle, false)
    }

    /**
     * Same fields as logChallengeStatus, minus status and actual end date, with the dates
     * converted to UTC in the same way.
     */
    @Suppress("LongParameterList")
    fun logPointsEarned(
        handleId: String?,
        handleType: String?,
        firmwareVersion: String?,
        brushHeadType: BrushHead.Type?,
        challengeStartDate: ZonedDateTime,
        calculatedEndDate: ZonedDateTime,
        tierLevel: ChallengeManager.ChallengeTier,
        pointScore: Int
    ) {
        val bundle = Bundle().apply {
            handleId?.let { putString("handle_id", it) }
            handleType?.let { putString("handle_type", it) }
            firmwareVersion?.let { putString("firmware_version", it) }
            brushHeadType?.let { putString("brush_head_type", getDtcBrushType(it)) }
            putString("start_date", challengeStartDate.withZoneSameInstant(ZoneOffset.UTC).toString())
            putString("calculated_end_date", calculatedEndDate.withZoneSameInstant(ZoneOffset.UTC).toString())
            putString("tier_level", getTier(tierLevel))
            putInt("point_score", pointScore)
        }
        logEvent("points_earned", bundle, false)
    }

    fun logDtcLinkTapped(
        handleId: String? = null,
        handleType: String? = null,
        firmwareVersion: String? = null,
        brushHeadType: BrushHead.Type? = null,
        linkSource: DTCLinkSource,
        linkTarget: String? = null,
        linkType: DTCLinkType
    ) {
        // link_source and link_type use their enums' stringValue. link_target and the device
        // fields are optional.
        val bundle = Bundle().apply {
            handleId?.let { putString("handle_id", it) }
            handleType?.let { putString("handle_type", it) }
            firmwareVersion?.let { putString("firmware_version", it) }
            brushHeadType?.let { putString("brush_head_type", getDtcBrushType(it)) }
            putString("link_source", linkSource.stringValue)
            linkTarget?.let { putString("link_target", it) }
            putString("link_type", linkType.stringValue)
        }
        logEvent("dtc_link_tapped", bundle, false)
    }

    fun logPromptReview() {
        logEvent("prompt_review", null, false)
    }

    /**
     * The five service counters are written together or not at all. total_charging_time is
     * totalChargeTimeSeconds narrowed with toInt.
     */
    fun logBatteryStatus(
        handleId: String,
        handleType: String,
        fwVersion: String,
        batteryLevel: Int?,
        serviceData: ServiceData?
    ) {
        val bundle = Bundle().apply {
            putString("handle_id", handleId)
            putString("handle_type", handleType)
            putString("firmware_version", fwVersion)

            batteryLevel?.let { putInt("battery_level", it) }
            serviceData?.let {
                putInt("total_charging_events", it.totalChargeEvents)
                putInt("total_full_charging_events", it.totalFullChargeEvents)
                putInt("total_brushing_cycles", it.totalBrushingCycles)
                putInt("total_charging_time", it.totalChargeTimeSeconds.toInt())
                putInt("ideal_full_capacity", it.idealFullCapacity)
            }
        }
        logEvent("battery_status", bundle, false)
    }

    fun logFactoryReset() {
        logEvent("factory_reset", null, false)
    }

    /**
     * registration_status is the lowercased Status. SUCCESS adds marketing_opt_in, which defaults
     * to "no", and adds profiling_consent when it is given. FAILED adds error_info, passed through
     * truncate(100), when a message exists. SKIPPED adds nothing beyond the status.
     */
    fun logAccountRegistration(
        registrationStatus: Status,
        errorInfo: String? = null,
        marketingOptIn: Boolean = false,
        profilingOptIn: Boolean? = null
    ) {
        val bundle = Bundle().apply {
            putString("registration_status", registrationStatus.toString().lowercase())
            when (registrationStatus) {
                Status.SUCCESS -> {
                    putString("marketing_opt_in", if (marketingOptIn) "yes" else "no")
                    profilingOptIn?.let {
                        putString("profiling_consent", if (it) "yes" else "no")
                    }
                }
                Status.FAILED -> {
                    errorInfo?.let { putString("error_info", it.truncate(100)) }
                }
                else -> { /* No action needed */ }
            }
        }
        logEvent("account_registration", bundle, false)
    }

    /**
     * Writes under account_registration_status rather than the registration_status key that
     * logAccountRegistration uses. error_info is added only for FAILED when a message is given.
     */
    fun logAccountVerified(registrationStatus: Status, errorInfo: String? = null) {
        val bundle = Bundle().apply {
            putString("account_registration_status", registrationStatus.toString().lowercase())
            if (registrationStatus == Status.FAILED && errorInfo != null) {
                errorInfo.let { putString("error_info", it.truncate(100)) }
            }
        }
        logEvent("account_verified", bundle, false)
    }

    // A change to the account's details (MoreChangeNameViewModel: the name); the type is sent
    // lowercased, as logAccountRegistration sends its status.
    fun logAccountChange(changeType: AccountChangeType) {
        val bundle = Bundle().apply { putString("change_type", changeType.toString().lowercase()) }
        logEvent("account_change", bundle, false)
    }

    /**
     * The handle fields are written even when null. The charger id and type are written only when
     * present, with the type lowercased.
     */
    fun logRemoveBrushingSystem(
        handleId: String?,
        handleType: String?,
        chargerId: String?,
        chargerType: Charger.Type?
    ) {
        val bundle = Bundle().apply {
            putString("handle_id", handleId)
            putString("handle_type", handleType)
            chargerId?.let { putString("charger_id", it) }
            chargerType?.let { putString("charger_type", it.toString().lowercase()) }
        }
        logEvent("remove_brushing_system", bundle, false)
    }

    /**
     * Writes one key per zone from toZoneKey, holding brushCompletionPercent. total_session sums
     * the first 16 entries, so the list needs at least 16 entries or subList throws. Entries
     * beyond 16 still get their own keys but are left out of the total.
     */
    fun logSixteenZoneCoverage(
        id: String,
        coverage: List<SixteenZone>
    ) {
        val bundle = Bundle().apply {
            putString("brushing_id", id)
            for (zone in coverage) {
                putDouble(
                    toZoneKey(zone.zoneId.toString()),
                    zone.brushCompletionPercent()
                )
            }

            putDouble(
                "total_session",
                coverage
                    .subList(0, 16)
                    .map { it.brushCompletionPercent() }
                    .sum()
            )
        }
        logEvent("comino_effective_coverage", bundle, false)
    }

    /**
     * Six-zone counterpart that sends the same comino_effective_coverage event name, so the two
     * layouts differ only in their zone keys. subList needs at least six entries.
     */
    private fun logSixZoneCoverage(id: String, coverage: List<SixZone>) {
        val bundle = Bundle().apply {
            putString("brushing_id", id)
            for (zone in coverage) {
                putDouble(
                    toZoneKey(zone.zoneId.toString()),
                    zone.completionPercent
                )
            }

            putDouble(
                "total_session",
                coverage
                    .subList(0, 6)
                    .map { it.completionPercent }
                    .sum()
            )
        }
        logEvent("comino_effective_coverage", bundle, false)
    }

    /**
     * Sends nine separate events for one session in a fixed order, each tagged with the same
     * brushing_id, all built from the same pressure map.
     */
    fun logPressureMetrics(id: String, pressureData: Map<String, PressureData>) {
        logAveragePressure(id, pressureData)
        logPeakPressure(id, pressureData)
        logHighPressureTime(id, pressureData)
        logPressure25N(id, pressureData)
        logPressure2N(id, pressureData)
        logIdealPressureTime(id, pressureData)
        logLowPressureTime(id, pressureData)
        logNoPressureTime(id, pressureData)
        logStdvPressure(id, pressureData)
    }

    /**
     * Sends each zone's no-pressure duration and their sum. The OUT_OF_MOUTH entry is filtered out
     * of both the per-zone keys and the total.
     */
    private fun logNoPressureTime(brushingId: String, pressureData: Map<String, PressureData>) {
        val totalTime = pressureData
            .filterKeys { it != CominoZone.OUT_OF_MOUTH.toString() }
            .map { it.value?.noPressureDuration ?: 0.0 }
            .sum()
        val bundle = Bundle().apply {
            putString("brushing_id", brushingId)

            pressureData
                .filterKeys { it != "OUT_OF_MOUTH" }.forEach { map ->
                    putDouble(toZoneKey(map.key), map.value.noPressureDuration)
                }

            putDouble("total_session", totalTime)
        }

        logEvent("comino_no_pressure_time", bundle, false)
    }

    /**
     * Same shape as logNoPressureTime, built from lowPressureDuration.
     */
    private fun logLowPressureTime(brushingId: String, pressureData: Map<String, PressureData>) {
        val totalTime = pressureData
            .filterKeys { it != "OUT_OF_MOUTH" }
            .map { it.value?.lowPressureDuration ?: 0.0 }
            .sum()
        val bundle = Bundle().apply {
            putString("brushing_id", brushingId)

            pressureData
                .filterKeys { it != "OUT_OF_MOUTH" }.forEach { map ->
                    putDouble(toZoneKey(map.key), map.value.lowPressureDuration)
                }

            putDouble("total_session", totalTime)
        }

        logEvent("comino_low_pressure_time", bundle, false)
    }

    /**
     * Ideal pressure is read from mediumPressureDuration, both per zone and for the summed total.
     */
    private fun logIdealPressureTime(brushingId: String, pressureData: Map<String, PressureData>) {
        val totalTime = pressureData
            .filterKeys { it != "OUT_OF_MOUTH" }
            .map { it.value?.mediumPressureDuration ?: 0.0 }
            .sum()
        val bundle = Bundle().apply {
            putString("brushing_id", brushingId)

            pressureData
                .filterKeys { it != "OUT_OF_MOUTH" }.forEach { map ->
                    putDouble(toZoneKey(map.key), map.value.mediumPressureDuration)
                }

            putDouble("total_session", totalTime)
        }

        logEvent("comino_ideal_pressure_time", bundle, false)
    }

    /**
     * Same shape again, built from highPressureDuration. This is separate from the single
     * highPressureTime figure that the main event sends in milliseconds.
     */
    private fun logHighPressureTime(brushingId: String, pressureData: Map<String, PressureData>) {
        val totalTime = pressureData
            .filterKeys { it != "OUT_OF_MOUTH" }
            .map { it.value?.highPressureDuration ?: 0.0 }
            .sum()
        val bundle = Bundle().apply {
            putString("brushing_id", brushingId)

            pressureData
                .filterKeys { it != "OUT_OF_MOUTH" }.forEach { map ->
                    putDouble(toZoneKey(map.key), map.value.highPressureDuration)
                }

            putDouble("total_session", totalTime)
        }

        logEvent("comino_high_pressure_time", bundle, false)
    }

    /**
     * The zone keys carry each zone's pressureAverage. total_session, by contrast, is the standard
     * deviation of every merged sample across all zones, divided by 1000, and a NaN result becomes
     * 0.0.
     */
    private fun logStdvPressure(brushingId: String, pressureData: Map<String, PressureData>) {
        val bundle = Bundle().apply {
            putString("brushing_id", brushingId)

            pressureData
                .filterKeys { it != "OUT_OF_MOUTH" }.forEach { map ->
                    putDouble(toZoneKey(map.key), map.value.pressureAverage)
                }

            val combinedPressures = combinePressureLists(pressureData)
            // The keyed lists are flattened into one, so the deviation spans every sample of the
            // session rather than being computed zone by zone.
            val combinedList = mutableListOf<Double>()
            combinedPressures.keys.forEach {
                combinedPressures[it]?.let { list -> combinedList.addAll(list) }
            }

            val standardDev = combinedList.standardDeviation().takeIf { !it.isNaN() } ?: 0.0

            putDouble("total_session", standardDev / 1_000.0)
        }

        logEvent("comino_stdv_pressure", bundle, false)
    }

    /**
     * For each zone, the largest merged sample is divided by 1000, or 0.0 for a zone with no
     * samples. total_session is the maximum across zones, so zone peaks of 2400 and 3100 give 2.4
     * and 3.1, with a total of 3.1.
     */
    private fun logPeakPressure(brushingId: String, pressureData: Map<String, PressureData>) {
        val combinedPressures = combinePressureLists(pressureData)

        val bundle = Bundle().apply {
            putString("brushing_id", brushingId)

            pressureData
                .filterKeys { it != "OUT_OF_MOUTH" }.keys.forEach { zoneKey ->
                    putDouble(
                        toZoneKey(zoneKey),
                        (combinedPressures[zoneKey]?.maxOrNull()?.toDouble() ?: 0.0) / 1_000.0
                    )
                }

            putDouble("total_session", peakPressure(combinedPressures))
        }
        logEvent("comino_peak_pressure", bundle, false)
    }

    /**
     * Each zone key holds that zone's own mean. total_session is averagePressure, the mean of all
     * samples pooled, so zones with more samples weigh more. For example, [1000, 3000] and [4000]
     * give zone values 2.0 and 4.0 but a total of about 2.667.
     */
    private fun logAveragePressure(brushingId: String, pressureData: Map<String, PressureData>) {
        val bundle = Bundle().apply {
            putString("brushing_id", brushingId)

            val combinedPressures = combinePressureLists(pressureData)
            pressureData
                .filterKeys { it != "OUT_OF_MOUTH" }.forEach { map ->
                    putDouble(
                        toZoneKey(map.key),
                        (combinedPressures[map.key]?.average()?.takeIf { !it.isNaN() } ?: 0.0) / 1_000.0
                    )
                }

            putDouble("total_session", averagePressure(pressureData))
        }
        logEvent("comino_avg_pressure", bundle, false)
    }

    /**
     * Sends only a total: high25NPressureDuration summed over the zones other than OUT_OF_MOUTH,
     * with no per-zone keys.
     */
    private fun logPressure25N(brushingId: String, pressureData: Map<String, PressureData>) {
        val totalTime = pressureData
            .filterKeys { it != "OUT_OF_MOUTH" }
            .map { it.value?.high25NPressureDuration ?: 0.0 }
            .sum()

        val bundle = Bundle().apply {
            putString("brushing_id", brushingId)

            putDouble("total_session", totalTime)
        }

        logEvent("comino_25N_pressure_time", bundle, false)
    }

    /**
     * Same as logPressure25N, built from high2NPressureDuration.
     */
    private fun logPressure2N(brushingId: String, pressureData: Map<String, PressureData>) {
        val totalTime = pressureData
            .filterKeys { it != "OUT_OF_MOUTH" }
            .map { it.value?.high2NPressureDuration ?: 0.0 }
            .sum()

        val bundle = Bundle().apply {
            putString("brushing_id", brushingId)

            putDouble("total_session", totalTime)
        }

        logEvent("comino_2N_pressure_time", bundle, false)
    }

    /**
     * Flattens all zone lists into one and averages them. Kotlin's average returns NaN for an
     * empty list, which is turned into 0.0 before dividing by 1000.
     */
    private fun averagePressure(pressureData: Map<String, PressureData>): Double {
        val combinedPressures = combinePressureLists(pressureData)

        val total = combinedPressures.values.toList().flatten().average().takeIf { !it.isNaN() } ?: 0.0

        return total / 1_000.0
    }

    /**
     * maxOrNull gives null when no zone has any samples, and the result is then 0.0.
     */
    private fun peakPressure(combinedPressures: HashMap<String, MutableList<Double>>): Double {
        return (combinedPressures.values.toList().flatten().maxOrNull()?.toDouble() ?: 0.0) / 1_000.0
    }

    /**
     * Maps each zone to its samples by concatenating the high, medium, low and no-pressure lists
     * in that order; the mean, maximum and deviation computed later do not depend on that order.
     * OUT_OF_MOUTH gets no entry, and a zone whose four lists are all null maps to an empty list.
     */
    private fun combinePressureLists(pressureData: Map<String, PressureData>): HashMap<String, MutableList<Double>> {
        val combinedPressures = HashMap<String, MutableList<Double>>()
        pressureData.keys
            .filter { it != "OUT_OF_MOUTH" }
            .forEach { zone ->
                val list = mutableListOf<Double>().apply {
                    pressureData[zone]?.highPressure?.let { addAll(it) }
                    pressureData[zone]?.mediumPressure?.let { addAll(it) }
                    pressureData[zone]?.lowPressure?.let { addAll(it) }
                    pressureData[zone]?.noPressure?.let { addAll(it) }
                }
                combinedPressures[zone] = list
            }
        return combinedPressures
    }

    fun logOtaAvailable(
        signatureValid: Boolean = true,
        pCBAVersion: String? = null,
        hardwareConfiguration: String? = null,
        country: String? = null,
        secondControllerVersion: String? = null,
        infoSectorVersion: String? = null,
        memoryMapVersion: String? = null,
        minMediaContent: String? = null,
        minRequiredVersion: String? = null,
        isAvailable: Boolean = false
    ) {
        val bundle = Bundle().apply {
            // Unlike logFirmwareCheck, the booleans go out as "yes" or "no" strings, and several
            // keys have other names, such as hardware_config and ota_country.
            putString("signature_valid", if (signatureValid) "yes" else "no")
            putString("is_ota_available", if (isAvailable) "yes" else "no")
            pCBAVersion?.let { putString("pcba_version", it) }
            hardwareConfiguration?.let { putString("hardware_config", it) }
            country?.let { putString("ota_country", it) }
            secondControllerVersion?.let { putString("second_controller_version", it) }
            infoSectorVersion?.let { putString("info_sector_version", it) }
            minMediaContent?.let { putString("media_content", it) }
            memoryMapVersion?.let { putString("memory_map_version", it) }
            minRequiredVersion?.let { putString("min_required_version", it) }
        }
        logEvent("ota_available", bundle, false)
    }

    fun logOtaUpdate(
        imageVersion: String?,
        status: OTAStatus,
        handleId: String
    ) {
        // ota_status is the numeric OTAStatus value, not its name. A null image version is written
        // as a null value rather than omitted.
        val bundle = Bundle().apply {
            putString("image_version", imageVersion)
            putInt("ota_status", status.value)
            putString("handle_id", handleId)
        }
        logEvent("ota_update", bundle, false)
    }

    fun logAchievementUnlocked(trophy: Trophy) {
        // Legacy session trophies return before anything is logged. A trophy that getTrophyName
        // does not list is sent with an empty achievement_name.
        if (trophy is LegacySessionTrophy) return
        val bundle = Bundle().apply {
            putString("achievement_name", getTrophyName(trophy.trophyId))
        }
        logEvent("achievement_unlocked", bundle, false)
    }

    fun logJourneyStarted(journey: Journey) {
        // journey_name comes from getJourneyName, so a Journey subtype that is not listed there is
        // sent as an empty string.
        val bundle = Bundle().apply {
            putString("journey_name", getJourneyName(journey))
            putInt("length_set", journey.selectedLengthInDays)
        }
        logEvent("journey_started", bundle, false)
    }

    fun logJourneyCancelled(journey: Journey) {
        // Only the cancel event adds days_since_journey_start next to the chosen length.
        val bundle = Bundle().apply {
            putString("journey_name", getJourneyName(journey))
            putInt("days_since_journey_start", journey.progressDays)
            putInt("length_set", journey.selectedLengthInDays)
        }
        logEvent("journey_cancelled", bundle, false)
    }

    fun logJourneyCompleted(journey: Journey) {
        val bundle = Bundle().apply {
            putString("journey_name", getJourneyName(journey))
            putInt("length_set", journey.selectedLengthInDays)
        }
        logEvent("journey_completed", bundle, false)
    }

    /**
     * Public entry for callers that bring their own event name. It always takes the debug path of
     * the private logEvent, so handle_id stays in the Timber line.
     */
    fun logEvent(event: String, bundle: Bundle? = null) = logEvent(event, bundle, false)

    /**
     * The brush's settings were read again from the handle (DeviceInteractor.registerBrushModesObserver).
     */
    fun logRefreshedSettings() {
        logEvent("refreshed_settings", null, false)
    }

    /**
     * Brush head state after an offline sync, with the timer settings it is used with.
     */
    @Suppress("LongParameterList")
    fun logBrushHeadStatus(
        handleId: String?,
        handleType: String?,
        fwVersion: String?,
        daysLeft: Int,
        secondsUsed: Int,
        pacerSections: Int?,
        brushingTime: Int?
    ) {
        // days_left and seconds_used are always written. The pacer section count and brushing time
        // are written only when known.
        val bundle = Bundle().apply {
            handleId?.let { putString("handle_id", it) }
            handleType?.let { putString("handle_type", it) }
            fwVersion?.let { putString("firmware_version", it) }
            putInt("days_left", daysLeft)
            putInt("seconds_used", secondsUsed)
            pacerSections?.let { putInt("pacer_sections", it) }
            brushingTime?.let { putInt("brushing_time", it) }
        }
        logEvent("brush_head_status", bundle, false)
    }

    /**
     * The single path every event takes: a Timber line, then Firebase, then the events list. When
     * sendToEmbrace is set, the line is a warning built from a copy. The bundle passed to Firebase
     * and stored in events is always the caller's original. Otherwise the whole bundle is logged
     * at debug level.
     */
    private fun logEvent(event: String, bundle: Bundle?, sendToEmbrace: Boolean) {
        if (sendToEmbrace) {
            // The handle id is left out of the logged copy only
            val safeBundle = if (bundle != null && bundle.containsKey("handle_id")) {
                (bundle.clone() as Bundle).apply { remove("handle_id") }
            } else {
                // Without a handle_id there is nothing to remove, so the same bundle, or null, is
                // logged.
                bundle
            }
            Timber.w("logEvent() called with: event = $event, bundle = $safeBundle")
        } else {
            Timber.d("logEvent() called with: event = $event, bundle = $bundle")
        }
        firebase.logEvent(event, bundle)
        // The bundle is flattened to a map at this moment, and Event's date defaults to the
        // current local time when it is built.
        events += Event(event, bundle?.toMap())
    }

    /**
     * Copies every key with Bundle.get. The LinkedHashMap keeps the keys in the order keySet
     * returned them.
     */
    private fun Bundle.toMap(): Map<String, Any?> {
        val map = LinkedHashMap<String, Any?>()
        keySet().forEach { map[it] = get(it) }
        return map
    }

    /**
     * Gives each mode its logSettings key. Classic and V006 counterparts share a key, while
     * V006_TURBO has its own intense_mode key. Any mode not listed, such as V006_SETTINGS, returns
     * null and gets no key.
     */
    private fun brushingModeKey(mode: BrushingMode.Mode): String? {
        return when (mode) {
            BrushingMode.Mode.DAILY_CLEAN, BrushingMode.Mode.V006_CLEAN -> "daily_clean_mode"
            BrushingMode.Mode.SENSITIVE, BrushingMode.Mode.V006_SOFT -> "sensitive_mode"
            BrushingMode.Mode.MASSAGE, BrushingMode.Mode.V006_MASSAGE -> "massage_mode"
            BrushingMode.Mode.WHITENING, BrushingMode.Mode.V006_POLISH -> "whitening_mode"
            BrushingMode.Mode.DEEP_CLEAN -> "deep_clean_mode"
            BrushingMode.Mode.TONGUE_CLEAN, BrushingMode.Mode.V006_TONGUE -> "tongue_cleaning_mode"
            BrushingMode.Mode.PRO_CLEAN -> "pro_clean_mode"
            BrushingMode.Mode.V006_TURBO -> "intense_mode"
            BrushingMode.Mode.V006_SOFT_PLUS -> "super_sensitive_mode"
            else -> null
        }
    }

    /**
     * Lowercased when sent, as both registration_status and account_registration_status.
     */
    enum class Status {
        SUCCESS, FAILED, SKIPPED
    }

    enum class AccountChangeType {
        NAME
    }

    /**
     * stringValue is what goes into the bundle for these enums, not the constant's name.
     */
    enum class DTCLinkSource(val stringValue: String) {
        BUTTON("button"),
        LINK("link"),
    }

    enum class DTCLinkType(val stringValue: String) {
        REPLACEMENT_BRUSH_HEAD("replacement_brush_head"),
    }

    /**
     * Sent as source by both brush_head_replaced variants.
     */
    enum class BrushHeadRefillSource(val stringValue: String) {
        APP("app"),
        HANDLE("handle")
    }

    /**
     * Sent as selection by logBrushHeadChecked.
     */
    enum class BrushHeadCheckedResponse(val stringValue: String) {
        KEEP("keep"),
        REPLACE("replace"),
        CANCEL("cancel")
    }

    enum class NotificationType(val stringValue: String) {
        TOAST("toast"),
        PUSH("push")
    }

    enum class ContentType(val stringValue: String) {
        BRUSH_HEAD_NOTIFICATION("brush_head_notification")
    }

    /**
     * Both values are sent verbatim, mixed case included.
     */
    enum class ContentDescription(val stringValue: String) {
        BRUSH_HEAD_NOTIFICATION("brush_head_notification"),
        BRUSH_HEAD_NOTIFICATION_DTC("brush_head_notification_DTC"),
    }

    enum class RemindersType {
        ORIGINAL,
        UPDATED
    }

    enum class SyncType {
        MANUAL,
        AUTOMATIC,
    }

    /**
     * Sent as response by logBrushHeadReminder. STILL_FINE goes out with a space, as "still fine".
     */
    enum class BrushHeadReminderResponse(val stringValue: String) {
        SWITCHED("switched"),
        LATER("later"),
        STILL_FINE("still fine"),
        WORN("worn")
    }

    /**
     * The lowercased name becomes activation_type, for example brush_days_reached.
     */
    enum class ActivatedMode {
        BRUSH_TIME_REACHED,
        BRUSH_DAYS_REACHED,
        MANUAL
    }

    /**
     * Only the number is sent, so changing a constant's value changes what reports see, while
     * renaming a constant does not.
     */
    enum class OTAStatus(val value: Int) {
        SKIPPED(0),
        DOWNLOAD_ERROR(1),
        TRANSFER_FAILED(2),
        FLASH_FAILED(3),
        FLASH_SUCCESS(4),
        FLASH_CANCELED(5)
    }

    /**
     * Stored copy of one logged event. parameters is null when no bundle was given, and date is
     * fixed when the record is created.
     */
    data class Event(
        val key: String,
        val parameters: Map<String, Any?>?,
        val date: LocalDateTime = LocalDateTime.now()
    )

    companion object {
        /**
         * Prepares pressureData for the pressure methods. Six-zone pressure is used if present,
         * otherwise sixteen-zone, otherwise null is returned. Zones whose coverage is exactly 0.0
         * are dropped, but a zone missing from the coverage map, or a null coverage map, yields
         * null rather than 0.0, so that zone is kept. The sixteen-zone path also drops the three
         * outside zones. Keys become each zone's toString, which the log methods later pass
         * through toZoneKey.
         */
        fun buildPressureMap(
            sixZoneCoverage: Map<Dentition.Zone, Double>? = null,
            sixZonePressure: Map<Dentition.Zone, PressureData>? = null,
            sixteenZoneCoverage: Map<CominoZone, Double>? = null,
            sixteenZonePressure: Map<CominoZone, PressureData>? = null
        ): Map<String, PressureData>? {
            return when {
                sixZonePressure != null -> sixZonePressure
                    .filterKeys { sixZoneCoverage?.get(it) != 0.0 }
                    .mapKeys { it.key.toString() }

                sixteenZonePressure != null -> sixteenZonePressure
                    .filterKeys {
                        it != CominoZone.CENTER_OUTSIDE &&
                                it != CominoZone.LEFT_OUTSIDE &&
                                it != CominoZone.RIGHT_OUTSIDE
                    }
                    .filterKeys { sixteenZoneCoverage?.get(it) != 0.0 }
                    .mapKeys { it.key.toString() }
                else -> null
            }
        }

        /**
         * Selects the event name in logChargerOnboardingStep.
         */
        enum class StgOnboardingStep {
            SUCCESS_WIFI_CONNECTION,
            SUCCESS_PROVISIONING
        }
    }

    /**
     * The when covers every BrushHead.Type without an else branch, so adding a type stops
     * compilation until it has an analytics name. Some names differ from the constant, for example
     * IO_SENSI is sent as io_gentle and TRI_ZONE as trizone.
     */
    internal fun getDtcBrushType(brushHeadType: BrushHead.Type): String {
        return when (brushHeadType) {
            BrushHead.Type.DEEP_SWEEP -> "deep_sweep"
            BrushHead.Type.UNKNOWN -> "unknown"
            BrushHead.Type.CROSS_ACTION -> "cross_action"
            BrushHead.Type.PRECISION_CLEAN -> "precision_clean"
            BrushHead.Type.WHITE_3D -> "3d_white"
            BrushHead.Type.GUM_CARE -> "gum_care"
            BrushHead.Type.DUAL_CLEAN -> "dual_clean"
            BrushHead.Type.FLOSS_ACTION -> "floss_action"
            BrushHead.Type.SENSITIVE_CLEAN -> "sensitive_clean"
            BrushHead.Type.ORTHO -> "ortho"
            BrushHead.Type.KIDS -> "kids"
            BrushHead.Type.IO_CLEAN -> "io_clean"
            BrushHead.Type.IO_SENSI -> "io_gentle"
            BrushHead.Type.IO_TARGETED -> "io_targeted"
            BrushHead.Type.IO_WHITEN -> "io_whiten"
            BrushHead.Type.INTERPROXIMAL_CLEAN -> "interproximal_clean"
            BrushHead.Type.TRI_ZONE -> "trizone"
        }
    }

    /**
     * Active is matched as an object by equality, and the other three statuses by type.
     */
    private fun getChallengeStatus(status: ChallengeStatus): String {
        return when (status) {
            ChallengeStatus.Active -> "active"
            is ChallengeStatus.Canceled -> "canceled"
            is ChallengeStatus.PendingCompletion -> "pending_completion"
            is ChallengeStatus.Completed -> "completed"
        }
    }

    private fun getTier(tier: ChallengeManager.ChallengeTier): String {
        // Each tier's id is its analytics name: "none", "tier_1", "tier_2" or "tier_3".
        return tier.id
    }

    /**
     * Trophy ids that are not listed return an empty string rather than failing.
     */
    private fun getTrophyName(trophyId: TrophyId): String {
        return when (trophyId) {
            TrophyId.WELCOME -> "welcome"
            TrophyId.CAPTAIN_GUM_GUARD -> "captainGumGuard"
            TrophyId.LUNCH_TIME_BRUSHER -> "lunchtimeBrusher"
            TrophyId.MIDNIGHT_BRUSHER -> "midnightBrusher"
            TrophyId.EARLY_RISER -> "earlyRiser"
            TrophyId.KISSABLE -> "kissable"
            TrophyId.FRESH_BREATH -> "freshBreath"
            TrophyId.PLAQUE_FIGHTER -> "plaqueFighter"
            TrophyId.WHITENING -> "whitening"
            TrophyId.GUM_HEALTH -> "gumHealth"
            TrophyId.ORTHO_HEALTH -> "orthoCare"
            else -> ""
        }
    }

    /**
     * Any other Journey subtype returns an empty string.
     */
    private fun getJourneyName(journey: Journey): String {
        return when (journey) {
            is FreshBreath -> "freshBreath"
            is PlaqueFighter -> "plaqueFighter"
            is Whitening -> "whitening"
            is GumHealth -> "gumHealth"
            is OrthoCare -> "orthoCare"
            else -> ""
        }
    }

    /**
     * The three known reason strings map to snake case. Anything else returns null, which the
     * callers then write as a null value.
     */
    private fun getNotListedReason(reason: String): String? {
        return when (reason) {
            "NotListed" -> "not_listed"
            "Other" -> "other"
            "NotOralB" -> "not_oralb"
            else -> null
        }
    }

    /**
     * Lowercases the zone name and renames onside to surface, so a name such as LOWER_ONSIDE
     * becomes lower_surface.
     */
    private fun toZoneKey(zoneName: String): String {
        return zoneName.lowercase().replace("onside", "surface")
    }
}
