/*
 * Runs one live brushing session on screen: it reads state from a brush connection manager, tracks
 * coverage and pressure per zone or sector, and at the end turns them into a stored session
 * summary and several analytics events. startBrushing opens or resumes a session, and
 * startCountdown and stopCountdown run the pause countdown. finishSession either cancels a short
 * session or builds, logs and saves the summary, after which handleSessionSaved picks the next
 * navigation event. Counters and trackers live in mutable fields shared by these methods, and
 * resetSessionCounters and resetBrushingState return them to their start values after a cancel and
 * after a save. onPause detaches the observers from the manager and stops the timers.
 */
package unnamed

import timber.log.Timber

import android.content.ContentValues
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import androidx.lifecycle.viewModelScope
import codes.alchemy.oralb.blesdk.data.characteristic.model.SonosMetadata
import codes.alchemy.oralb.blesdk.devices.model.Brush
import com.google.gson.Gson
import com.pg.oralb.oralbapp.application.MainApplication
import com.pg.oralb.oralbapp.application.simulator.SimulatorSession
import com.pg.oralb.oralbapp.data.model.journeys.FreshBreath
import com.pg.oralb.oralbapp.data.model.journeys.GumHealth
import com.pg.oralb.oralbapp.data.model.journeys.Journey
import com.pg.oralb.oralbapp.data.model.journeys.OrthoCare
import com.pg.oralb.oralbapp.data.model.journeys.PlaqueFighter
import com.pg.oralb.oralbapp.data.model.journeys.Whitening
import com.pg.oralb.oralbapp.ui.challenges.Challenge
import com.pg.oralb.oralbapp.ui.challenges.ChallengeDataProgressTracker
import com.pg.oralb.oralbapp.ui.challenges.ChallengeManager
import com.pg.oralb.usermanagement.data.User
import com.pg.oralb.usermanagement.data.exists
import java.time.Clock
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.util.EnumMap
import java.util.HashMap
import java.util.HashSet
import java.util.UUID
import kotlin.math.pow
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class LiveBrushingViewModel : ViewModelBase() {
    /**
     * Mode whose time is being added into modeDurationsMillis, paired with timedModeStartMillis.
     * finishSession closes the open interval by adding now minus the start to this mode's total.
     */
    var timedMode: BrushMode? = null
    /**
     * Wall-clock start in millis of the open timed interval. 0 means no interval is open, and
     * finishSession closes one only when this is above 0 and timedMode is set.
     */
    var timedModeStartMillis: Long = 0L
    /**
     * Accumulated millis per mode. finishSession takes the mode with the largest total as the
     * primary mode, or UNKNOWN when the map is empty.
     */
    lateinit var modeDurationsMillis: HashMap<BrushMode, Long>
    var isStarted: Boolean = false
    /**
     * Filled only while simulator recording is enabled. finishSession sorts the events by tick
     * before writing them, so insertion order doesn't matter.
     */
    lateinit var simulatorEvents: HashSet<SimulatorEvent>
    /**
     * Seconds brushed. finishSession treats anything under 30 as a cancelled session, and
     * startCountdown finishes the session at 120 or more when auto finish is on.
     */
    @Volatile var brushingDuration: Int = 0
    @Volatile var tongueCleaningDuration: Int = 0
    /**
     * Subtracted from the final duration to report live_brushing_duration, and zeroed by
     * resetCounters.
     */
    @Volatile var durationBeforeLive: Int = 0
    lateinit var startingBatteryLevel: LiveValue<Int>
    @Volatile var currentMode: BrushMode? = null
    @Volatile var elapsedMillis: Long = 0L
    @Volatile var elapsedPressure: Double = 0.0
    @Volatile var durationForCompleteCoverage: Int? = null
    /**
     * A value of null or -1 keeps coverage_after_120s out of the main analytics bundle.
     */
    @Volatile var coverageAfter120s: Int? = null
    @Volatile var isResumed: Boolean = false
    /**
     * resetCounters sets this to 300000 ms, five minutes.
     */
    @Volatile var idleTimeoutMillis: Long = 0L
    var countDownTimer: BrushingCountDownTimer? = null
    lateinit var coverageComplete: LiveValue<Boolean>
    lateinit var navigationEvents: EventLiveValue
    lateinit var isTimerRunning: LiveValue<Boolean>
    lateinit var modeText: LiveValue<Any>
    lateinit var connectedBrush: LiveValue<Brush>
    lateinit var zoneText: LiveValue<Any>
    lateinit var isSessionRunning: LiveValue<Boolean>
    lateinit var timerText: LiveValue<Any>
    lateinit var isScreenActive: LiveValue<Boolean>
    lateinit var brushManager: BrushConnectionManager
    lateinit var coachingText: LiveValue<Any>
    lateinit var resourceProvider: ResourceProvider
    var secondsLeft: Int = 0
    lateinit var sessionRepository: SessionRepository
    lateinit var countdownSeconds: LiveValue<Int>
    lateinit var analytics: Analytics
    lateinit var progressText: LiveValue<Any>
    lateinit var journeyRepository: JourneyRepository
    /**
     * Changed only through setDisplayedProgress, so observers hear only of real changes.
     */
    var displayedProgress: Int = 0
    lateinit var handleDiagnostics: HandleDiagnostics
    var brushState: BrushState? = null
    lateinit var featureFlags: FeatureFlags
    /**
     * Set through setCharacteristicState. recordSimulatorEvent needs it to be non-null when
     * recording is on.
     */
    var characteristicState: codes.alchemy.oralb.blesdk.data.characteristic.model.o0? = null
    lateinit var summaryLogger: SessionSummaryLogger
    var showPausedMessage: Boolean = false
    lateinit var clock: Clock
    var showPausedOverlay: Boolean = false
    lateinit var dispatcherProvider: DispatcherProvider
    var currentZone: Zone? = null
    lateinit var challengeManager: ChallengeManager
    lateinit var uiState: MutableStateFlow<LiveBrushingState>
    lateinit var pressureData: PressureData
    lateinit var coachingState: MutableStateFlow<Any?>
    lateinit var coverageTrackerFactory: CoverageTrackerFactory
    var currentSector: Sector? = null
    lateinit var challengeProgressTracker: ChallengeDataProgressTracker
    lateinit var showCoaching: LiveValue<Boolean>
    lateinit var sessionCounter: SessionCounter
    lateinit var isNotRunning: LiveValue<Boolean>
    lateinit var userRepository: UserRepository
    lateinit var sectorStateObserver: BrushingStateObserver
    /**
     * UTC epoch millis written by startBrushing only when no session is running, so a resume keeps
     * the first start time.
     */
    var sessionStartMillis: Long = 0L
    lateinit var batteryLevelObserver: BrushingStateObserver
    var pressureCount: Int = 0
    lateinit var pressureLevelObserver: BrushingObserver
    /**
     * Read with a default of 0 per zone for the zone analytics bundle, so zones missing from the
     * map report 0 events.
     */
    lateinit var pressureEventsByZone: EnumMap<Zone, Int>
    lateinit var handleKindSource: LiveValue<HandleKind>
    lateinit var pressureDurationsByZone: EnumMap<Zone, Double>
    lateinit var handleKind: LiveValue<HandleKind>
    /**
     * Per-mode durations reported in brushing_complete_modes. There the plain and V006 entries of
     * the same mode are added together.
     */
    lateinit var modeDurations: EnumMap<BrushMode, Double>
    lateinit var sectorTrackingEnabled: BooleanLiveValue
    /**
     * 0 means unknown. In that case finishSession numbers the session from the last stored one.
     */
    var sessionNumber: Int = 0
    lateinit var isZoneHandle: LiveValue<Boolean>
    lateinit var headerText: LiveValue<Any>
    lateinit var coverageTracker: CoverageTracker
    lateinit var brushImage: LiveValue<Any>
    lateinit var zoneCoverageValues: LiveValue<Map<Zone, Double>>
    /**
     * resetSessionCounters sets this to -1, not 0.
     */
    var modeChangeCount: Int = 0
    lateinit var sectorCoverageValues: LiveValue<Map<Sector, Double>>
    /**
     * Increased on every startBrushing call that passes the connection checks, including the first
     * start.
     */
    var resumeCount: Int = 0
    lateinit var elapsedSeconds: LiveValue<Int>
    lateinit var pressureIndicator: LiveValue<Any>
    lateinit var featuresObserver: BrushingObserver
    lateinit var positionStateObserver: BrushingStateObserver
    lateinit var timerStateObserver: BrushingObserver
    lateinit var sessionSecondsObserver: BrushingObserver
    lateinit var settingsObserver: BrushingStateObserver
    lateinit var brushModeObserver: BrushingObserver
    lateinit var gattStateObserver: BrushingObserver
    lateinit var brushStateObserver: BrushingStateObserver
    lateinit var pressureStateObserver: BrushingObserver
    lateinit var brushingTimer: BrushingCountDownTimer
    lateinit var sessionTimer: SessionTimer
    lateinit var coverageTicker: CoverageTicker
    var coachingJob: Job? = null
    lateinit var celebrationText: LiveValue<Any>
    lateinit var celebrationImage: LiveValue<Any>
    /**
     * Selects the sector branch in finishSession ahead of the zone-handle check. It is separate
     * from sectorTrackingEnabled, which chooses the pressure records and the tracker type.
     */
    var usesSectorCoverage: Boolean = false

    /** Updates the coaching and handle flags for the given handle kind. */
    fun updateHandleFlags(kind: HandleKind = currentHandleKind(), hideCoaching: Boolean = false) {
        // Equivalent to supportsCoaching() && !hideCoaching: coaching shows only on a handle that
        // supports it and only when the caller doesn't hide it.
        val visible = if (hideCoaching && kind.supportsCoaching()) false else kind.supportsCoaching()
        showCoaching.set(visible)
        isZoneHandle.set(kind is ZoneHandle)
        // Any state other than RUN, including null, counts as not running.
        val notRunning = brushState != BrushState.RUN
        isNotRunning.set(notRunning)
    }

    /**
     * Appends one snapshot per call when recording is on and does nothing otherwise. The !! reads
     * throw if brushState, currentMode or characteristicState is still null, so each of the three
     * must have been set before the first recorded tick.
     */
    fun recordSimulatorEvent(tick: Int) {
        if (featureFlags.isSimulatorRecordingEnabled()) {
            val events = simulatorEvents
            val stateValue = brushState!!.value
            val modeName = currentMode!!.name
            val sensorState = characteristicState!!
            events.add(SimulatorEvent(tick, modeName, stateValue, sensorState))
        }
    }

    /**
     * Collects per-sector coverage, pressure duration and average pressure into one result, with
     * sectors missing from the coverage map counted as 0.0. The constructor takes its values by
     * position: 16 coverages, the tongue cleaning seconds, 16 pressure durations, 16 averages,
     * then the out-of-mouth pressure duration. Reordering any argument therefore moves a value
     * into the wrong slot.
     */
    fun calculateSectorCoverage(): SectorCoverageResult {
        val coverage = coverageTracker.sectorCoverage()
        val pressure = pressureData.sectorPressure
        val tongueDuration = tongueCleaningDuration.toDouble()
        val topRightOutside = Sector.TOP_RIGHT_OUTSIDE
        val topRightOutsideCoverage = coverage[topRightOutside] ?: 0.0
        val topRightOnside = Sector.TOP_RIGHT_ONSIDE
        val topRightOnsideCoverage = coverage[topRightOnside] ?: 0.0
        val topRightInside = Sector.TOP_RIGHT_INSIDE
        val topRightInsideCoverage = coverage[topRightInside] ?: 0.0
        val bottomRightOutside = Sector.BOTTOM_RIGHT_OUTSIDE
        val bottomRightOutsideCoverage = coverage[bottomRightOutside] ?: 0.0
        val bottomRightOnside = Sector.BOTTOM_RIGHT_ONSIDE
        val bottomRightOnsideCoverage = coverage[bottomRightOnside] ?: 0.0
        val bottomRightInside = Sector.BOTTOM_RIGHT_INSIDE
        val bottomRightInsideCoverage = coverage[bottomRightInside] ?: 0.0
        val bottomLeftOutside = Sector.BOTTOM_LEFT_OUTSIDE
        val bottomLeftOutsideCoverage = coverage[bottomLeftOutside] ?: 0.0
        val bottomLeftOnside = Sector.BOTTOM_LEFT_ONSIDE
        val bottomLeftOnsideCoverage = coverage[bottomLeftOnside] ?: 0.0
        val bottomLeftInside = Sector.BOTTOM_LEFT_INSIDE
        val bottomLeftInsideCoverage = coverage[bottomLeftInside] ?: 0.0
        val topLeftOutside = Sector.TOP_LEFT_OUTSIDE
        val topLeftOutsideCoverage = coverage[topLeftOutside] ?: 0.0
        val topLeftOnside = Sector.TOP_LEFT_ONSIDE
        val topLeftOnsideCoverage = coverage[topLeftOnside] ?: 0.0
        val topLeftInside = Sector.TOP_LEFT_INSIDE
        val topLeftInsideCoverage = coverage[topLeftInside] ?: 0.0
        val topCenterOutside = Sector.TOP_CENTER_OUTSIDE
        val topCenterOutsideCoverage = coverage[topCenterOutside] ?: 0.0
        val topCenterInside = Sector.TOP_CENTER_INSIDE
        val topCenterInsideCoverage = coverage[topCenterInside] ?: 0.0
        val bottomCenterOutside = Sector.BOTTOM_CENTER_OUTSIDE
        val bottomCenterOutsideCoverage = coverage[bottomCenterOutside] ?: 0.0
        val bottomCenterInside = Sector.BOTTOM_CENTER_INSIDE
        val bottomCenterInsideCoverage = coverage[bottomCenterInside] ?: 0.0
        val topRightOutsidePressure = pressure.durationFor(topRightOutside)
        val topRightOnsidePressure = pressure.durationFor(topRightOnside)
        val topRightInsidePressure = pressure.durationFor(topRightInside)
        val bottomRightOutsidePressure = pressure.durationFor(bottomRightOutside)
        val bottomRightOnsidePressure = pressure.durationFor(bottomRightOnside)
        val bottomRightInsidePressure = pressure.durationFor(bottomRightInside)
        val bottomLeftOutsidePressure = pressure.durationFor(bottomLeftOutside)
        val bottomLeftOnsidePressure = pressure.durationFor(bottomLeftOnside)
        val bottomLeftInsidePressure = pressure.durationFor(bottomLeftInside)
        val topLeftOutsidePressure = pressure.durationFor(topLeftOutside)
        val topLeftOnsidePressure = pressure.durationFor(topLeftOnside)
        val topLeftInsidePressure = pressure.durationFor(topLeftInside)
        val topCenterOutsidePressure = pressure.durationFor(topCenterOutside)
        val topCenterInsidePressure = pressure.durationFor(topCenterInside)
        val bottomCenterOutsidePressure = pressure.durationFor(bottomCenterOutside)
        val bottomCenterInsidePressure = pressure.durationFor(bottomCenterInside)
        val topRightOutsideAverage = PressureRecords.average(pressure.recordFor(topRightOutside))
        val topRightOnsideAverage = PressureRecords.average(pressure.recordFor(topRightOnside))
        val topRightInsideAverage = PressureRecords.average(pressure.recordFor(topRightInside))
        val bottomRightOutsideAverage = PressureRecords.average(pressure.recordFor(bottomRightOutside))
        val bottomRightOnsideAverage = PressureRecords.average(pressure.recordFor(bottomRightOnside))
        val bottomRightInsideAverage = PressureRecords.average(pressure.recordFor(bottomRightInside))
        val bottomLeftOutsideAverage = PressureRecords.average(pressure.recordFor(bottomLeftOutside))
        val bottomLeftOnsideAverage = PressureRecords.average(pressure.recordFor(bottomLeftOnside))
        val bottomLeftInsideAverage = PressureRecords.average(pressure.recordFor(bottomLeftInside))
        val topLeftOutsideAverage = PressureRecords.average(pressure.recordFor(topLeftOutside))
        val topLeftOnsideAverage = PressureRecords.average(pressure.recordFor(topLeftOnside))
        val topLeftInsideAverage = PressureRecords.average(pressure.recordFor(topLeftInside))
        val topCenterOutsideAverage = PressureRecords.average(pressure.recordFor(topCenterOutside))
        val topCenterInsideAverage = PressureRecords.average(pressure.recordFor(topCenterInside))
        val bottomCenterOutsideAverage = PressureRecords.average(pressure.recordFor(bottomCenterOutside))
        val bottomCenterInsideAverage = PressureRecords.average(pressure.recordFor(bottomCenterInside))
        // Out of mouth gets only a pressure duration, with no coverage or average.
        val outOfMouthPressure = pressure.durationFor(Sector.OUT_OF_MOUTH)
        return SectorCoverageResult(
            topRightOutsideCoverage, topRightOnsideCoverage, topRightInsideCoverage,
            bottomRightOutsideCoverage, bottomRightOnsideCoverage, bottomRightInsideCoverage,
            bottomLeftOutsideCoverage, bottomLeftOnsideCoverage, bottomLeftInsideCoverage,
            topLeftOutsideCoverage, topLeftOnsideCoverage, topLeftInsideCoverage,
            topCenterOutsideCoverage, topCenterInsideCoverage, bottomCenterOutsideCoverage, bottomCenterInsideCoverage,
            tongueDuration,
            topRightOutsidePressure, topRightOnsidePressure, topRightInsidePressure,
            bottomRightOutsidePressure, bottomRightOnsidePressure, bottomRightInsidePressure,
            bottomLeftOutsidePressure, bottomLeftOnsidePressure, bottomLeftInsidePressure,
            topLeftOutsidePressure, topLeftOnsidePressure, topLeftInsidePressure,
            topCenterOutsidePressure, topCenterInsidePressure, bottomCenterOutsidePressure, bottomCenterInsidePressure,
            topRightOutsideAverage, topRightOnsideAverage, topRightInsideAverage,
            bottomRightOutsideAverage, bottomRightOnsideAverage, bottomRightInsideAverage,
            bottomLeftOutsideAverage, bottomLeftOnsideAverage, bottomLeftInsideAverage,
            topLeftOutsideAverage, topLeftOnsideAverage, topLeftInsideAverage,
            topCenterOutsideAverage, topCenterInsideAverage, bottomCenterOutsideAverage, bottomCenterInsideAverage,
            outOfMouthPressure
        )
    }

    /** Ends the live session, builds its summary, reports it and stores it. */
    suspend fun finishSession() {
        // Marks the session stopped before any summary work. Through setSessionRunning this also
        // tells the brush manager.
        setSessionRunning(false)
        val finalDuration = brushingDuration
        val tongueDuration = tongueCleaningDuration
        // Read now, because the reset at the end replaces the coverage tracker.
        val sectorChangeCount = coverageTracker.sectorChanges
        Timber.d("finalBrushingDuration: $finalDuration")
        // A session under 30 seconds is never saved. If tongue cleaning time was recorded it goes
        // to the tongue cleaning result; otherwise it logs brushing_cancelled with mode and
        // duration. Both paths then reset and end the brush session. For example, 25 s with 0
        // tongue seconds counts as a cancel.
        if (finalDuration < 30) {
            if (tongueDuration > 0) {
                navigationEvents.set(TongueCleaningCompleted(tongueDuration))
            } else {
                val cancelModel = HandleKinds.modelOf(currentHandleKind())
                val sectorTracking = sectorTrackingEnabled.get() ?: false
                val bundle = Bundle()
                bundle.putString("brushing_mode", BrushingModes.analyticsName(cancelModel, sectorTracking))
                bundle.putInt("brushing_duration", finalDuration)
                analytics.logEvent("brushing_cancelled", bundle)
                navigationEvents.set(BrushingEvents.CANCELLED)
            }
            resetSessionCounters()
            // resetBrushingState runs in a new coroutine, so it may still be pending when this
            // method returns.
            viewModelScope.launch { resetBrushingState() }
            brushManager.endSession()
            return
        }
        val model = HandleKinds.modelOf(currentHandleKind())
        val useSectors = sectorTrackingEnabled.get() == true
        val pressure = this.pressureData
        val pressureTotals: Pair<Double, Double>
        // Pressure totals come from sector records when sector tracking is on, and from zone
        // records otherwise. The first value is the summed duration and the second is the score.
        if (useSectors) {
            var totalDuration = 0.0
            for (record in pressure.sectorPressure.records) {
                totalDuration += record.duration
            }
            var score = 0.0
            for (record in this.pressureData.sectorPressure.records) {
                val values = record.values.filter { it > 2.5 && it < 60000 }
                val average = values.average().takeUnless { it.isNaN() } ?: 0.0
                val duration = record.duration
                // Each record adds duration * 10 * (average / 1000 - 2.5)^2 / 25. For example,
                // average 3500 and duration 2.0 give 2 * 10 * 1.0 / 25 = 0.8. A record whose
                // filtered values are all outside (2.5, 60000) averages NaN, which becomes 0.0 and
                // adds nothing. So does a negative duration or an average below 2500.
                score += if (duration < 0.0 || average / 1000.0 < 2.5) 0.0
                else duration * 10.0 * (average / 1000.0 - 2.5).pow(2.0) / 25.0
            }
            pressureTotals = Pair(totalDuration, score)
        } else {
            var totalDuration = 0.0
            for (record in pressure.zonePressure.records) {
                totalDuration += record.duration
            }
            var score = 0.0
            // Same scoring formula as the sector branch above.
            for (record in this.pressureData.zonePressure.records) {
                val values = record.values.filter { it > 2.5 && it < 60000 }
                val average = values.average().takeUnless { it.isNaN() } ?: 0.0
                val duration = record.duration
                score += if (duration < 0.0 || average / 1000.0 < 2.5) 0.0
                else duration * 10.0 * (average / 1000.0 - 2.5).pow(2.0) / 25.0
            }
            pressureTotals = Pair(totalDuration, score)
        }
        // toInt truncates, so a score of 0.8 becomes 0.
        val pressureScore = pressureTotals.second.toInt()
        val pressureDuration = pressureTotals.first
        var number = this.sessionNumber
        // Without a known number, the session follows the last stored one. A last handle session
        // id of 41 gives 42, and no stored session gives 1.
        if (number == 0) {
            val lastSummary = sessionRepository.store.lastSession.get()
            val lastSession = lastSummary?.session
            number = lastSession?.handleSessionId ?: 0
            number++
        }
        // Closes the interval that is still open. For example, a start of 10000, now at 25000 and
        // 3000 already stored gives 18000 for that mode.
        if (timedModeStartMillis > 0L) {
            val mode = timedMode
            if (mode != null) {
                val durations = modeDurationsMillis
                val previous = durations[mode] ?: 0L
                durations[mode] = System.currentTimeMillis() + previous - timedModeStartMillis
                timedModeStartMillis = 0L
            }
        }
        // Ties go to the first entry with the largest total.
        val primaryMode = modeDurationsMillis.entries.maxByOrNull { it.value }?.key ?: BrushMode.UNKNOWN
        val batteryLevel = brushManager.battery.level.get()
        var user: User? = userRepository.userState.user.value
        // A user that doesn't exist is treated like no user, and so is a blank id. In both cases
        // the brushing id falls back to a random UUID.
        if (!user.exists()) {
            user = null
        }
        val userId = user?.userId?.takeUnless { it.isBlank() }
        val startMillis = this.sessionStartMillis
        val brushingId = if (userId != null) {
            SessionIds.create(startMillis, userId, number)
        } else {
            UUID.randomUUID().toString()
        }
        val brush = connectedBrush.get() as Brush?
        val deviceType = brush?.deviceType ?: Brush.Type.UNKNOWN
        val duration = brushingDuration
        val count = this.pressureCount
        val resumes = this.resumeCount
        val modes = codes.alchemy.oralb.blesdk.data.characteristic.model.e(primaryMode)
        val handleId = brushManager.handleInfo.handleId()
        // First version of the session, built from the values tracked in this view model. It is
        // copied with new values if the brush returns its own latest data.
        var session = BrushingSession(
            duration, pressureDuration, count, pressureScore, this.sessionStartMillis, handleId, number,
            brushingId, deviceType, resumes, modes, batteryLevel, model
        )
        Timber.d("Getting latest sessionData from live brushing")
        // A null result keeps the locally tracked values in the session.
        val latest = brushManager.fetchLatestSessionData().getOrNull()
        Timber.d("Got latest sessionData with duration ${latest?.b}")
        // Only runs with recording on and data from the brush. It writes the sorted events and the
        // session data as JSON to a .sim file in the shared Documents folder through MediaStore.
        // If the resolver, uri or stream is null, the rest of the write is skipped without an
        // error.
        if (featureFlags.isSimulatorRecordingEnabled() && latest != null) {
            val handleSessionId = latest.o.toString()
            val brushUserId = latest.p.toString()
            val startingBattery = startingBatteryLevel.get()
            val events = simulatorEvents.toList().sortedWith(compareBy { it.tick })
            val json = Gson().toJson(
                SimulatorSession(
                    handleSessionId, userId = brushUserId, startTime = latest.a, duration = latest.b,
                    startingBatteryLevel = startingBattery, finalBatteryLevel = latest.l, events = events
                )
            )
            val values = ContentValues()
            values.put("_display_name", "sim-brushing-session-$handleSessionId.sim")
            values.put("mime_type", "text/sim")
            values.put("relative_path", Environment.DIRECTORY_DOCUMENTS + "/Brushco Simulator Sessions/")
            val resolver = MainApplication.resolverRef.get()
            if (resolver != null) {
                val uri = resolver.insert(MediaStore.Files.getContentUri("external"), values)
                if (uri != null) {
                    val outputResolver = MainApplication.resolverRef.get()
                    if (outputResolver != null) {
                        val stream = outputResolver.openOutputStream(uri)
                        if (stream != null) {
                            // The JSON is written as UTF-8 bytes, and the stream is closed right
                            // after.
                            stream.write(json.toByteArray(Charsets.UTF_8))
                            stream.close()
                        }
                    }
                }
            }
        }
        // Data from the brush replaces the tracked values: duration, pressure duration and count,
        // start time, handle session id, resume count, modes and battery level. The brushing id is
        // rebuilt from the brush's start time and session id, using the same user rules as above.
        if (latest != null) {
            var latestUser: User? = userRepository.userState.user.value
            if (!latestUser.exists()) {
                latestUser = null
            }
            val latestUserId = latestUser?.userId?.takeUnless { it.isBlank() }
            val latestHandleSessionId = latest.o
            val latestBrushingId = if (latestUserId != null) {
                SessionIds.create(latest.a, latestUserId, latestHandleSessionId)
            } else {
                UUID.randomUUID().toString()
            }
            session = session.copy(
                duration = latest.b,
                pressureDuration = SessionDataMapper.pressureSeconds(latest),
                pressureCount = latest.g,
                startTime = latest.a,
                handleSessionId = latestHandleSessionId,
                brushingId = latestBrushingId,
                resumeCount = latest.c,
                brushModes = latest.d,
                batteryLevel = latest.l
            )
        }
        // One of three branches sets coverage, summary and pressure map: sector coverage, zone
        // handle, or neither. The last leaves coverage and pressure map null and the summary
        // without coverage.
        val coverage: Number?
        val summary: SessionSummary
        val pressureMap: Map<String, PressureRecord>?
        if (usesSectorCoverage) {
            val result = calculateSectorCoverage()
            coverage = result.totalCoverage().toInt()
            val sectorCoverage = this.coverageTracker.sectorCoverage()
            val sectorPressure = this.pressureData.sectorPressure
            // Only sectors with nonzero coverage enter the pressure map, keyed by the sector's
            // string form.
            pressureMap = sectorCoverage
                .filterValues { it.toDouble() != 0.0 }
                .map { (sector, _) -> Pair(sector.toString(), sectorPressure.recordFor(sector)) }
                .toMap()
            analytics.logCoverage(session.brushingId, sectorCoverage = result.toAnalyticsMap(), pressure = pressureMap)
            summary = SessionSummary(session, sectorCoverage = result)
        } else if (currentHandleKind() is ZoneHandle) {
            val result = ZoneCoverageCalculator.calculate(this.coverageTracker.zoneCoverage(), this.pressureData.zonePressure, tongueCleaningDuration)
            coverage = result.totalCoverage().toInt()
            // When isSonosBrush is true, coverage is logged together with a pressure map. Other
            // zone handles log a flat bundle of per-zone values and leave the map null, which
            // later keeps pressure stats out of the main bundle.
            if (brushManager.isSonosBrush()) {
                val zoneCoverage = this.coverageTracker.zoneCoverage()
                val zonePressure = this.pressureData.zonePressure
                pressureMap = zoneCoverage
                    .filterValues { it.toDouble() != 0.0 }
                    .map { (zone, _) -> Pair(zone.toString(), zonePressure.recordFor(zone)) }
                    .toMap()
                analytics.logCoverage(session.brushingId, result.toAnalyticsMap(), pressure = pressureMap)
            } else {
                val events = this.pressureEventsByZone
                val bottomCenterPressure = result.m
                val bottomCenterDuration = result.f
                val topCenterPressure = result.l
                val topCenterDuration = result.e
                val bundle = Bundle()
                bundle.putString("brushing_id", session.brushingId)
                bundle.putDouble("top_left_duration", result.d)
                bundle.putDouble("top_left_pressure_duration", result.k)
                bundle.putInt("top_left_pressure_events", events.getOrDefault(Zone.TOP_LEFT, 0))
                bundle.putDouble("top_right_duration", result.a)
                bundle.putDouble("top_right_pressure_duration", result.h)
                bundle.putInt("top_right_pressure_events", events.getOrDefault(Zone.TOP_RIGHT, 0))
                bundle.putDouble("bottom_left_duration", result.c)
                bundle.putDouble("bottom_left_pressure_duration", result.j)
                bundle.putInt("bottom_left_pressure_events", events.getOrDefault(Zone.BOTTOM_LEFT, 0))
                bundle.putDouble("bottom_right_duration", result.b)
                bundle.putDouble("bottom_right_pressure_duration", result.i)
                bundle.putInt("bottom_right_pressure_events", events.getOrDefault(Zone.BOTTOM_RIGHT, 0))
                // DZM reports the two center zones as one front area. Durations and pressure
                // durations are summed, and events are averaged with integer division, so 3 and 4
                // events give 3.
                when (session.model) {
                    HandleModel.DZM -> {
                        bundle.putDouble("front__duration", bottomCenterDuration + topCenterDuration)
                        bundle.putDouble("front__pressure_duration", bottomCenterPressure + topCenterPressure)
                        val bottomCenterEvents = events.getOrDefault(Zone.BOTTOM_CENTER, 0)
                        val topCenterEvents = events.getOrDefault(Zone.TOP_CENTER, 0)
                        bundle.putInt("front__pressure_events", (topCenterEvents + bottomCenterEvents) / 2)
                    }
                    // These models report top and bottom center separately. Any other model gets
                    // only the four corner zones plus a log line.
                    HandleModel.COMINO, HandleModel.GOZO -> {
                        bundle.putDouble("top_center_duration", topCenterDuration)
                        bundle.putDouble("top_center_pressure_duration", topCenterPressure)
                        bundle.putInt("top_center_pressure_events", events.getOrDefault(Zone.TOP_CENTER, 0))
                        bundle.putDouble("bottom_center_duration", bottomCenterDuration)
                        bundle.putDouble("bottom_center_pressure_duration", bottomCenterPressure)
                        bundle.putInt("bottom_center_pressure_events", events.getOrDefault(Zone.BOTTOM_CENTER, 0))
                    }
                    else -> Timber.i("This call is only for 5 & 6 zone handles.")
                }
                analytics.logEvent("brushing_complete_zones", bundle)
                pressureMap = null
            }
            summary = SessionSummary(session, result)
        } else {
            summary = SessionSummary(session)
            pressureMap = null
            coverage = null
        }
        // The !! throws if the manager has no battery state yet.
        val batteryState = brushManager.battery.state.get()!! as BatteryState
        val sessionType = SessionTypes.of(session.model)
        val handleSessionId = session.handleSessionId
        val brushTime = session.duration
        val pressureTime = session.pressureDuration
        val primaryBrushMode = session.brushModes.a
        val endingBattery = session.batteryLevel
        val cominoResult = handleDiagnostics.cominoTestResult.get()
        val logger = AppLog.logger
        logger.info("Session Summary session type $sessionType")
        logger.info("Session Summary handle session id $handleSessionId")
        logger.info("Session Summary brush time $brushTime")
        logger.info("Session Summary pressure time $pressureTime")
        logger.info("Session Summary primary brush mode $primaryBrushMode")
        logger.info("Session Summary battery state $batteryState")
        logger.info("Session Summary battery level $endingBattery")
        logger.info("Session Summary comino test result $cominoResult")
        val summaryBrush = brushManager.brush.get() as Brush?
        val handleType = if (summaryBrush != null) {
            HandleTypes.name(summaryBrush, brushManager.sonosMetadata.get() as SonosMetadata?)
        } else {
            null
        }
        val firmwareBrush = brushManager.brush.get() as Brush?
        val firmwareVersion = if (firmwareBrush != null) HandleTypes.firmwareVersion(firmwareBrush) else null
        val liveStart = durationBeforeLive
        val journey = journeyRepository.currentJourney.get() as Journey?
        val completeCoverageDuration = durationForCompleteCoverage
        val coverage120 = coverageAfter120s
        // The score is added to analytics only when it is non-null and above 0.
        val score = BrushingScores.score(summary, brushManager.isSonosBrush())
        val modeChanges = this.modeChangeCount
        val startBattery = startingBatteryLevel.get()
        val sectorTracking = sectorTrackingEnabled.get() ?: false
        val totalDuration = session.duration
        // Optional keys are left out rather than given a default. This covers firmware, total
        // coverage, journey, time to complete coverage, coverage after 120 s unless it is -1, a
        // positive score, the battery levels and the pressure stats.
        val bundle = Bundle()
        bundle.putString("brushing_id", session.brushingId)
        bundle.putString("handle_type", handleType ?: "UNKNOWN")
        bundle.putString("brushing_mode", BrushingModes.analyticsName(session.model, sectorTracking))
        bundle.putInt("brushing_duration", totalDuration)
        // Seconds are converted to whole millis with truncation, so 1.2345 s gives 1234.
        bundle.putInt("pressure_duration_millis", (session.pressureDuration * 1000.0).toInt())
        bundle.putString("handle_id", session.handleId)
        // Final duration minus the seconds brushed before live tracking began. For example, 150
        // and 20 give 130.0.
        bundle.putDouble("live_brushing_duration", (totalDuration - liveStart).toDouble())
        if (firmwareVersion != null) {
            bundle.putString("firmware_version", firmwareVersion)
        }
        if (coverage != null) {
            bundle.putInt("total_coverage", coverage.toInt())
        }
        bundle.putInt("number_mode_changes", modeChanges)
        if (journey != null) {
            bundle.putString("current_goal", Analytics.goalName(journey))
            bundle.putInt("days_since_journey_start", journey.progressDays)
        }
        if (completeCoverageDuration != null) {
            bundle.putInt("duration_for_complete_coverage", completeCoverageDuration)
        }
        if (coverage120 != null && coverage120 != -1) {
            bundle.putInt("coverage_after_120s", coverage120)
        }
        if (score != null && score > 0) {
            bundle.putInt("brushing_score", score)
        }
        if (startBattery != null) {
            bundle.putInt("starting_battery_level", startBattery.toInt())
        }
        if (endingBattery != null) {
            bundle.putInt("ending_battery_level", endingBattery.toInt())
        }
        bundle.putInt("number_sector_changes", sectorChangeCount)
        if (pressureMap != null) {
            bundle.putDouble("average_pressure", Analytics.averagePressure(pressureMap))
            bundle.putDouble("peak_pressure", Analytics.peakPressure(Analytics.pressureValues(pressureMap)))
        }
        analytics.logEvent("brushing_complete_main", bundle)
        val durations = this.modeDurations
        val modeBundle = Bundle()
        modeBundle.putString("brushing_id", session.brushingId)
        // Each reported mode adds its plain and V006 entries, and modes missing from the map count
        // as 0.0.
        val zero = 0.0
        val dailyClean = durations.getOrDefault(BrushMode.DAILY_CLEAN, zero)
        modeBundle.putDouble("daily_clean_mode_duration", durations.getOrDefault(BrushMode.V006_CLEAN, zero) + dailyClean)
        val proClean = durations.getOrDefault(BrushMode.PRO_CLEAN, zero)
        modeBundle.putDouble("pro_clean_mode_duration", durations.getOrDefault(BrushMode.V006_TURBO, zero) + proClean)
        val sensitive = durations.getOrDefault(BrushMode.SENSITIVE, zero)
        modeBundle.putDouble("sensitive_mode_duration", durations.getOrDefault(BrushMode.V006_SOFT, zero) + sensitive)
        modeBundle.putDouble("super_sensitive_mode_duration", durations.getOrDefault(BrushMode.V006_SOFT_PLUS, zero))
        val whitening = durations.getOrDefault(BrushMode.WHITENING, zero)
        modeBundle.putDouble("whitening_mode_duration", durations.getOrDefault(BrushMode.V006_POLISH, zero) + whitening)
        val massage = durations.getOrDefault(BrushMode.MASSAGE, zero)
        modeBundle.putDouble("massage_mode_duration", durations.getOrDefault(BrushMode.V006_MASSAGE, zero) + massage)
        val tongueClean = durations.getOrDefault(BrushMode.TONGUE_CLEAN, zero)
        modeBundle.putDouble("tongue_cleaning_mode_duration", durations.getOrDefault(BrushMode.V006_TONGUE, zero) + tongueClean)
        modeBundle.putDouble("deep_clean_mode_duration", durations.getOrDefault(BrushMode.DEEP_CLEAN, zero))
        modeBundle.putDouble("settings_mode_duration", durations.getOrDefault(BrushMode.V006_SETTINGS, zero))
        analytics.logEvent("brushing_complete_modes", modeBundle)
        // Daily goal progress is reduced by this session's duration only when isSonosBrush is
        // false. Remaining 120 with a duration of 90 leaves 30, and nothing here clamps a result
        // below 0.
        if (!brushManager.isSonosBrush()) {
            val remaining = (sessionRepository.dailyGoalRemaining.get() as Number).toInt()
            val summarySession = summary.session
            sessionRepository.updateDailyProgress(remainingSeconds = remaining - (summarySession?.duration ?: 0))
        }
        // Stores whether any tongue cleaning time was recorded in this session.
        if (tongueDuration > 0) {
            sessionRepository.tongueCleaned.set(true)
        } else {
            sessionRepository.tongueCleaned.set(false)
        }
        val unanswered = Answer.UNANSWERED
        val tongueAnswer = if (tongueDuration > 0) Answer.YES else unanswered
        // Only the tongue question gets an answer, YES when tongue cleaning time was recorded. The
        // other answers start unanswered.
        val surveyed = summary.copy(
            survey = SurveyAnswers(tongueAnswer, unanswered, unanswered, unanswered, SurveyApplicability.NOT_APPLICABLE)
        )
        // Saving comes before the counter update and handleSessionSaved, because both use the
        // saved result and the latter resets the state.
        val saved = sessionRepository.store.saveSession(surveyed)
        val savedSession = saved.summary.session
        val savedHandleSessionId = savedSession?.handleSessionId ?: 0
        // Publishes the stored handle session id, or 0 when the saved summary has no session.
        sessionCounter.latestHandleSessionId.update { savedHandleSessionId }
        handleSessionSaved(saved)
        brushManager.endSession()
    }

    /**
     * Wrapper for callers outside a coroutine. It runs in viewModelScope, so it is cancelled
     * together with the view model.
     */
    fun finishSessionAsync() {
        viewModelScope.launch { finishSession() }
    }

    /**
     * A missing handle kind reads as NoHandle, so callers never receive null.
     */
    fun currentHandleKind(): HandleKind {
        val kind = handleKind.get()
        return kind ?: NoHandle
    }

    /**
     * Starts out of mouth with empty lists and fresh pressure maps, and copies seconds, state,
     * mode, brush and pressure level from the manager. The two casts to Number throw if those
     * values are null, while a null brush state becomes UNKNOWN.
     */
    fun createInitialState(): LiveBrushingState {
        val zone = Zone.OUT_OF_MOUTH
        val manager = brushManager
        val seconds = (manager.sessionSeconds.get() as Number).toInt()
        val state = manager.brushState.get() as BrushState?
        val initialState = state ?: BrushState.UNKNOWN
        val mode = manager.brushMode.get() as BrushMode?
        val brush = manager.brush.get() as Brush?
        val level = (manager.pressureLevel.get() as Number).toInt()
        val sectorPressure = SectorPressureMap()
        val zonePressure = ZonePressureMap()
        return LiveBrushingState(
            zone, seconds, initialState, mode, emptyList(), emptyList(), false, false,
            sectorPressure, zonePressure, null, 2131235869, brush, level
        )
    }

    /**
     * Starts or resumes brushing only when connected and, for connection types that need GATT,
     * only when GATT is connected. Otherwise it returns without changing anything.
     */
    fun startBrushing() {
        val manager = brushManager
        if (manager.isConnected) {
            if (ConnectionTypes.requiresGatt(manager.connectionType.current() as ConnectionType) &&
                manager.gattState.get() != GattState.GATT_CONNECTED
            ) {
                return
            }
            // The start time is set only when isSessionRunning is exactly false. A null value,
            // like true, keeps the old start time.
            val running = isSessionRunning.get()
            val notRunning = false
            if (running == notRunning) {
                sessionStartMillis = ZonedDateTime.now(ZoneOffset.UTC).toInstant().toEpochMilli()
            }
            manager.startBrushing()
            // Cancels any running pause countdown and resets it to 30 seconds before the flags are
            // refreshed.
            stopCountdown()
            isNotRunning.set(notRunning)
            updateHandleFlags()
            resumeCount++
        }
    }

    /**
     * Both the plain and the V006 tongue modes count.
     */
    fun isTongueCleaningMode(): Boolean =
        currentMode == BrushMode.V006_TONGUE || currentMode == BrushMode.TONGUE_CLEAN

    /**
     * Called after a save. It updates the active challenge, then picks exactly one navigation
     * event, then resets the session state.
     */
    suspend fun handleSessionSaved(result: SaveSessionResult) {
        val manager = challengeManager
        val challenge = manager.activeChallenge.get() as Challenge?
        if (challenge != null) {
            manager.checkChallengeAndUpdate(challenge, ChallengeManager.ChallengeUpdateTrigger.LIVE_BRUSHING)
        }
        // Priority order: the celebration first, then achievements if any rewards or a streak came
        // back, and otherwise a journey-specific screen.
        if (shouldShowCelebration()) {
            navigationEvents.set(BrushingHighlights.CELEBRATE_POINTS)
        } else if (result.rewards.items.isEmpty() && result.streak == null) {
            val journey = journeyRepository.currentJourney.get() as Journey?
            if (journey is GumHealth) {
                navigationEvents.set(BrushingHighlights.GUM_HEALTH_TIP)
            } else if (journey !is FreshBreath && journey !is PlaqueFighter &&
                journey !is Whitening && journey !is OrthoCare
            ) {
                navigationEvents.set(BrushingEvents.SHOW_SUMMARY)
            } else {
                // For the other four journeys, with tongue cleaning, hours 3 to 16 in the device's
                // local time give the daytime reminder and all other hours the evening one.
                // Without tongue cleaning the tongue cleaning reminder is shown. For example,
                // 16:59 counts as daytime and 17:00 as evening.
                val event: LiveBrushingEvent = if (tongueCleaningDuration > 0) {
                    val hour = ZonedDateTime.now().hour
                    if (hour in 3 until 17) BrushingHighlights.DAYTIME_REMINDER else BrushingEvents.EVENING_REMINDER
                } else {
                    BrushingEvents.TONGUE_CLEANING_REMINDER
                }
                navigationEvents.set(event)
            }
        } else {
            navigationEvents.set(BrushingEvents.SHOW_ACHIEVEMENTS)
        }
        // The reset comes last because the branch above still reads tongueCleaningDuration, which
        // resetBrushingState zeroes through resetCounters.
        resetSessionCounters()
        viewModelScope.launch { resetBrushingState() }
    }

    /**
     * Clears the per-session tallies for the next session. The coverage tracker, pressure data and
     * durations are reset by resetBrushingState instead.
     */
    fun resetSessionCounters() {
        pressureEventsByZone.clear()
        pressureDurationsByZone.clear()
        modeDurations.clear()
        pressureCount = 0
        modeChangeCount = -1
        timedMode = null
        resumeCount = 0
        timedModeStartMillis = 0L
        modeDurationsMillis.clear()
        startingBatteryLevel.set(null)
    }

    /**
     * Stops the coverage ticker, builds a fresh tracker for the current sector tracking setting
     * and republishes its empty coverage. It then drops pressure data and coverage milestones,
     * rebuilds the UI state from the manager and zeroes the duration counters.
     */
    fun resetBrushingState() {
        coverageTicker.stop()
        val factory = coverageTrackerFactory
        val sectorTracking = sectorTrackingEnabled.get() ?: false
        val tracker = factory.create(sectorTracking)
        coverageTracker = tracker
        // The published values come from the new tracker, so the screen doesn't keep showing the
        // last session's coverage.
        zoneCoverageValues.set(tracker.zoneCoverage())
        sectorCoverageValues.set(coverageTracker.sectorCoverage())
        pressureData = PressureData()
        elapsedMillis = 0L
        elapsedPressure = 0.0
        coverageAfter120s = null
        durationForCompleteCoverage = null
        coverageComplete.set(false)
        uiState.update { createInitialState() }
        resetCounters()
    }

    /**
     * Stops the pause countdown and shows its full 30 seconds again, then publishes whether
     * coverage is already complete.
     */
    fun stopCountdown() {
        brushingTimer.cancel()
        isTimerRunning.post(false)
        countdownSeconds.post(30)
        coverageComplete.set(coverageTracker.isComplete())
    }

    /**
     * Timer values go back to zero, and the idle timeout goes back to 300000 ms.
     */
    fun resetCounters() {
        durationBeforeLive = 0
        brushingDuration = 0
        tongueCleaningDuration = 0
        setDisplayedProgress(0)
        isStarted = false
        idleTimeoutMillis = 300000L
        elapsedSeconds.post(0)
    }

    /**
     * Assigns and notifies only when the value differs, so repeated equal states raise no change
     * event.
     */
    fun setCharacteristicState(state: codes.alchemy.oralb.blesdk.data.characteristic.model.o0?) {
        if (this.characteristicState != state) {
            this.characteristicState = state
            notifyPropertyChanged(207)
        }
    }

    /**
     * Mirrors the flag into the brush manager, and only on a real change.
     */
    fun setSessionRunning(running: Boolean) {
        val value = isSessionRunning
        if (value.get() != running) {
            value.set(running)
            brushManager.sessionRunning.set(running)
        }
    }

    /**
     * Detaches this view model's observers from the brush manager and the diagnostics, and zeroes
     * the manager's session seconds. It then stops the session timer, the coverage ticker and the
     * coaching job and marks the screen inactive.
     */
    fun onPause() {
        val manager = brushManager
        manager.sessionSeconds.removeObserver(sessionSecondsObserver)
        manager.sessionSeconds.set(0)
        manager.pressureState.removeObserver(pressureStateObserver)
        manager.sectorState.removeObserver(sectorStateObserver)
        manager.positionState.removeObserver(positionStateObserver)
        manager.timerState.removeObserver(timerStateObserver)
        manager.brushMode.removeObserver(brushModeObserver)
        manager.brushState.removeObserver(brushStateObserver)
        manager.gattState.removeObserver(gattStateObserver)
        manager.pressureLevel.removeObserver(pressureLevelObserver)
        manager.battery.level.removeObserver(batteryLevelObserver)
        val diagnostics = handleDiagnostics
        diagnostics.settings.removeObserver(settingsObserver)
        diagnostics.features.removeObserver(featuresObserver)
        isResumed = false
        sessionTimer.cancel()
        coverageTicker.stop()
        coachingJob?.cancel(null)
        isScreenActive.set(false)
    }

    /**
     * Assigns and notifies only on a real change, like setCharacteristicState.
     */
    fun setDisplayedProgress(progress: Int) {
        if (this.displayedProgress != progress) {
            this.displayedProgress = progress
            notifyPropertyChanged(347)
        }
    }

    /**
     * True when an active challenge wants to celebrate earned points, or when any tier other than
     * NONE still needs a notice.
     */
    suspend fun shouldShowCelebration(): Boolean {
        val manager = challengeManager
        val celebratePoints = if (!manager.isActiveChallengePresent()) {
            false
        } else {
            manager.shouldCelebratePointsEarned()
        }
        // The tier check runs even when the points check already decided the result.
        val noTierEarned = challengeProgressTracker.needsToNotifyTierEarned() == ChallengeManager.ChallengeTier.NONE
        return celebratePoints || !noTierEarned
    }

    /**
     * Starts the pause countdown, unless auto finish is on and 120 or more seconds were brushed,
     * in which case it finishes the session instead. The !! throws if the auto finish value is
     * null.
     */
    fun startCountdown() {
        if (brushManager.autoFinishEnabled.get()!! && brushingDuration >= 120) {
            finishSessionAsync()
            return
        }
        // Clears both paused flags, sending a change notice only for the flags that were set.
        if (showPausedOverlay) {
            showPausedOverlay = false
            notifyPropertyChanged(275)
        }
        if (showPausedMessage) {
            showPausedMessage = false
            notifyPropertyChanged(283)
        }
        // Calls stopCountdown first, so a restart never overlaps a running timer and the count
        // starts again from 30.
        stopCountdown()
        // Without a handle, the separate countDownTimer is cancelled as well.
        if (currentHandleKind() == NoHandle) {
            val timer = countDownTimer
            timer?.cancel()
        }
        brushingTimer.start()
        isTimerRunning.post(true)
        coverageComplete.set(false)
    }

    /**
     * Derives the handle kind from diagnostics and passes it to updateHandleFlags directly instead
     * of reading it back through currentHandleKind.
     */
    fun refreshHandleKind() {
        val kind = HandleKinds.from(handleDiagnostics)
        handleKindSource.set(kind)
        updateHandleFlags(kind)
    }
}
