/*
 * Tracks one live brushing session for the brushing sheet: LiveData observers registered in
 * initializeContext and removed in onPause turn the device's connection, state, mode, pressure and
 * second counts into bound properties whose setters call notifyPropertyChanged. A loop started in
 * init runs accumulateBrushingTime about every 16 ms. While the device state is RUN, each tick
 * adds elapsed time and pressure samples to the six-zone or sixteen-zone maps, for the zone last
 * set by cominoPrediction. endSession either dismisses a manual-timer sheet or runs
 * endGuidedSession. endGuidedSession scores pressure, builds, logs and saves a
 * GuidedCoachingSession, then navigates once endSessionData and the unlocked trophies combine.
 */
package com.pg.oralb.oralbapp.ui.brushing

import android.content.Context
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import codes.alchemy.oralb.blesdk.client.ConnectionState
import codes.alchemy.oralb.blesdk.data.characteristic.model.BrushingMode
import codes.alchemy.oralb.blesdk.data.characteristic.model.DeviceState
import codes.alchemy.oralb.blesdk.data.characteristic.model.Pressure
import codes.alchemy.oralb.blesdk.data.characteristic.model.SessionData
import codes.alchemy.oralb.blesdk.devices.model.Brush
import com.pg.oralb.comino.data.model.output.CominoZone
import com.pg.oralb.oralbapp.AppEventNotifier
import com.pg.oralb.oralbapp.BaseViewModel
import com.pg.oralb.oralbapp.BuildConfig
import com.pg.oralb.oralbapp.OBAppEventNotifier
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.bluetooth.DeviceInteractor
import com.pg.oralb.oralbapp.comino.CominoFactory
import com.pg.oralb.oralbapp.comino.CominoPrediction
import com.pg.oralb.oralbapp.comino.CominoTestResult
import com.pg.oralb.oralbapp.comino.NoOpCominoPrediction
import com.pg.oralb.oralbapp.comino.hasTwoSegments
import com.pg.oralb.oralbapp.comino.isRelatedZone
import com.pg.oralb.oralbapp.comino.isInsideZone
import com.pg.oralb.oralbapp.comino.isOnSideZone
import com.pg.oralb.oralbapp.comino.isSideZone
import com.pg.oralb.oralbapp.comino.toDentitionZone
import com.pg.oralb.oralbapp.data.model.GuidedCoachingSession
import com.pg.oralb.oralbapp.data.model.GuidedSessionData
import com.pg.oralb.oralbapp.data.model.PressureData
import com.pg.oralb.oralbapp.data.model.SessionType
import com.pg.oralb.oralbapp.data.model.SixZoneCoverage
import com.pg.oralb.oralbapp.data.model.SixteenZoneCoverage
import com.pg.oralb.oralbapp.data.model.VibrationSettingOption
import com.pg.oralb.oralbapp.data.trophies.Trophy
import com.pg.oralb.oralbapp.data.trophies.TrophyManager
import com.pg.oralb.oralbapp.data.userprogress.JourneyRepository
import com.pg.oralb.oralbapp.data.userprogress.OralBPreferences
import com.pg.oralb.oralbapp.data.userprogress.UserProgressInteractor
import com.pg.oralb.oralbapp.network.logging.AnalyticsService
import com.pg.oralb.oralbapp.network.logging.EmbraceService
import com.pg.oralb.oralbapp.ui.NavigationEvent
import com.pg.oralb.oralbapp.ui.components.Dentition
import com.pg.oralb.oralbapp.util.LiveDataCombineLatest2
import com.pg.oralb.oralbapp.util.PlatformUtils
import com.pg.oralb.oralbapp.util.ResourceConstants
import com.pg.oralb.oralbapp.util.ScoreCalculator
import com.pg.oralb.oralbapp.util.extensions.displayName
import com.pg.oralb.oralbapp.util.extensions.getFirmwareVersionString
import com.pg.oralb.oralbapp.util.extensions.modeIconAndLabel
import com.pg.oralb.oralbapp.util.extensions.isProtocolV006orV007
import com.pg.oralb.oralbapp.util.extensions.isSonosFamilyDevice
import com.pg.oralb.oralbapp.util.extensions.decimal
import com.pg.oralb.oralbapp.util.extensions.toPlatformSessionType
import java.time.Clock
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.util.EnumMap
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Dependencies come in through the constructor. clock is copied into the mutable clock property,
 * and appEventNotifier receives each finished guided session. backgroundDispatcher is used only to
 * collect zone predictions, and trophyManager is read once, to combine its recentlyUnlocked stream
 * with endSessionData.
 */
class LiveBrushingViewModel(
    private val deviceInteractor: DeviceInteractor,
    private val cominoManager: CominoFactory,
    private val userProgressInteractor: UserProgressInteractor,
    private val analytics: AnalyticsService,
    private val journeyRepository: JourneyRepository,
    trophyManager: TrophyManager,
    private val oralBPreferences: OralBPreferences,
    private val embraceService: EmbraceService,
    clock: Clock = Clock.systemDefaultZone(),
    private val appEventNotifier: AppEventNotifier = OBAppEventNotifier,
    private val backgroundDispatcher: CoroutineDispatcher = Dispatchers.IO
) : BaseViewModel() {

    /**
     * Read on every tick of accumulateBrushingTime to measure intervals, so replacing it changes
     * how time is credited to zones and modes. sessionStartMillis and the mode timings use the
     * system time instead of this clock.
     */
    var clock: Clock = clock

    /**
     * Epoch milliseconds of the session start, used only when the device's final session data has
     * no startTime. It is set at construction and again in startBrushingSheet when no session is
     * active, so reopening the sheet during brushing keeps the first value.
     */
    private var sessionStartMillis: Long = ZonedDateTime.now(ZoneOffset.UTC).toInstant().toEpochMilli()

    /**
     * Number of low-pressure and high-pressure readings seen by the two pressure observers while
     * the end countdown is not running. It becomes the saved high-pressure event count only when
     * the device reports none.
     */
    private var pressureEventCount = 0
    /**
     * Per-zone counts of those same pressure events. The six-zone map is passed to
     * logBrushingCompleteZones, and the sixteen-zone map is filled instead while sixteenZoneMode
     * is on.
     */
    private val sixZonePressureEvents = EnumMap<Dentition.Zone, Int>(Dentition.Zone::class.java)
    private val sixteenZonePressureEvents = EnumMap<CominoZone, Int>(CominoZone::class.java)
    /**
     * Seconds spent in each brushing mode, added on every RUN tick for whatever brushingMode holds
     * at that moment, and logged at the end through logBrushingCompleteModes.
     */
    private val modeTimes = EnumMap<BrushingMode.Mode, Double>(BrushingMode.Mode::class.java)

    /**
     * Device session id for the session being saved, where 0 means none is known. sessionObserver
     * sets it only for ids not yet in the saved guided sessions, and timerObserver clears it when
     * brushing is detected. buildGuidedSession then falls back to the last saved id plus one.
     */
    private var sessionId = 0
    /**
     * Last connection state recorded by connectionObserver, which stores a value only while
     * scanning or when the brush disconnects.
     */
    private var connectionState: ConnectionState = ConnectionState.DISCONNECTED
    private var zoneChangeCount = 0
    /**
     * toString of the last in-mouth zone; it is null at the start of a session, so the first zone
     * is not counted as a change. Out-of-mouth ticks leave it unchanged, so leaving and
     * re-entering the same zone adds nothing to zoneChangeCount.
     */
    private var lastZoneName: String? = null
    /**
     * Reported unchanged to logBrushingCompleteMain. A session that used a single mode therefore
     * logs 0 changes, and one with no running mode logs -1.
     */
    private var modeChangeCount = -1
    /**
     * Counts the calls to startBrushingSheet that passed its guard; used as the fallback when the
     * device reports no on-event count.
     */
    private var startCount = 0
    /**
     * activeMode and modeStartTime describe the mode interval that is currently open, and a
     * modeStartTime of 0 means none is open. modeDurations holds closed intervals in milliseconds
     * per mode and decides the most-used mode.
     */
    private var activeMode: BrushingMode.Mode? = null
    private var modeStartTime: Long = 0L
    private val modeDurations = HashMap<BrushingMode.Mode, Long>()
    /**
     * Limits the coverage warning to one showing per session; resetTimerValues clears it.
     */
    private var coverageWarningShown = false

    @Volatile
    var brushingSeconds = 0

    /**
     * Seconds from the device count while a tongue mode is active; passed to both coverage
     * builders.
     */
    @Volatile
    private var tongueCleanSeconds = 0

    /**
     * Device second count at the moment timerObserver first saw brushing while scanning.
     * showCoverageWarningIfNeeded needs it to be at least 30, and it is logged with the session.
     */
    @Volatile
    private var sessionStartSeconds = 0

    /**
     * Battery level captured when brushing was detected, logged at the end and cleared with the
     * other counters.
     */
    @Volatile
    private var startBatteryLevel: Int? = null

    /**
     * Current mode from modeObserver; it selects which counter timerObserver updates and is the
     * key for modeTimes.
     */
    @Volatile
    var brushingMode: BrushingMode.Mode = BrushingMode.Mode.OFF

    /**
     * Clock time of the previous RUN tick, where 0 means there is none: the first RUN tick only
     * records the time and adds nothing. Any non-RUN tick sets it back to 0, which keeps paused or
     * idle time out of the zone maps.
     */
    @Volatile
    private var lastTickMillis: Long = 0L

    /**
     * Latched six-zone coverage width. It is updated on each RUN tick until it reaches 100, then
     * stays frozen until resetZoneMaps sets it back to 0.
     */
    @Volatile
    private var sixZoneCoverage = 0.0

    /**
     * brushingSeconds at the tick where six-zone coverage first reached 100, or null if it never
     * did.
     */
    @Volatile
    private var coverageFullSeconds: Int? = null

    /**
     * Coverage width, truncated to an Int, at the first RUN tick where brushingSeconds was at
     * least 120; set once per session.
     */
    @Volatile
    private var thresholdCoverage: Int? = null

    /**
     * Gate for startInactivityTimer, changed only through enableInactivityCheck and
     * disableInactivityCheck. It is false by default, so the call in initializeContext starts
     * nothing unless the check was enabled first.
     */
    @Volatile
    private var inactivityCheckEnabled = false

    /**
     * True from the start of the inactivity timer until it is cancelled, or until it finishes
     * while brushing is active; prevents a second start.
     */
    @Volatile
    private var inactivityTimerRunning = false

    /**
     * Milliseconds left on the manual timer, out of a 300000 ms run. Each tick saves the
     * remainder, so stopping and calling startManualTimer again resumes the run: a restart with
     * 180000 left shows (300000 - 180000) / 1000 = 120 s.
     */
    @Volatile
    private var remainingMillis = 300000L

    /**
     * Manual countdown; each startManualTimer call cancels the old instance and replaces it with a
     * new one.
     */
    private var brushingTimer: CountDownTimer? = null

    /**
     * Coroutine collecting zone predictions, cancelled by stopPredictionListener in onPause.
     */
    private var predictionJob: Job? = null

    /**
     * Single channel for every screen change the view must perform; the values are ViewNavigation
     * objects.
     */
    val navigationEvent = NavigationEvent<ViewNavigation>()

    /**
     * Scale for the pressure display: the default brush time multiplied by 100, so 2 becomes 200.
     * defaultBrushTime must hold a value when the view model is built, and scaleObserver keeps
     * this in step afterwards.
     */
    var pressureScale: Int = deviceInteractor.defaultBrushTime.value!! * 100
        set(value) {
            // Setters with this guard skip the binding notification when the value is unchanged;
            // setters without it notify on every assignment.
            if (field != value) {
                field = value
                notifyPropertyChanged(289)
            }
        }

    /**
     * Timer drawable; iconObserver switches between the two variants based on the pacer value.
     */
    var timerIcon: Int = R.drawable.brushing_timer_live_brushing
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(246)
            }
        }

    /**
     * Chooses which zone maps the tick loop and the pressure observers update. It starts from
     * sixteenZoneModeData, which must hold a value at construction, and setupPositionDetection
     * overwrites it from the experience.
     */
    var sixteenZoneMode: Boolean = deviceInteractor.sixteenZoneModeData.value!!
        set(value) {
            field = value
            notifyPropertyChanged(30)
        }

    /**
     * Seconds shown for the end countdown: 30 while idle, rewritten by each countdown tick and
     * restored by resetEndCountdown.
     */
    var countdownSeconds: Int = 30
        set(value) {
            field = value
            notifyPropertyChanged(249)
        }

    /**
     * Icon and title of the current mode, filled from modeIconAndLabel on every mode update.
     */
    var modeIcon: Int = R.drawable.ic_mode_daily_clean
        set(value) {
            field = value
            notifyPropertyChanged(40)
        }

    var modeTitle: Int = R.string.mode_daily_clean
        set(value) {
            field = value
            notifyPropertyChanged(41)
        }

    /**
     * Device state with side effects for each state. Within this class deviceStateObserver is the
     * only writer, and it never passes UNKNOWN, so the UNKNOWN branch runs only when other code
     * assigns it. The binding is notified on every assignment.
     */
    var deviceState: DeviceState.State = DeviceState.State.UNKNOWN
        set(value) {
            field = value
            when (value) {
                DeviceState.State.UNKNOWN -> {
                    // An unknown state abandons any session in progress without saving it. The
                    // countdown stops, brushing is no longer active, pressure returns to normal
                    // and the timers reset; the screen is then marked idle.
                    if (brushingSeconds > 0 || brushingActive) {
                        resetEndCountdown()
                        brushingActive = false
                        pressure = Pressure(false, false, Pressure.State.NORMAL_PRESSURE)
                        resetTimerValues()
                    }
                    brushingIdleData.value = true
                    applyLiveBrushingExperience()
                }

                DeviceState.State.POST_RUN,
                DeviceState.State.IDLE -> {
                    // Session data is requested before the brushing stop is handled, so
                    // sessionObserver can store the device session id before a session is built.
                    if (deviceInteractor.shouldRequestSessionData()) {
                        deviceInteractor.requestSessionData()
                    }
                    // Only an active session reacts to the stop. onBrushingStopped either ends it
                    // (at least 120 s with end-on-stop set) or starts the 30 s end countdown.
                    if (brushingActive) {
                        pressure = Pressure(false, false, Pressure.State.NORMAL_PRESSURE)
                        onBrushingStopped()
                    }
                    // hide is read after onBrushingStopped, so it reflects whether brushing is
                    // still marked active once the stop has been handled.
                    applyLiveBrushingExperience(hide = brushingActive)
                }

                // A running brush opens the sheet and starts or continues the session.
                DeviceState.State.RUN -> startBrushingSheet()

                // Putting the brush on charge during a session ends it at once, without the end
                // countdown.
                DeviceState.State.CHARGE -> {
                    if (brushingActive) {
                        endSession()
                    }
                }

                else -> {
                }
            }
            notifyPropertyChanged(96)
        }

    /**
     * Latest pressure reading from either observer. Pressure(false, false, NORMAL_PRESSURE) is the
     * neutral value that resets assign, and the tick loop reads recordAForce and
     * advancedPressureState from it to fill the pressure buckets.
     */
    var pressure: Pressure = Pressure(false, false, Pressure.State.NORMAL_PRESSURE)
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(252)
            }
        }

    /**
     * Zone used when sixteenZoneMode is off. onCominoZonePredicted sets it together with
     * cominoZone, from the same prediction.
     */
    var dentitionZone: Dentition.Zone = Dentition.Zone.OUT_OF_MOUTH
        set(value) {
            field = value
            notifyPropertyChanged(1)
        }

    /**
     * Zone used when sixteenZoneMode is on. It keys the sixteen-zone maps and is the zone the
     * pressure observers charge events to.
     */
    var cominoZone: CominoZone = CominoZone.OUT_OF_MOUTH
        set(value) {
            field = value
            notifyPropertyChanged(66)
        }

    /**
     * While true, the pressure observers ignore new readings, and a device count of 0 ends a
     * guided session instead of only resetting it.
     */
    var endCountdownRunning: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(250)
            }
        }

    /**
     * Whether a session is in progress. Each change is mirrored into
     * deviceInteractor.liveBrushingActiveData so other parts of the app see it. It also gates
     * session start detection, ending on disconnect and the inactivity timer.
     */
    var brushingActive: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                deviceInteractor.liveBrushingActiveData.value = value
                notifyPropertyChanged(382)
            }
        }

    var sheetExpanded: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(272)
        }

    /**
     * Seconds shown by the timer: brushingSeconds or tongueCleanSeconds depending on the mode, or
     * the manual timer's count. progressColor changes from blue to white at 120.
     */
    var elapsedSeconds: Int = 0
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(418)
            }
        }

    /**
     * Set only for low pressure outside tongue modes, on brushes whose isProtocolV006orV007 is
     * true.
     */
    var lowPressureWarning: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(338)
            }
        }

    /**
     * Follows isHighPressure of the latest high-pressure reading; cleared when the brush stops
     * without the session ending.
     */
    var highPressureWarning: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(328)
            }
        }

    /**
     * Whether the timer toggle sheet is visible; set by applyLiveBrushingExperience.
     */
    private val sheetVisibleData = MutableLiveData(false)
    val sheetVisible: LiveData<Boolean> = sheetVisibleData

    /**
     * True while the device is not running. applyLiveBrushingExperience sets it from deviceState,
     * and the UNKNOWN state and startBrushingSheet also set it directly.
     */
    private val brushingIdleData = MutableLiveData(false)
    val brushingIdle: LiveData<Boolean> = brushingIdleData

    /**
     * A pacer value of 6 selects the six-variant timer drawable; any other value selects the
     * default one.
     */
    private val iconObserver = Observer<Int> { value ->
        timerIcon = if (value == 6) {
            R.drawable.brushing_timer_live_brushing_six
        } else {
            R.drawable.brushing_timer_live_brushing
        }
    }

    /**
     * Keeps pressureScale at 100 times the brush time, so 3 gives 300.
     */
    private val scaleObserver = Observer<Int> { value ->
        pressureScale = value * 100
    }

    /**
     * Experience read from preferences at construction, and read again by setupPositionDetection.
     * getExperience falls back to ManualTimer while this holds null.
     */
    private val experienceData = MutableLiveData(oralBPreferences.fromPreferences())
    val experienceLiveData: LiveData<LiveBrushingExperience> = experienceData

    /**
     * Property initializers run in declaration order, so this call to getExperience depends on
     * experienceLiveData being declared above it.
     */
    private val positionDetectionData =
        MutableLiveData(getExperience() is LiveBrushingExperience.PositionDetection)
    val positionDetectionLiveData: LiveData<Boolean> = positionDetectionData

    /**
     * Any change of the override setting re-reads the experience and applies it again.
     */
    private val experienceSettingObserver = Observer<Boolean> { setupPositionDetection() }

    /**
     * Readings from pressureHistoryData. A LOW_PRESSURE reading adds one to pressureEventCount and
     * to the current zone's count in the map matching sixteenZoneMode. The whole handler is
     * skipped while the end countdown runs, so even pressure is not updated then.
     */
    private val lowPressureObserver = Observer<Pressure> { newData ->
        if (!endCountdownRunning) {
            if (newData.advancedPressureState == Pressure.State.LOW_PRESSURE) {
                pressureEventCount++
                if (sixteenZoneMode) {
                    sixteenZonePressureEvents[cominoZone] =
                        sixteenZonePressureEvents.getOrDefault(cominoZone, 0) + 1
                } else {
                    sixZonePressureEvents[dentitionZone] =
                        sixZonePressureEvents.getOrDefault(dentitionZone, 0) + 1
                }
            }
            pressure = newData
            // Tongue cleaning never shows the low-pressure warning, and a brush with no data
            // counts as not V006/V007.
            lowPressureWarning = newData.advancedPressureState == Pressure.State.LOW_PRESSURE &&
                !isTongueCleanMode() &&
                deviceInteractor.brushData.value?.isProtocolV006orV007 == true
        }
    }

    /**
     * Readings from pressureData. High readings feed the same pressureEventCount and zone counts
     * as low ones, so the event count is the sum of both kinds.
     */
    private val highPressureObserver = Observer<Pressure> { newData ->
        if (!endCountdownRunning) {
            if (newData.isHighPressure) {
                pressureEventCount++
                if (sixteenZoneMode) {
                    sixteenZonePressureEvents[cominoZone] =
                        sixteenZonePressureEvents.getOrDefault(cominoZone, 0) + 1
                } else {
                    sixZonePressureEvents[dentitionZone] =
                        sixZonePressureEvents.getOrDefault(dentitionZone, 0) + 1
                }
            }
            pressure = newData
            highPressureWarning = newData.isHighPressure
        }
    }

    /**
     * Handles each device second count. With a guided experience, a 0 while active and counting
     * down ends the session, and a 0 while the device is not running resets the session state.
     * Otherwise, the first count seen while scanning with no active session starts one. That start
     * stops the inactivity timer, clears the session id, signals the brush, applies the vibration
     * setting, and records the start second and battery level.
     */
    private val timerObserver = Observer<Int> { seconds ->
        val isManualTimer = getExperience() is LiveBrushingExperience.ManualTimer
        if (seconds == 0 && brushingActive && endCountdownRunning && !isManualTimer) {
            endSession()
        } else if (seconds == 0 && deviceState != DeviceState.State.RUN && !isManualTimer) {
            resetSessionState()
        } else {
            if ((deviceInteractor.scanActive.value == true) && !brushingActive) {
                brushingActive = true
                onCanceledByUser()
                sessionId = 0
                deviceInteractor.sendBrushSignal()
                onOnboardingClosed()
                sessionStartSeconds = seconds
                startBatteryLevel = deviceInteractor.batteryStatus.batteryLevelLiveData.value
            }
            // The manual timer writes brushingSeconds itself, so device counts are routed only for
            // guided experiences: tongue modes go to tongueCleanSeconds, all other modes to
            // brushingSeconds.
            if (!isManualTimer) {
                if (brushingMode != BrushingMode.Mode.TONGUE_CLEAN &&
                    brushingMode != BrushingMode.Mode.V006_TONGUE
                ) {
                    brushingSeconds = seconds
                    elapsedSeconds = brushingSeconds
                } else {
                    tongueCleanSeconds = seconds
                    elapsedSeconds = tongueCleanSeconds
                }
            }
        }
    }

    /**
     * A different brush in preferences can change the experience, so the experience is applied
     * again.
     */
    private val brushObserver = Observer<Brush?> { setupPositionDetection() }

    /**
     * Each mode update closes the open timing interval and, for a running mode, opens a new one.
     * Example: a mode started at 10000 ms and replaced at 55000 ms adds 45000 ms to its entry in
     * modeDurations.
     */
    private val modeObserver = Observer<BrushingMode.Mode> { newData ->
        brushingMode = newData

        // Complete timing for the previous mode
        val previousMode = activeMode
        if (previousMode != null && modeStartTime > 0L) {
            modeDurations[previousMode] =
                (modeDurations[previousMode] ?: 0L) + System.currentTimeMillis() - modeStartTime
            // Zeroed so buildGuidedSession does not add the same interval again when the new mode
            // is OFF, UNKNOWN or V006_OFF and no interval reopens.
            modeStartTime = 0L
        }

        // Off and unknown modes open no interval, so time spent in them never counts toward the
        // most-used mode.
        if (newData != BrushingMode.Mode.UNKNOWN &&
            newData != BrushingMode.Mode.OFF &&
            newData != BrushingMode.Mode.V006_OFF
        ) {

            // Count mode transitions; the first mode brings the count from -1 to 0
            if (activeMode != newData) {
                modeChangeCount++
            }

            activeMode = newData
            modeStartTime = System.currentTimeMillis()
        }

        // Icon and label are updated for every mode, including off and unknown.
        val modeIconAndTitle = newData.modeIconAndLabel
        modeIcon = modeIconAndTitle.first
        modeTitle = modeIconAndTitle.second
    }

    /**
     * Reconnecting while the device runs reopens the sheet. Losing the connection ends a guided
     * session in progress, while a manual timer keeps counting. Prediction stops on a disconnect
     * seen while scanning.
     */
    private val connectionObserver = Observer<ConnectionState> { newData ->
        val isManualTimer = getExperience() is LiveBrushingExperience.ManualTimer
        if (deviceInteractor.isReconnecting() &&
            newData == ConnectionState.GATT_CONNECTED &&
            this.deviceState == DeviceState.State.RUN
        ) {
            startBrushingSheet()
        } else if (brushingActive && !isManualTimer && newData == ConnectionState.DISCONNECTED) {
            endSession()
        }

        if ((deviceInteractor.scanActive.value == true) && newData == ConnectionState.DISCONNECTED) {
            cominoPrediction.stop()
        }

        if ((deviceInteractor.scanActive.value == true) || newData == ConnectionState.DISCONNECTED) {
            connectionState = newData
        }
    }

    /**
     * Drops UNKNOWN and repeated states, so the deviceState setter's side effects run once per
     * real transition.
     */
    private val deviceStateObserver = Observer<DeviceState.State> { newState ->
        if (newState != DeviceState.State.UNKNOWN && deviceState != newState) {
            deviceState = newState
        }
    }

    /**
     * Keeps the device session id only when no saved guided session already has it. If the saved
     * sessions list is null, the id is treated as existing: sessionId stays as it was and a
     * warning is logged.
     */
    private val sessionObserver = Observer<SessionData> { newData ->
        val sessions = userProgressInteractor.guidedSessionsLive.value
        val isNewSession = sessions != null &&
            sessions.none { it.sessionData?.sessionId == newData.sessionId }
        if (isNewSession) {
            sessionId = newData.sessionId
        } else {
            Timber.w("SessionId: ${newData.sessionId}, already exists in database")
        }
    }

    /**
     * Thirty-second end countdown started by onBrushingStopped. It ticks every second and shows
     * the whole seconds left, so 29400 ms shows 29; finishing ends the session, and
     * resetEndCountdown cancels it.
     */
    private val endCountdownTimer = object : CountDownTimer(30000L, 1000L) {
        override fun onFinish() {
            endSession()
        }

        override fun onTick(millisUntilFinished: Long) {
            countdownSeconds = (millisUntilFinished / 1000).toInt()
        }
    }

    /**
     * Thirty-five-second inactivity timer. If no brushing was detected by the end, the session is
     * cancelled and the inactivity warning shown; if brushing is active, only the running flag is
     * cleared. Only the finish matters, so onTick is empty.
     */
    private val inactiveLivBrushingTimer = object : CountDownTimer(35000L, 1000L) {
        override fun onFinish() {
            if (!brushingActive) {
                cancelBrushing()
                navigationEvent.value = ViewNavigation.InactiveWarning
            } else {
                inactivityTimerRunning = false
            }
        }

        override fun onTick(millisUntilFinished: Long) {}
    }

    /**
     * Seconds credited to each six-zone region, read by getSixZoneCoverage. The tick loop
     * dereferences entries with !!, so every zone it indexes directly must be a key. The outside
     * zones are not keys because their time is split into the top and bottom regions.
     */
    val zoneProgressSixZone = hashMapOf(
        Dentition.Zone.TOP_RIGHT to 0.0,
        Dentition.Zone.BOTTOM_LEFT to 0.0,
        Dentition.Zone.BOTTOM_RIGHT to 0.0,
        Dentition.Zone.TOP_LEFT to 0.0,
        Dentition.Zone.TOP_CENTER to 0.0,
        Dentition.Zone.BOTTOM_CENTER to 0.0,
        Dentition.Zone.OUT_OF_MOUTH to 0.0
    )
    /**
     * Pressure buckets for each six-zone region, filled alongside the progress map and replaced
     * with empty PressureData on reset.
     */
    private val zonePressureSixZone = hashMapOf(
        Dentition.Zone.TOP_RIGHT to PressureData(),
        Dentition.Zone.BOTTOM_LEFT to PressureData(),
        Dentition.Zone.BOTTOM_RIGHT to PressureData(),
        Dentition.Zone.TOP_LEFT to PressureData(),
        Dentition.Zone.TOP_CENTER to PressureData(),
        Dentition.Zone.BOTTOM_CENTER to PressureData(),
        Dentition.Zone.OUT_OF_MOUTH to PressureData()
    )

    /**
     * Seconds for each sixteen-zone region, read by getSixteenZoneCoverage and the related-zone
     * helpers. The combined outside zones are keys too, but the tick loop splits their time into
     * the TOP_ and BOTTOM_ outside zones instead of crediting them directly.
     */
    val zoneProgressSixteenZone = hashMapOf(
        CominoZone.TOP_RIGHT_OUTSIDE to 0.0,
        CominoZone.TOP_RIGHT_ONSIDE to 0.0,
        CominoZone.BOTTOM_RIGHT_ONSIDE to 0.0,
        CominoZone.TOP_RIGHT_INSIDE to 0.0,
        CominoZone.TOP_LEFT_OUTSIDE to 0.0,
        CominoZone.TOP_LEFT_ONSIDE to 0.0,
        CominoZone.BOTTOM_LEFT_ONSIDE to 0.0,
        CominoZone.TOP_LEFT_INSIDE to 0.0,
        CominoZone.TOP_CENTER_OUTSIDE to 0.0,
        CominoZone.BOTTOM_CENTER_OUTSIDE to 0.0,
        CominoZone.TOP_CENTER_INSIDE to 0.0,
        CominoZone.BOTTOM_CENTER_INSIDE to 0.0,
        CominoZone.BOTTOM_RIGHT_OUTSIDE to 0.0,
        CominoZone.BOTTOM_RIGHT_INSIDE to 0.0,
        CominoZone.BOTTOM_LEFT_OUTSIDE to 0.0,
        CominoZone.BOTTOM_LEFT_INSIDE to 0.0,
        CominoZone.CENTER_OUTSIDE to 0.0,
        CominoZone.RIGHT_OUTSIDE to 0.0,
        CominoZone.LEFT_OUTSIDE to 0.0,
        CominoZone.OUT_OF_MOUTH to 0.0
    )
    /**
     * Pressure buckets for each sixteen-zone region; addSixteenZonePressure splits combined
     * outside readings into the top and bottom entries.
     */
    private val zonePressureSixteenZone = hashMapOf(
        CominoZone.TOP_RIGHT_OUTSIDE to PressureData(),
        CominoZone.TOP_RIGHT_ONSIDE to PressureData(),
        CominoZone.BOTTOM_RIGHT_ONSIDE to PressureData(),
        CominoZone.TOP_RIGHT_INSIDE to PressureData(),
        CominoZone.TOP_LEFT_OUTSIDE to PressureData(),
        CominoZone.TOP_LEFT_ONSIDE to PressureData(),
        CominoZone.BOTTOM_LEFT_ONSIDE to PressureData(),
        CominoZone.TOP_LEFT_INSIDE to PressureData(),
        CominoZone.TOP_CENTER_OUTSIDE to PressureData(),
        CominoZone.BOTTOM_CENTER_OUTSIDE to PressureData(),
        CominoZone.TOP_CENTER_INSIDE to PressureData(),
        CominoZone.BOTTOM_CENTER_INSIDE to PressureData(),
        CominoZone.BOTTOM_RIGHT_OUTSIDE to PressureData(),
        CominoZone.BOTTOM_RIGHT_INSIDE to PressureData(),
        CominoZone.BOTTOM_LEFT_OUTSIDE to PressureData(),
        CominoZone.BOTTOM_LEFT_INSIDE to PressureData(),
        CominoZone.CENTER_OUTSIDE to PressureData(),
        CominoZone.RIGHT_OUTSIDE to PressureData(),
        CominoZone.LEFT_OUTSIDE to PressureData(),
        CominoZone.OUT_OF_MOUTH to PressureData()
    )

    init {
        // Accumulate brushing time per zone about every 16 ms while the view model is alive
        viewModelScope.launch {
            while (isActive) {
                // This also runs before initializeContext; while deviceState is still UNKNOWN, a
                // tick only clears lastTickMillis.
                accumulateBrushingTime()
                delay(16L)
            }
        }
    }

    /**
     * initializeContext replaces this with a prediction for the connected brush type; until then,
     * start and stop go to NoOpCominoPrediction.
     */
    private var cominoPrediction: CominoPrediction = NoOpCominoPrediction

    /**
     * Set to true once a guided session has been saved; endSessionObserver sets it back to false
     * before navigating.
     */
    private val endSessionData = MutableLiveData(false)

    /**
     * Emits the latest flag and unlocked trophies whenever either changes, so navigation can wait
     * for both.
     */
    private val combinedEndSession = LiveDataCombineLatest2(
        endSessionData,
        trophyManager.recentlyUnlocked
    ) { sessionEnded, trophies -> sessionEnded to trophies }

    /**
     * Credits the interval since the previous tick to the current zone, mode and pressure buckets
     * while the device runs, then updates the coverage latches. Example: ticks at 1000 and 1016 ms
     * give timeValue 0.016 s and timeValueHalf 0.008 s.
     */
    private fun accumulateBrushingTime() {
        if (deviceState == DeviceState.State.RUN) {
            val now = clock.millis()
            if (lastTickMillis.toInt() == 0) {
                lastTickMillis = now
                return
            }

            val timeValue = (now - lastTickMillis) / 1000.0
            val timeValueHalf = timeValue / 2.0
            lastTickMillis = now

            // Mode time is added on every RUN tick, whether the brush is in or out of the mouth.
            modeTimes[brushingMode] = modeTimes.getOrDefault(brushingMode, 0.0) + timeValue

            if (sixteenZoneMode) {
                // Zone changes count only between in-mouth zones, compared by their string form.
                if (cominoZone != CominoZone.OUT_OF_MOUTH) {
                    val previousZoneName = lastZoneName
                    if (previousZoneName != null && previousZoneName != cominoZone.toString()) {
                        zoneChangeCount++
                    }
                    lastZoneName = cominoZone.toString()
                }

                // Outside zones split their time between the top and bottom halves
                when (cominoZone) {
                    CominoZone.RIGHT_OUTSIDE -> {
                        zoneProgressSixteenZone[CominoZone.TOP_RIGHT_OUTSIDE] =
                            zoneProgressSixteenZone[CominoZone.TOP_RIGHT_OUTSIDE]!! + timeValueHalf
                        zoneProgressSixteenZone[CominoZone.BOTTOM_RIGHT_OUTSIDE] =
                            zoneProgressSixteenZone[CominoZone.BOTTOM_RIGHT_OUTSIDE]!! + timeValueHalf
                        addSixteenZonePressure(CominoZone.RIGHT_OUTSIDE, timeValueHalf)
                    }

                    CominoZone.LEFT_OUTSIDE -> {
                        zoneProgressSixteenZone[CominoZone.TOP_LEFT_OUTSIDE] =
                            zoneProgressSixteenZone[CominoZone.TOP_LEFT_OUTSIDE]!! + timeValueHalf
                        zoneProgressSixteenZone[CominoZone.BOTTOM_LEFT_OUTSIDE] =
                            zoneProgressSixteenZone[CominoZone.BOTTOM_LEFT_OUTSIDE]!! + timeValueHalf
                        addSixteenZonePressure(CominoZone.LEFT_OUTSIDE, timeValueHalf)
                    }

                    CominoZone.CENTER_OUTSIDE -> {
                        zoneProgressSixteenZone[CominoZone.TOP_CENTER_OUTSIDE] =
                            zoneProgressSixteenZone[CominoZone.TOP_CENTER_OUTSIDE]!! + timeValueHalf
                        zoneProgressSixteenZone[CominoZone.BOTTOM_CENTER_OUTSIDE] =
                            zoneProgressSixteenZone[CominoZone.BOTTOM_CENTER_OUTSIDE]!! + timeValueHalf
                        addSixteenZonePressure(CominoZone.CENTER_OUTSIDE, timeValueHalf)
                    }

                    else -> {
                        // Redistributes time within a group of related zones. When
                        // isNearCompleteZone holds, the matching onside zone from findMatchingZone
                        // is updated instead of the current one. When the whole group already
                        // counts as complete, each related zone still under 7 s gets the full
                        // interval, or the current zone does if none is under 7 s. Otherwise the
                        // current zone gets it. Example: a three-zone group at 7, 7 and 8 s is
                        // complete (22 >= 21) with no low zone, so the current zone grows.
                        val timeProgress = zoneProgressSixteenZone[cominoZone]!!

                        if (isNearCompleteZone(cominoZone)) {
                            findMatchingZone(cominoZone)?.let { matchingZone ->
                                zoneProgressSixteenZone[matchingZone] = timeProgress + timeValue
                            }
                        } else if (isZoneComplete(cominoZone)) {
                            // Out of mouth is not redistributed; it keeps its own time.
                            if (cominoZone != CominoZone.OUT_OF_MOUTH) {
                                val zonesToIncrement = getLowProgressZones(cominoZone)

                                if (zonesToIncrement.isNotEmpty()) {
                                    for (lowZone in zonesToIncrement) {
                                        zoneProgressSixteenZone[lowZone] =
                                            zoneProgressSixteenZone[lowZone]!! + timeValue
                                    }
                                } else {
                                    zoneProgressSixteenZone[cominoZone] = timeProgress + timeValue
                                }
                            } else {
                                zoneProgressSixteenZone[cominoZone] = timeProgress + timeValue
                            }
                        } else {
                            zoneProgressSixteenZone[cominoZone] = timeProgress + timeValue
                        }

                        // The force bands are checked in order, so 2500 falls in the first band:
                        // 2300 goes to high2N, 2600 to high25N, and 3100 to neither. These bands
                        // are recorded in addition to the state bucket below.
                        if (pressure.recordAForce in 2000..2500) {
                            zonePressureSixteenZone[cominoZone]!!.high2NPressureDuration += timeValue
                            zonePressureSixteenZone[cominoZone]!!.high2NPressure.add(pressure.recordAForce.toDouble())
                        } else if (pressure.recordAForce in 2500..3000) {
                            zonePressureSixteenZone[cominoZone]!!.high25NPressureDuration += timeValue
                            zonePressureSixteenZone[cominoZone]!!.high25NPressure.add(pressure.recordAForce.toDouble())
                        }

                        // In sixteen-zone mode only advancedPressureState picks the bucket; the
                        // six-zone branch also treats isHighPressure as high.
                        when (pressure.advancedPressureState) {
                            Pressure.State.HIGH_PRESSURE -> {
                                zonePressureSixteenZone[cominoZone]!!.highPressureDuration += timeValue
                                zonePressureSixteenZone[cominoZone]!!.highPressure.add(pressure.recordAForce.toDouble())
                            }

                            Pressure.State.NORMAL_PRESSURE -> {
                                zonePressureSixteenZone[cominoZone]!!.mediumPressureDuration += timeValue
                                zonePressureSixteenZone[cominoZone]!!.mediumPressure.add(pressure.recordAForce.toDouble())
                            }

                            Pressure.State.LOW_PRESSURE -> {
                                // Low readings from 200 to 799 count as low pressure. Other low
                                // readings count as no pressure: a value under 200 is stored as
                                // is, and 800 or more is stored as 0. So 150 stores 150.0 and 900
                                // stores 0.0.
                                if (pressure.recordAForce in 200 until 800) {
                                    zonePressureSixteenZone[cominoZone]!!.lowPressureDuration += timeValue
                                    zonePressureSixteenZone[cominoZone]!!.lowPressure.add(pressure.recordAForce.toDouble())
                                } else {
                                    zonePressureSixteenZone[cominoZone]!!.noPressureDuration += timeValue
                                    val value =
                                        if (pressure.recordAForce < 200) pressure.recordAForce else 0
                                    zonePressureSixteenZone[cominoZone]!!.noPressure.add(value.toDouble())
                                }
                            }

                            else -> {
                            }
                        }
                    }
                }

                // This one-argument call is the private name-based toDentitionZone of this class.
                // The matching six-zone region then holds the seconds of its related sixteen
                // zones, each capped at 7: zones at 10, 5 and 7 s give 7 + 5 + 7 = 19.
                val sixZone = toDentitionZone(cominoZone)
                val total = sumCappedZoneProgress(cominoZone)
                zoneProgressSixZone[sixZone] = total

            } else {
                // Six-zone mode counts zone changes the same way as above, using dentitionZone.
                if (dentitionZone != Dentition.Zone.OUT_OF_MOUTH) {
                    val previousZoneName = lastZoneName
                    if (previousZoneName != null && previousZoneName != dentitionZone.toString()) {
                        zoneChangeCount++
                    }
                    lastZoneName = dentitionZone.toString()
                }

                when (dentitionZone) {
                    Dentition.Zone.RIGHT_OUTSIDE -> {
                        zoneProgressSixZone[Dentition.Zone.TOP_RIGHT] =
                            zoneProgressSixZone[Dentition.Zone.TOP_RIGHT]!! + timeValueHalf
                        zoneProgressSixZone[Dentition.Zone.BOTTOM_RIGHT] =
                            zoneProgressSixZone[Dentition.Zone.BOTTOM_RIGHT]!! + timeValueHalf
                        addSixZonePressure(timeValueHalf, Dentition.Zone.RIGHT_OUTSIDE)
                    }

                    Dentition.Zone.LEFT_OUTSIDE -> {
                        zoneProgressSixZone[Dentition.Zone.TOP_LEFT] =
                            zoneProgressSixZone[Dentition.Zone.TOP_LEFT]!! + timeValueHalf
                        zoneProgressSixZone[Dentition.Zone.BOTTOM_LEFT] =
                            zoneProgressSixZone[Dentition.Zone.BOTTOM_LEFT]!! + timeValueHalf
                        addSixZonePressure(timeValueHalf, Dentition.Zone.LEFT_OUTSIDE)
                    }

                    Dentition.Zone.CENTER_OUTSIDE -> {
                        zoneProgressSixZone[Dentition.Zone.TOP_CENTER] =
                            zoneProgressSixZone[Dentition.Zone.TOP_CENTER]!! + timeValueHalf
                        zoneProgressSixZone[Dentition.Zone.BOTTOM_CENTER] =
                            zoneProgressSixZone[Dentition.Zone.BOTTOM_CENTER]!! + timeValueHalf
                        addSixZonePressure(timeValueHalf, Dentition.Zone.CENTER_OUTSIDE)
                    }

                    else -> {

                        // Any other zone, including OUT_OF_MOUTH, takes the full interval, so it
                        // must be a key of both six-zone maps.
                        zoneProgressSixZone[this.dentitionZone] =
                            zoneProgressSixZone[this.dentitionZone]!! + timeValue

                        if (pressure.recordAForce in 2000..2500) {
                            zonePressureSixZone[this.dentitionZone]!!.high2NPressureDuration += timeValue
                            zonePressureSixZone[this.dentitionZone]!!.high2NPressure.add(pressure.recordAForce.toDouble())
                        } else if (pressure.recordAForce in 2500..3000) {
                            zonePressureSixZone[this.dentitionZone]!!.high25NPressureDuration += timeValue
                            zonePressureSixZone[this.dentitionZone]!!.high25NPressure.add(pressure.recordAForce.toDouble())
                        }

                        // Here high pressure is recognized from either the state or
                        // isHighPressure, before the normal and low checks.
                        if (pressure.advancedPressureState == Pressure.State.HIGH_PRESSURE || pressure.isHighPressure) {
                            zonePressureSixZone[this.dentitionZone]!!.highPressureDuration += timeValue
                            zonePressureSixZone[this.dentitionZone]!!.highPressure.add(pressure.recordAForce.toDouble())
                        } else if (pressure.advancedPressureState == Pressure.State.NORMAL_PRESSURE) {
                            zonePressureSixZone[this.dentitionZone]!!.mediumPressureDuration += timeValue
                            zonePressureSixZone[this.dentitionZone]!!.mediumPressure.add(pressure.recordAForce.toDouble())
                        } else if (pressure.advancedPressureState == Pressure.State.LOW_PRESSURE) {
                            if (pressure.recordAForce in 200 until 800) {
                                zonePressureSixZone[this.dentitionZone]!!.lowPressureDuration += timeValue
                                zonePressureSixZone[this.dentitionZone]!!.lowPressure.add(pressure.recordAForce.toDouble())
                            } else {
                                zonePressureSixZone[this.dentitionZone]!!.noPressureDuration += timeValue
                                val value =
                                    if (pressure.recordAForce < 200) pressure.recordAForce else 0
                                zonePressureSixZone[this.dentitionZone]!!.noPressure.add(value.toDouble())
                            }
                        }
                    }
                }
            }

            // Coverage comes from the six-zone maps even in sixteen-zone mode, where the branch
            // above keeps them filled through sumCappedZoneProgress.
            val coverage = getSixZoneCoverage()
            // Example: if coverage first reaches 100 when brushingSeconds is 95,
            // coverageFullSeconds becomes 95, and later ticks leave both values unchanged.
            if (sixZoneCoverage < 100.0) {
                sixZoneCoverage = coverage.coverageWidth
                if (sixZoneCoverage >= 100.0) {
                    coverageFullSeconds = brushingSeconds
                }
            }
            if (brushingSeconds >= 120 && thresholdCoverage == null) {
                thresholdCoverage = coverage.coverageWidth.toInt()
            }
        } else {
            // Not running: forget the last tick so the next RUN tick starts a fresh interval.
            lastTickMillis = 0L
        }
    }

    /**
     * A group counts as complete at 14 s for two-segment zones and at 21 s otherwise, summed over
     * all related zones.
     */
    private fun isZoneComplete(zone: CominoZone): Boolean {
        val zoneProgress = sumZoneProgress(zone)
        return if (zone.hasTwoSegments()) zoneProgress >= 14.0 else zoneProgress >= 21.0
    }

    /**
     * Splits one combined outside reading between its top and bottom zones. Each gets half the
     * interval and the same force sample, so both sample lists grow by one. Non-outside zones
     * return at once, and bands and states follow the main sixteen-zone branch.
     */
    private fun addSixteenZonePressure(outsideZone: CominoZone, timeValueHalf: Double) {
        val topZone: CominoZone
        val bottomZone: CominoZone
        when (outsideZone) {
            CominoZone.RIGHT_OUTSIDE -> {
                topZone = CominoZone.TOP_RIGHT_OUTSIDE
                bottomZone = CominoZone.BOTTOM_RIGHT_OUTSIDE
            }

            CominoZone.LEFT_OUTSIDE -> {
                topZone = CominoZone.TOP_LEFT_OUTSIDE
                bottomZone = CominoZone.BOTTOM_LEFT_OUTSIDE
            }

            CominoZone.CENTER_OUTSIDE -> {
                topZone = CominoZone.TOP_CENTER_OUTSIDE
                bottomZone = CominoZone.BOTTOM_CENTER_OUTSIDE
            }

            else -> return
        }
        val topData = zonePressureSixteenZone[topZone]
        val bottomData = zonePressureSixteenZone[bottomZone]
        if (pressure.recordAForce in 2000..2500) {
            topData!!.high2NPressureDuration += timeValueHalf
            topData.high2NPressure.add(pressure.recordAForce.toDouble())
            bottomData!!.high2NPressureDuration += timeValueHalf
            bottomData.high2NPressure.add(pressure.recordAForce.toDouble())
        } else if (pressure.recordAForce in 2500..3000) {
            topData!!.high25NPressureDuration += timeValueHalf
            topData.high25NPressure.add(pressure.recordAForce.toDouble())
            bottomData!!.high25NPressureDuration += timeValueHalf
            bottomData.high25NPressure.add(pressure.recordAForce.toDouble())
        }
        when (pressure.advancedPressureState) {
            Pressure.State.HIGH_PRESSURE -> {
                topData!!.highPressureDuration += timeValueHalf
                topData.highPressure.add(pressure.recordAForce.toDouble())
                bottomData!!.highPressureDuration += timeValueHalf
                bottomData.highPressure.add(pressure.recordAForce.toDouble())
            }

            Pressure.State.NORMAL_PRESSURE -> {
                topData!!.mediumPressureDuration += timeValueHalf
                topData.mediumPressure.add(pressure.recordAForce.toDouble())
                bottomData!!.mediumPressureDuration += timeValueHalf
                bottomData.mediumPressure.add(pressure.recordAForce.toDouble())
            }

            Pressure.State.LOW_PRESSURE -> {
                if (pressure.recordAForce in 200 until 800) {
                    topData!!.lowPressureDuration += timeValueHalf
                    topData.lowPressure.add(pressure.recordAForce.toDouble())
                    bottomData!!.lowPressureDuration += timeValueHalf
                    bottomData.lowPressure.add(pressure.recordAForce.toDouble())
                } else {
                    val negativeValue = if (pressure.recordAForce < 200) pressure.recordAForce else 0
                    topData!!.noPressureDuration += timeValueHalf
                    topData.noPressure.add(negativeValue.toDouble())
                    bottomData!!.noPressureDuration += timeValueHalf
                    bottomData.noPressure.add(negativeValue.toDouble())
                }
            }

            else -> {
            }
        }
    }

    /**
     * Six-zone counterpart of addSixteenZonePressure, taking the interval first; here high
     * pressure is also taken from isHighPressure.
     */
    private fun addSixZonePressure(timeValueHalf: Double, outsideZone: Dentition.Zone) {

        val topZone: Dentition.Zone
        val bottomZone: Dentition.Zone
        when (outsideZone) {
            Dentition.Zone.RIGHT_OUTSIDE -> {
                topZone = Dentition.Zone.TOP_RIGHT
                bottomZone = Dentition.Zone.BOTTOM_RIGHT
            }

            Dentition.Zone.LEFT_OUTSIDE -> {
                topZone = Dentition.Zone.TOP_LEFT
                bottomZone = Dentition.Zone.BOTTOM_LEFT
            }

            Dentition.Zone.CENTER_OUTSIDE -> {
                topZone = Dentition.Zone.TOP_CENTER
                bottomZone = Dentition.Zone.BOTTOM_CENTER
            }

            else -> return
        }
        if (pressure.recordAForce in 2000..2500) {
            zonePressureSixZone[topZone]!!.high2NPressureDuration = zonePressureSixZone[topZone]!!.high2NPressureDuration + timeValueHalf
            zonePressureSixZone[bottomZone]!!.high2NPressureDuration = zonePressureSixZone[bottomZone]!!.high2NPressureDuration + timeValueHalf
            zonePressureSixZone[topZone]!!.high2NPressure.add(pressure.recordAForce.toDouble())
            zonePressureSixZone[bottomZone]!!.high2NPressure.add(pressure.recordAForce.toDouble())
        } else if (pressure.recordAForce in 2500..3000) {
            zonePressureSixZone[topZone]!!.high25NPressureDuration = zonePressureSixZone[topZone]!!.high25NPressureDuration + timeValueHalf
            zonePressureSixZone[bottomZone]!!.high25NPressureDuration = zonePressureSixZone[bottomZone]!!.high25NPressureDuration + timeValueHalf
            zonePressureSixZone[topZone]!!.high25NPressure.add(pressure.recordAForce.toDouble())
            zonePressureSixZone[bottomZone]!!.high25NPressure.add(pressure.recordAForce.toDouble())
        }
        if (pressure.advancedPressureState == Pressure.State.HIGH_PRESSURE || pressure.isHighPressure) {
            zonePressureSixZone[topZone]!!.highPressureDuration = zonePressureSixZone[topZone]!!.highPressureDuration + timeValueHalf
            zonePressureSixZone[bottomZone]!!.highPressureDuration = zonePressureSixZone[bottomZone]!!.highPressureDuration + timeValueHalf
            zonePressureSixZone[topZone]!!.highPressure.add(pressure.recordAForce.toDouble())
            zonePressureSixZone[bottomZone]!!.highPressure.add(pressure.recordAForce.toDouble())
        } else if (pressure.advancedPressureState == Pressure.State.NORMAL_PRESSURE) {
            zonePressureSixZone[topZone]!!.mediumPressureDuration = zonePressureSixZone[topZone]!!.mediumPressureDuration + timeValueHalf
            zonePressureSixZone[bottomZone]!!.mediumPressureDuration = zonePressureSixZone[bottomZone]!!.mediumPressureDuration + timeValueHalf
            zonePressureSixZone[topZone]!!.mediumPressure.add(pressure.recordAForce.toDouble())
            zonePressureSixZone[bottomZone]!!.mediumPressure.add(pressure.recordAForce.toDouble())
        } else if (pressure.advancedPressureState == Pressure.State.LOW_PRESSURE) {
            if (pressure.recordAForce in 200 until 800) {
                zonePressureSixZone[topZone]!!.lowPressureDuration = zonePressureSixZone[topZone]!!.lowPressureDuration + timeValueHalf
                zonePressureSixZone[bottomZone]!!.lowPressureDuration = zonePressureSixZone[bottomZone]!!.lowPressureDuration + timeValueHalf
                zonePressureSixZone[topZone]!!.lowPressure.add(pressure.recordAForce.toDouble())
                zonePressureSixZone[bottomZone]!!.lowPressure.add(pressure.recordAForce.toDouble())
            } else {
                val negativeValue = if (pressure.recordAForce < 200) pressure.recordAForce else 0
                zonePressureSixZone[topZone]!!.noPressureDuration = zonePressureSixZone[topZone]!!.noPressureDuration + timeValueHalf
                zonePressureSixZone[bottomZone]!!.noPressureDuration = zonePressureSixZone[bottomZone]!!.noPressureDuration + timeValueHalf
                zonePressureSixZone[topZone]!!.noPressure.add(negativeValue.toDouble())
                zonePressureSixZone[bottomZone]!!.noPressure.add(negativeValue.toDouble())
            }
        }
    }

    /**
     * Runs on the main thread through listenForCominoZonePredictions. Both zone properties are set
     * so the maps follow the prediction in either mode.
     */
    private fun onCominoZonePredicted(cominoZone: CominoZone) {
        Timber.tag("COMINO").d("onCominoZonePredicted $cominoZone")
        this.cominoZone = cominoZone
        dentitionZone = cominoZone.toDentitionZone()
    }

    /**
     * Used when the device count returns to 0 outside a run. It ends any countdown and the active
     * state and zeroes the timers, but keeps the counters and zone maps.
     */
    private fun resetSessionState() {
        resetEndCountdown()
        resetTimerValues()
        brushingActive = false
        pressure = Pressure(false, false, Pressure.State.NORMAL_PRESSURE)

        if (deviceState != DeviceState.State.RUN) {
            applyLiveBrushingExperience()
        }
    }

    /**
     * Clears the per-session counters and mode timing only; zone maps, coverage latches and timers
     * are reset elsewhere.
     */
    private fun clearSessionCounters() {
        sixZonePressureEvents.clear()
        sixteenZonePressureEvents.clear()
        modeTimes.clear()
        pressureEventCount = 0
        zoneChangeCount = 0
        lastZoneName = null
        modeChangeCount = -1
        activeMode = null
        startCount = 0
        modeStartTime = 0L
        modeDurations.clear()
        startBatteryLevel = null
    }

    /**
     * Counters clear now. Zone maps and timers clear one second later, after the navigation the
     * caller has just posted, followed by a request for brush sensors. The delayed part runs in
     * viewModelScope, so it is dropped if the view model is cleared first.
     */
    private fun resetBrushingCountersAndUI() {
        clearSessionCounters()
        viewModelScope.launch {
            delay(1_000)
            resetZoneMaps()
            deviceInteractor.requestBrushSensors()
        }
    }

    /**
     * Stops prediction, tells the view to reset the dentition, and gives every zone zero seconds
     * and a new empty PressureData instead of clearing the old lists. The coverage latches and
     * lastTickMillis return to their start values, and the timers reset.
     */
    private fun resetZoneMaps() {
        cominoPrediction.stop()
        navigationEvent.value = ViewNavigation.DentitionReset

        for (entry in zoneProgressSixZone.entries) {
            entry.setValue(0.0)
        }
        for (entry in zonePressureSixZone.entries) {
            entry.setValue(
                PressureData(
                    0.0, ArrayList(), 0.0, ArrayList(), 0.0, ArrayList(),
                    0.0, ArrayList(), 0.0, ArrayList(), 0.0, ArrayList()
                )
            )
        }
        for (entry in zoneProgressSixteenZone.entries) {
            entry.setValue(0.0)
        }
        for (entry in zonePressureSixteenZone.entries) {
            entry.setValue(
                PressureData(
                    0.0, ArrayList(), 0.0, ArrayList(), 0.0, ArrayList(),
                    0.0, ArrayList(), 0.0, ArrayList(), 0.0, ArrayList()
                )
            )
        }

        lastTickMillis = 0L
        sixZoneCoverage = 0.0
        thresholdCoverage = null
        coverageFullSeconds = null
        resetTimerValues()
    }

    /**
     * Ends a guided session. A session under the minimum length is logged as cancelled, gets the
     * short-session modal and is reset. A longer one takes the device's final session data and
     * sums a high-pressure penalty over the current mode's zone maps. It then registers the
     * navigation observer, builds and saves the session, and raises the completion flag.
     */
    private suspend fun endGuidedSession() {
        sheetExpanded = false
        brushingActive = false

        val finalBrushingDuration = brushingSeconds
        val sessionType = getExperience().sessionTypeOf()

        Timber.d("finalBrushingDuration: $finalBrushingDuration")

        // Example: with the usual 30 s minimum, 25 brushed seconds is a short session, and nothing
        // is saved.
        if (finalBrushingDuration < getMinimumSessionSeconds()) {
            analytics.logBrushingCancelled(sessionType, sixteenZoneMode, brushingSeconds)
            navigationEvent.value = ViewNavigation.ShortSessionModal
            resetBrushingCountersAndUI()
            return
        }

        Timber.d("Getting latest sessionData from live brushing")
        // getOrNull gives null when ending the device session fails, and buildGuidedSession then
        // uses local counts for every field.
        val latestSessionData = deviceInteractor.endCurrentSession().getOrNull()
        Timber.d("Got latest sessionData with duration ${latestSessionData?.duration}")
        var totalPressurePenalty = 0.0
        var totalPressureTime = 0.0
        if (sixteenZoneMode) {
            for (pressureData in zonePressureSixteenZone.values) {
                // For each zone, samples outside 2.5 to 60000 are dropped before averaging, and an
                // empty list (a NaN average) counts as 0; for example, [3000, 70000, 2] averages
                // to 3000. Each zone's penalty comes from ScoreCalculator using that average and
                // the zone's high-pressure seconds.
                val averageHighPressure =
                    pressureData.highPressure.filter { it > 2.5 && it < 60000 }.average()
                val normalizedHighPressure = if (averageHighPressure.isNaN()) 0.0 else averageHighPressure
                totalPressurePenalty += ScoreCalculator.highPressurePenalty(
                    normalizedHighPressure, pressureData.highPressureDuration
                )
                totalPressureTime += pressureData.highPressureDuration
            }
        } else {
            for (pressureData in zonePressureSixZone.values) {
                val averageHighPressure =
                    pressureData.highPressure.filter { it > 2.5 && it < 60000 }.average()
                val normalizedHighPressure = if (averageHighPressure.isNaN()) 0.0 else averageHighPressure
                totalPressurePenalty += ScoreCalculator.highPressurePenalty(
                    normalizedHighPressure, pressureData.highPressureDuration
                )
                totalPressureTime += pressureData.highPressureDuration
            }
        }

        // Registered on the main thread before the session is built and saved.
        listenForSessionDataAndTrophies()

        // The penalty is truncated to an Int; the total pressure time is the high-pressure seconds
        // summed over all zones.
        val session = buildGuidedSession(
            latestSessionData,
            totalPressurePenalty.toInt(),
            totalPressureTime,
            sessionType
        )

        // This triggers the combined observer registered just above. Navigation then depends on
        // whether any trophies are unlocked: posted, so it arrives after the trophies that saving
        // the session posted.
        endSessionData.postValue(true)

        // Receives the saved session after the completion flag has been posted.
        appEventNotifier.onGuidedCoachingSessionFinished(session)
        Timber.d("Guided session finished saving!")
    }

    /**
     * observeForever must be called on the main thread, which is why the context switches.
     */
    private suspend fun listenForSessionDataAndTrophies() {
        withContext(Dispatchers.Main) {
            // Registered for each saved session; it removes itself once it has navigated.
            combinedEndSession.observeForever(endSessionObserver)
        }
    }

    /**
     * Waits for a true flag. Resetting the flag and removing itself first keep a later emission
     * from navigating twice. No unlocked trophies lead to the summary; any unlocked trophy leads
     * to the trophy screen.
     */
    private val endSessionObserver: Observer<Pair<Boolean?, List<Trophy>?>> = Observer { (sessionEnded, trophies) ->
        if (sessionEnded == true) {
            endSessionData.value = false
            combinedEndSession.removeObserver(endSessionObserver)
            navigationEvent.value = if (trophies.isNullOrEmpty()) {
                ViewNavigation.BrushingSummary
            } else {
                ViewNavigation.TrophyUnlock
            }
            resetBrushingCountersAndUI()
        }
    }

    /**
     * Stops the end countdown and shows the full 30 s again.
     */
    private fun resetEndCountdown() {
        endCountdownTimer.cancel()
        endCountdownRunning = false
        countdownSeconds = 30
    }

    /**
     * Used when the inactivity timer finishes without brushing: ends the inactive device session
     * and closes the sheet.
     */
    private fun cancelBrushing() {
        deviceInteractor.endInactiveSession()
        sheetExpanded = false
        brushingActive = false
        resetEndCountdown()
    }

    /**
     * Also re-arms the coverage warning and restores the manual timer's full 300000 ms.
     */
    private fun resetTimerValues() {
        sessionStartSeconds = 0
        brushingSeconds = 0
        tongueCleanSeconds = 0
        elapsedSeconds = 0
        coverageWarningShown = false
        remainingMillis = 300000L
    }

    /**
     * Manual-timer end: everything resets at once, nothing is saved, and the sheet is hidden.
     */
    private fun dismissBrushingSheet() {
        sheetExpanded = false
        brushingActive = false
        brushingTimer?.cancel()
        resetEndCountdown()
        clearSessionCounters()
        resetZoneMaps()
        resetTimerValues()

        navigationEvent.value = ViewNavigation.HideBrushingSheet
    }

    /**
     * Builds the saved session, preferring device session data field by field with local counts as
     * the fallback. Position-detection experiences get coverage attached. Analytics and the
     * embraceService summary are logged, user progress is adjusted, and the save is awaited before
     * returning.
     */
    private suspend fun buildGuidedSession(
        latestSessionData: SessionData?,
        totalPressurePenalty: Int,
        totalPressureTime: Double,
        sessionType: SessionType
    ): GuidedCoachingSession {
        // Example: with no device id and a last saved id of 41, the id is 42; with no saved
        // session it is 1.
        var currentSessionId = sessionId
        if (currentSessionId == 0) {
            currentSessionId = lastGuidedSessionId + 1
        }

        // Closes the open mode interval so its time counts toward the most-used mode.
        if (modeStartTime > 0L) {
            val mode = activeMode
            if (mode != null) {
                modeDurations[mode] = (modeDurations[mode] ?: 0L) + System.currentTimeMillis() - modeStartTime
                modeStartTime = 0L
            }
        }

        // With no timed mode, the most-used mode is UNKNOWN; a tie goes to the first entry in the
        // map's iteration order.
        val mostUsedMode = modeDurations.entries.maxByOrNull { it.value }?.key ?: BrushingMode.Mode.UNKNOWN

        val batteryLevel = deviceInteractor.batteryStatus.batteryLevelLiveData.value
        val chargeState = deviceInteractor.batteryStatus.chargeStateLiveData.value!!
        val brush = deviceInteractor.brushData.value
        val userId = oralBPreferences.consumerIdLiveData.value
        // Devices where isSonosFamilyDevice holds and the consumer id is known get a key built
        // from the user, the session id and the start time; all others get a random UUID.
        val platformSessionId = if ((brush.isSonosFamilyDevice) && userId != null) {
            PlatformUtils.buildSessionKey(
                userId,
                currentSessionId,
                latestSessionData?.startTime ?: sessionStartMillis
            )
        } else {
            PlatformUtils.generateUuid()
        }
        val deviceType = brush?.deviceType ?: Brush.Type.UNKNOWN

        // Argument order follows GuidedSessionData's constructor. In each latestSessionData?.x ?:
        // local pair, the device value is used when present, otherwise this view model's own
        // count.
        val sessionData = GuidedSessionData(
            latestSessionData?.duration ?: brushingSeconds,
            latestSessionData?.decimal ?: totalPressureTime,
            latestSessionData?.highPressureEventCount ?: pressureEventCount,
            totalPressurePenalty,
            latestSessionData?.startTime ?: sessionStartMillis,
            deviceInteractor.getBrushSerial(),
            currentSessionId,
            platformSessionId,
            deviceType,
            latestSessionData?.onEventCount ?: startCount,
            latestSessionData?.favoriteBrushingMode ?: BrushingMode(mostUsedMode),
            latestSessionData?.finalBatteryLevel ?: batteryLevel,
            sessionType
        )

        val coveragePercent: Int?
        val zoneDetails: Map<String, PressureData>?
        val session: GuidedCoachingSession
        // Three cases. Sixteen-zone position detection logs and attaches sixteen-zone coverage.
        // Six-zone position detection attaches six-zone coverage and logs either detailed zone
        // data or, when isPositionDetectionEnabled is false, the complete-zone events. Any other
        // experience stores no coverage.
        if (getExperience() is LiveBrushingExperience.PositionDetection && getExperience().is16ZoneDevice) {
            val coverage = getSixteenZoneCoverage()
            coveragePercent = coverage.coverageWidth.toInt()
            zoneDetails = AnalyticsService.buildPressureMap(
                sixteenZoneCoverage = zoneProgressSixteenZone,
                sixteenZonePressure = zonePressureSixteenZone
            )
            analytics.logBrushingZoneData(
                sessionData.uuid,
                sixteenZoneCoverage = coverage.allZones(),
                pressureData = zoneDetails
            )
            session = GuidedCoachingSession(sessionData, sixteenZoneCoverage = coverage)
        } else if (getExperience() is LiveBrushingExperience.PositionDetection) {
            val coverage = getSixZoneCoverage()
            coveragePercent = coverage.coverageWidth.toInt()
            if (isPositionDetectionEnabled) {
                zoneDetails = AnalyticsService.buildPressureMap(
                    sixZoneCoverage = zoneProgressSixZone,
                    sixZonePressure = zonePressureSixZone
                )
                analytics.logBrushingZoneData(
                    sessionData.uuid,
                    sixZoneCoverage = coverage.allZones(),
                    pressureData = zoneDetails
                )
            } else {
                analytics.logBrushingCompleteZones(sessionData.uuid, sessionType, coverage, sixZonePressureEvents)
                zoneDetails = null
            }
            session = GuidedCoachingSession(sessionData, coverage)
        } else {
            session = GuidedCoachingSession(sessionData)
            coveragePercent = null
            zoneDetails = null
        }

        // coveragePercent and zoneDetails stay null for sessions without position detection and
        // are logged that way.
        embraceService.logSessionSummary(
            sessionType.toPlatformSessionType(),
            currentSessionId,
            brushingSeconds,
            totalPressureTime,
            mostUsedMode,
            batteryLevel,
            chargeState,
            oralBPreferences.cominoTestResultLiveData.value
        )

        // Brush name and firmware version are null when there is no brush data.
        val brushName = deviceInteractor.brushData.value?.displayName(deviceInteractor.sonosMetadataData.value)
        val firmwareVersion = deviceInteractor.brushData.value?.getFirmwareVersionString()
        analytics.logBrushingCompleteMain(
            sessionData,
            brushName,
            firmwareVersion,
            sixteenZoneMode,
            sessionStartSeconds,
            coveragePercent,
            journeyRepository.journeyLiveData.value,
            coverageFullSeconds,
            thresholdCoverage,
            ScoreCalculator.sessionScore(session, isPositionDetectionEnabled),
            modeChangeCount,
            zoneChangeCount,
            startBatteryLevel,
            deviceInteractor.batteryStatus,
            pressureData = zoneDetails
        )
        analytics.logBrushingCompleteModes(sessionData.uuid, modeTimes)

        // The progress adjustment runs before the save is awaited.
        applyGuidedProgress(session)
        userProgressInteractor.saveGuidedSession(session).await()
        return session
    }

    /**
     * Maps a sixteen-zone name to a six-zone region by dropping the last underscore part, so
     * TOP_RIGHT_INSIDE becomes TOP_RIGHT. OUT_OF_MOUTH becomes OUT_OF, which matches no region, so
     * it falls back to OUT_OF_MOUTH.
     */
    private fun toDentitionZone(zone: CominoZone): Dentition.Zone {
        val zoneName = zone.name.substringBeforeLast("_")
        return Dentition.Zone.values().firstOrNull { it.name == zoneName } ?: Dentition.Zone.OUT_OF_MOUTH
    }

    /**
     * Shows the coverage warning at most once per session. It appears only while connected and
     * brushing, and only if brushing was detected at device second 30 or later; the brush also
     * gets a signal.
     */
    private fun showCoverageWarningIfNeeded() {
        if (deviceInteractor.isBrushConnected() &&
            !coverageWarningShown &&
            brushingActive &&
            sessionStartSeconds >= 30
        ) {
            coverageWarningShown = true
            deviceInteractor.sendBrushSignal()
            navigationEvent.value = ViewNavigation.ShowCoverageWarning
        }
    }

    /**
     * Opens the sheet for a running brush when auto sync is on and the session's connection was
     * not lost. The start time is kept if a session is already active, so a reconnect does not
     * move it. Each successful call counts as one start.
     */
    fun startBrushingSheet() {
        if (deviceInteractor.isAutoSyncEnabled() && !deviceInteractor.isSessionBleLost()) {
            navigationEvent.value = ViewNavigation.ExpandBrushingSheet
            if (!brushingActive) {
                sessionStartMillis = ZonedDateTime.now(ZoneOffset.UTC).toInstant().toEpochMilli()
            }
            deviceInteractor.requestBrushModes()
            resetEndCountdown()
            sheetExpanded = true
            brushingIdleData.value = false
            applyLiveBrushingExperience()
            startCount++
        }
    }

    /**
     * Registers every observer until onPause, so the two calls must be paired. Position detection
     * is set up first, so the experience and sixteenZoneMode are current when the observers first
     * deliver values. The context is used only to create the zone prediction for the brush type,
     * and collecting that prediction then starts.
     */
    fun initializeContext(context: Context) {
        setupPositionDetection()
        deviceInteractor.connected.observeForever(connectionObserver)
        deviceInteractor.deviceStateLive.observeForever(deviceStateObserver)
        deviceInteractor.brushingModeData.observeForever(modeObserver)
        deviceInteractor.pressureHistoryData.observeForever(lowPressureObserver)
        deviceInteractor.pressureData.observeForever(highPressureObserver)
        deviceInteractor.defaultPacers.observeForever(iconObserver)
        deviceInteractor.sessionDataLive.observeForever(sessionObserver)
        deviceInteractor.brushingSecondsData.observeForever(timerObserver)
        deviceInteractor.defaultBrushTime.observeForever(scaleObserver)
        oralBPreferences.overridePdLiveData.observeForever(experienceSettingObserver)
        oralBPreferences.brushLiveData.observeForever(brushObserver)
        val deviceType = deviceInteractor.brushData.value?.deviceType ?: Brush.Type.UNKNOWN
        cominoPrediction = cominoManager.createPrediction(context, deviceType)
        listenForCominoZonePredictions()
        startInactivityTimer()
    }

    /**
     * Stops the inactivity timer; also called when brushing is detected or the manual timer
     * starts.
     */
    fun onCanceledByUser() {
        inactivityTimerRunning = false
        inactiveLivBrushingTimer.cancel()
    }

    fun onOnboardingClosed() {
        // Sync is triggered for the UnguidedOrTimer setting only while a brush is connected, and
        // for Off regardless of connection.
        val vibrationSetting = oralBPreferences.getVibrationSetting()

        val isUnguidedOrTimer = deviceInteractor.isBrushConnected() &&
                vibrationSetting == VibrationSettingOption.UnguidedOrTimer
        val isOff = vibrationSetting == VibrationSettingOption.Off

        if (isUnguidedOrTimer || isOff) {
            // triggerBrushSync sends the brush STOP_TIMER_SIGNAL, which silences its timer vibration.
            deviceInteractor.triggerBrushSync()
        }
    }

    /**
     * Built from the six-zone maps and the tongue seconds; the tick loop reads it for the coverage
     * latches.
     */
    fun getSixZoneCoverage(): SixZoneCoverage {
        return SixZoneCoverage.fromZoneMaps(
            zoneProgressSixZone,
            zonePressureSixZone,
            tongueCleanSeconds.toDouble()
        )
    }

    /**
     * Sixteen-zone counterpart, used when building a sixteen-zone session.
     */
    fun getSixteenZoneCoverage(): SixteenZoneCoverage {
        return SixteenZoneCoverage.fromProgress(
            zoneProgressSixteenZone,
            zonePressureSixteenZone,
            tongueCleanSeconds.toDouble()
        )
    }

    /**
     * Returns the first zone in enum order that is related to the given one and is an onside zone,
     * or null when the group has none.
     */
    fun findMatchingZone(cominoZone: CominoZone): CominoZone? {
        return CominoZone.values().firstOrNull { zone ->
            cominoZone.isRelatedZone(zone) && zone.isOnSideZone()
        }
    }

    /**
     * Undoes initializeContext. timerObserver is removed before the device count is zeroed, so the
     * zero does not reach it and cause an end or reset. The inactivity timer is cancelled, the
     * completion flag cleared and zone prediction stopped.
     */
    fun onPause() {
        deviceInteractor.brushingSecondsData.removeObserver(timerObserver)
        deviceInteractor.brushingSecondsData.value = 0
        deviceInteractor.sessionDataLive.removeObserver(sessionObserver)
        deviceInteractor.defaultPacers.removeObserver(iconObserver)
        deviceInteractor.pressureHistoryData.removeObserver(lowPressureObserver)
        deviceInteractor.pressureData.removeObserver(highPressureObserver)
        deviceInteractor.brushingModeData.removeObserver(modeObserver)
        deviceInteractor.deviceStateLive.removeObserver(deviceStateObserver)
        deviceInteractor.connected.removeObserver(connectionObserver)
        deviceInteractor.defaultBrushTime.removeObserver(scaleObserver)
        oralBPreferences.brushLiveData.removeObserver(brushObserver)
        oralBPreferences.overridePdLiveData.removeObserver(experienceSettingObserver)
        onCanceledByUser()
        endSessionData.value = false
        cominoPrediction.stop()
        stopPredictionListener()
    }

    fun isNearCompleteZone(zone: CominoZone): Boolean {
        // Top segments and two-segment zones are never near complete.
        // The top segment of a three-zone quadrant is its onside (chewing surface) zone; the
        // middle and bottom segments are its outside and inside zones.
        if (zone.isOnSideZone() || zone.hasTwoSegments()) return false

        // Example: top 4, middle 7.5 and bottom 8 s return true, while a top of 7 returns false. A
        // missing role counts as 0.
        val relatedZones = CominoZone.values().filter { zone.isRelatedZone(it) }
        val top = relatedZones.firstOrNull { it.isOnSideZone() }?.let { zoneProgressSixteenZone[it] } ?: 0.0
        val middle = relatedZones.firstOrNull { it.isSideZone() }?.let { zoneProgressSixteenZone[it] } ?: 0.0
        val bottom = relatedZones.firstOrNull { it.isInsideZone() }?.let { zoneProgressSixteenZone[it] } ?: 0.0

        return top < 7.0 && middle >= 7.0 && bottom >= 7.0
    }

    /**
     * Starts only when the check is enabled, the timer is not already running and no brushing is
     * active.
     */
    fun startInactivityTimer() {
        if (!inactivityTimerRunning && inactivityCheckEnabled && !brushingActive) {
            inactiveLivBrushingTimer.start()
            inactivityTimerRunning = true
        }
    }

    /**
     * Counts down from remainingMillis in 100 ms steps and shows the seconds since the start of
     * the 300000 ms run, so 254300 ms left shows 45 s. The bound values change only when the whole
     * second changes, and finishing ends the session.
     */
    fun startManualTimer() {
        brushingTimer?.cancel()
        resetEndCountdown()
        brushingTimer = object : CountDownTimer(remainingMillis, 100L) {
            override fun onTick(millisUntilFinished: Long) {
                remainingMillis = millisUntilFinished

                val seconds = ((300000L - millisUntilFinished) / 1000).toInt()

                if (elapsedSeconds != seconds) {
                    brushingSeconds = seconds
                    elapsedSeconds = seconds
                }
            }

            override fun onFinish() {
                endSession()
            }
        }.start()
        onCanceledByUser()
        brushingActive = true
    }

    /**
     * Ends the session at once when end-on-stop is set and at least 120 s were brushed. Otherwise
     * it hides the sheet and warnings, pauses a manual timer and restarts the 30 s end countdown
     * from the full value. endSessionOnStopData must hold a value.
     */
    fun onBrushingStopped() {
        if (deviceInteractor.endSessionOnStopData.value!! && brushingSeconds >= 120) {
            endSession()
        } else {
            sheetExpanded = false
            highPressureWarning = false
            lowPressureWarning = false
            resetEndCountdown()
            if (getExperience() == LiveBrushingExperience.ManualTimer) {
                brushingTimer?.cancel()
            }
            endCountdownTimer.start()
            endCountdownRunning = true
        }
    }

    private fun stopPredictionListener() {
        predictionJob?.cancel()
    }

    private fun isTongueCleanMode(): Boolean {
        return brushingMode == BrushingMode.Mode.V006_TONGUE || brushingMode == BrushingMode.Mode.TONGUE_CLEAN
    }

    private fun listenForCominoZonePredictions() {
        // Predictions are collected on backgroundDispatcher, and the zone setters run on the main
        // thread. collectLatest drops handling of a zone once a newer one arrives.
        predictionJob = viewModelScope.launch(backgroundDispatcher) {
            cominoPrediction.start().collectLatest { zone ->
                withContext(Dispatchers.Main) {
                    onCominoZonePredicted(zone)
                }
            }
        }
    }

    /**
     * True only when the stored test result is FAILED; a missing result counts as not failed.
     */
    private fun cominoTestFailed(): Boolean {
        return oralBPreferences.cominoTestResultLiveData.value == CominoTestResult.FAILED
    }

    private fun guidedSessionData(): GuidedSessionData? {
        return userProgressInteractor.getGuidedSession().value?.sessionData
    }

    /**
     * 0 when no guided session is stored.
     */
    private val lastGuidedSessionId: Int
        get() = guidedSessionData()?.sessionId ?: 0

    /**
     * 30 s, or 0 only in a dev build with the minimum disabled in preferences.
     */
    private fun getMinimumSessionSeconds(): Int {
        return if (BuildConfig.IS_DEV_BUILD && oralBPreferences.isMinimumDurationDisabled()) 0 else 30
    }

    /**
     * Without position detection support, user progress is set to the stored brushing time minus
     * this session's duration, e.g. 600 - 120 = 480. A missing duration subtracts 0.
     */
    private fun applyGuidedProgress(session: GuidedCoachingSession) {
        if (!isPositionDetectionEnabled) {
            val accumulatedBrushingSeconds = userProgressInteractor.getBrushingTimeLiveData().value!!
            val sessionDuration = session.sessionData?.duration ?: 0
            userProgressInteractor.updateUserProgress(brushingSeconds = accumulatedBrushingSeconds - sessionDuration)
        }
    }

    /**
     * Uncapped seconds over every zone related to the given one; used by isZoneComplete.
     */
    private fun sumZoneProgress(cominoZone: CominoZone): Double {
        var total = 0.0
        for (zone in CominoZone.values()) {
            if (cominoZone.isRelatedZone(zone)) {
                total += zoneProgressSixteenZone[zone] ?: 0.0
            }
        }
        return total
    }

    /**
     * Related zones still under 7 s, in enum order.
     */
    private fun getLowProgressZones(cominoZone: CominoZone): List<CominoZone> {
        return CominoZone.values()
            .filter { cominoZone.isRelatedZone(it) }
            .filter { (zoneProgressSixteenZone[it] ?: 0.0) < 7.0 }
    }

    /**
     * Like sumZoneProgress, but each zone contributes at most 7 s.
     */
    private fun sumCappedZoneProgress(cominoZone: CominoZone): Double {
        var total = 0.0
        for (zone in CominoZone.values()) {
            if (cominoZone.isRelatedZone(zone)) {
                total += (zoneProgressSixteenZone[zone] ?: 0.0).coerceAtMost(7.0)
            }
        }
        return total
    }

    /**
     * Re-reads the experience, publishes it, follows its sixteen-zone flag and applies it to the
     * UI flags.
     */
    private fun setupPositionDetection() {
        val experience = oralBPreferences.fromPreferences()
        experienceData.value = experience
        sixteenZoneMode = experience.is16ZoneDevice
        applyLiveBrushingExperience(experience)
    }

    /**
     * Example: with the timer toggle shown, hide = true makes the sheet invisible and hide = false
     * shows it; without the toggle the sheet stays hidden. brushingIdle is true whenever the
     * device is not running.
     */
    private fun applyLiveBrushingExperience(
        newExperience: LiveBrushingExperience = getExperience(),
        hide: Boolean = false
    ) {
        sheetVisibleData.value =
            if (hide && newExperience.isShowTimerToggle) false else newExperience.isShowTimerToggle
        positionDetectionData.value = newExperience is LiveBrushingExperience.PositionDetection
        brushingIdleData.value = deviceState != DeviceState.State.RUN
    }

    /**
     * Read from the device on each access rather than cached.
     */
    val isPositionDetectionEnabled: Boolean
        get() = deviceInteractor.isBrushModeSupported

    /**
     * The preference is stored as the inverse of the checkbox.
     */
    fun onPdAudioFeedbackChecked(isChecked: Boolean) {
        oralBPreferences.setPdAudioFeedBack(!isChecked)
    }

    fun hideSheet() {
        navigationEvent.value = ViewNavigation.HideBrushingSheet
    }

    /**
     * Each call launches its own coroutine. The end countdown stops first; a manual timer then
     * dismisses the sheet without saving, and any other experience runs endGuidedSession.
     */
    fun endSession() {
        viewModelScope.launch {
            resetEndCountdown()
            if (getExperience() == LiveBrushingExperience.ManualTimer) {
                dismissBrushingSheet()
            } else {
                endGuidedSession()
            }
        }
    }

    fun disableInactivityCheck() {
        inactivityCheckEnabled = false
    }

    /**
     * Manual timer is assumed while no experience is loaded.
     */
    fun getExperience(): LiveBrushingExperience {
        return experienceLiveData.value ?: LiveBrushingExperience.ManualTimer
    }

    fun isDeviceBusy(): Boolean {
        return deviceInteractor.isDeviceConnecting
    }

    fun enableInactivityCheck() {
        inactivityCheckEnabled = true
    }

    fun setCominoFailedMessageShown(shown: Boolean) {
        oralBPreferences.setCominoFailedMessageShown(shown)
    }

    fun getDentitionDrawable(): Int {
        return ResourceConstants.getDentitionDrawable(isPositionDetectionEnabled)
    }

    fun shouldShowCominoWarning(): Boolean {
        return cominoTestFailed() && !oralBPreferences.isCominoFailedMessageShown()
    }

    /**
     * The conditions are checked when the delayed call runs, 1500 ms later on the main looper, not
     * when it is posted.
     */
    fun postCoverageCheck() {
        Handler(Looper.getMainLooper()).postDelayed({
            showCoverageWarningIfNeeded()
        }, 1500L)
    }

    /**
     * Screen changes sent through navigationEvent.
     */
    sealed class ViewNavigation {

        object BrushingSummary : ViewNavigation()
        object ReminderTongueClean : ViewNavigation()
        object ReminderFloss : ViewNavigation()
        object ReminderRinse : ViewNavigation()
        object SelfAssessment : ViewNavigation()
        object ExpandBrushingSheet : ViewNavigation()
        object HideBrushingSheet : ViewNavigation()
        object DentitionReset : ViewNavigation()
        object TrophyUnlock : ViewNavigation()
        object ShortSessionModal : ViewNavigation()
        object ShowCoverageWarning : ViewNavigation()
        object InactiveWarning : ViewNavigation()
    }

    /**
     * The manual timer's pause/stop button. A running timer stops as it does when the brush stops
     * (past 120 s this may end the session, otherwise the 30 s end countdown starts); with no
     * timer running, the timer starts.
     */
    fun endOrStartSession() {
        if (brushingActive) onBrushingStopped() else startManualTimer()
    }

    /**
     * Colour resource of the timer's progress ring, from the same state as its pressure colour:
     * red under high pressure, blue before 120 s, white from then on.
     */
    val progressColor: Int
        get() = when {
            highPressureWarning -> R.color.sonos_red
            elapsedSeconds < 120 -> R.color.indicator_blue
            else -> R.color.white
        }

    /**
     * Drawable of the timer's progress bar: a track and a progress layer, which the timer tints
     * by pressure (layer 1).
     */
    val progressDrawable: Int
        get() = R.drawable.live_brushing_timer_progress
}
