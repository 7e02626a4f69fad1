/*
 * The view model lets the user pick a stored unguided session id, sends a dashboard configuration
 * for it through the device interactor, and scores the data that comes back. onResume observes the
 * brush and dashboard LiveData forever and starts collecting zones from an offline prediction
 * flow; onPause removes both observers and cancels that collection, so the two calls must stay
 * paired. Each dashboard packet is stored, and its status is handled on the main looper:
 * FIRST_PACKAGE starts processing and LAST_PACKAGE schedules finishRunnable. finishRunnable turns
 * the collected zones into coverage, combines it with the stored pressure time and publishes the
 * status text, result list and flags.
 */
package com.pg.oralb.oralbapp.ui.more

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.NumberPicker
import androidx.databinding.Bindable
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import codes.alchemy.oralb.blesdk.data.characteristic.model.ConfigureDashboard
import codes.alchemy.oralb.blesdk.data.characteristic.model.DashboardData
import codes.alchemy.oralb.blesdk.devices.model.Brush
import com.pg.oralb.comino.data.model.output.CominoZone
import com.pg.oralb.oralbapp.BaseViewModel
import com.pg.oralb.oralbapp.bluetooth.DeviceInteractor
import com.pg.oralb.oralbapp.comino.CominoFactory
import com.pg.oralb.oralbapp.comino.CominoPrediction
import com.pg.oralb.oralbapp.comino.NoOpCominoPrediction
import com.pg.oralb.oralbapp.data.model.SixZoneCoverage
import com.pg.oralb.oralbapp.data.userprogress.UserProgressInteractor
import com.pg.oralb.oralbapp.ui.components.Dentition
import com.pg.oralb.oralbapp.util.ScoreCalculator
import com.pg.oralb.oralbapp.util.extensions.decimal
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import timber.log.Timber

class MoreDashboardViewModel(
    private val deviceInteractor: DeviceInteractor,
    private val userProgressInteractor: UserProgressInteractor,
    private val cominoFactory: CominoFactory
) : BaseViewModel() {

    /**
     * Holds session ids in reverse order of the stored session list, with a missing id stored as
     * 0; the picker's new value is used as an index into this list.
     */
    var pickerValues = listOf<Int>()
        @Bindable
        get
        private set

    val pickerListener = NumberPicker.OnValueChangeListener { numberPicker, oldValue, newValue -> onPickerValueChanged(numberPicker, oldValue, newValue) }

    var finished = false
        @Bindable get
        private set

    var statusText = ""
        @Bindable get
        private set

    var resultList : List<DashboardData> = emptyList()
        @Bindable get
        private set

    var processing = false
        @Bindable get
        private set

    /**
     * Starts from the brush LiveData's current value; brushObserver keeps it updated while
     * resumed.
     */
    private var brush: Brush? = deviceInteractor.brushData.value
    private var divider: ConfigureDashboard.Divider = ConfigureDashboard.Divider.QUARTER_RESOLUTION
    /**
     * -1 means no session is selected, which refreshSessionPicker sets when there are no sessions.
     */
    private var selectedSessionId = -1
    /**
     * Marked volatile, so a write from one thread is seen by any thread that reads it later.
     */
    @Volatile
    private var startTimeMillis = 0L
    /**
     * Set true at LAST_PACKAGE and reset to false only when the dashboard LiveData emits null;
     * while true, each newly collected zone reruns finishRunnable.
     */
    @Volatile
    private var lastPackageReceived = false
    /**
     * Gets one entry per predicted zone; only restartSession clears it.
     */
    private val cominoZoneList: MutableList<CominoZone> = mutableListOf()
    private val dashboardDataList: MutableList<DashboardData> = mutableListOf()
    private var cominoPrediction: CominoPrediction = NoOpCominoPrediction
    private var listingJob: Job? = null

    private val mainHandler: Handler = Handler(Looper.getMainLooper())

    private val brushObserver = Observer<Brush?> { brush -> setBrush(brush) }
    /**
     * A non-null packet is stored on the observer's thread and its status is handled later on the
     * main looper; null works as a reset of the results, the packets and the last-package flag.
     */
    private val dashboardObserver = Observer<DashboardData?> { dashboardData ->
        if (dashboardData != null) {
            dashboardDataList.add(dashboardData)
            Handler(Looper.getMainLooper()).post { handleDashboardStatus(dashboardData) }
        } else {
            setResultList(emptyList())
            dashboardDataList.clear()
            lastPackageReceived = false
        }
    }

    /**
     * It can run several times: 2 s after the last packet, then again right away for each zone
     * that arrives afterwards, and each run recomputes from the full zone list.
     */
    private val finishRunnable: Runnable = Runnable {
        Timber.d("Total Dashboard Data count: ${dashboardDataList.count()}")
        Timber.d("CominoZoneList size: ${cominoZoneList.size}")
        // Each prediction adds 2 to one zone, and an outside zone adds 2 to both the upper and the
        // lower zone of its side. Example: one RIGHT_OUTSIDE and one TOP_RIGHT give TOP_RIGHT 4.0
        // and BOTTOM_RIGHT 2.0.
        val zoneToCoverageMap = HashMap<Dentition.Zone, Double>().apply {
            put(Dentition.Zone.TOP_RIGHT, 0.0)
            put(Dentition.Zone.BOTTOM_LEFT, 0.0)
            put(Dentition.Zone.BOTTOM_RIGHT, 0.0)
            put(Dentition.Zone.TOP_LEFT, 0.0)
            put(Dentition.Zone.TOP_CENTER, 0.0)
            put(Dentition.Zone.BOTTOM_CENTER, 0.0)
            put(Dentition.Zone.OUT_OF_MOUTH, 0.0)
        }
        cominoZoneList.forEach {
            // The first substring that matches wins, and a name that matches none counts as
            // OUT_OF_MOUTH.
            val zone = when {
                it.name.contains("TOP_RIGHT") -> Dentition.Zone.TOP_RIGHT
                it.name.contains("BOTTOM_RIGHT") -> Dentition.Zone.BOTTOM_RIGHT
                it.name.contains("BOTTOM_LEFT") -> Dentition.Zone.BOTTOM_LEFT
                it.name.contains("TOP_LEFT") -> Dentition.Zone.TOP_LEFT
                it.name.contains("TOP_CENTER") -> Dentition.Zone.TOP_CENTER
                it.name.contains("BOTTOM_CENTER") -> Dentition.Zone.BOTTOM_CENTER
                it.name.contains("RIGHT_OUTSIDE") -> Dentition.Zone.RIGHT_OUTSIDE
                it.name.contains("LEFT_OUTSIDE") -> Dentition.Zone.LEFT_OUTSIDE
                it.name.contains("CENTER_OUTSIDE") -> Dentition.Zone.CENTER_OUTSIDE
                else -> Dentition.Zone.OUT_OF_MOUTH
            }
            var currentCoverage = zoneToCoverageMap.get(zone)?: 0.0
            when (zone) {
                Dentition.Zone.RIGHT_OUTSIDE -> {
                    currentCoverage += 2
                    zoneToCoverageMap[Dentition.Zone.TOP_RIGHT] = (zoneToCoverageMap[Dentition.Zone.TOP_RIGHT] ?: 0.0) + 2
                    zoneToCoverageMap[Dentition.Zone.BOTTOM_RIGHT] = (zoneToCoverageMap[Dentition.Zone.BOTTOM_RIGHT] ?: 0.0) + 2
                }
                Dentition.Zone.LEFT_OUTSIDE -> {
                    currentCoverage += 2
                    zoneToCoverageMap[Dentition.Zone.TOP_LEFT] = (zoneToCoverageMap[Dentition.Zone.TOP_LEFT] ?: 0.0) + 2
                    zoneToCoverageMap[Dentition.Zone.BOTTOM_LEFT] = (zoneToCoverageMap[Dentition.Zone.BOTTOM_LEFT] ?: 0.0) + 2
                }
                Dentition.Zone.CENTER_OUTSIDE -> {
                    currentCoverage += 2
                    zoneToCoverageMap[Dentition.Zone.TOP_CENTER] = (zoneToCoverageMap[Dentition.Zone.TOP_CENTER] ?: 0.0) + 2
                    zoneToCoverageMap[Dentition.Zone.BOTTOM_CENTER] = (zoneToCoverageMap[Dentition.Zone.BOTTOM_CENTER] ?: 0.0) + 2
                }
                else -> zoneToCoverageMap[zone] = currentCoverage + 2
            }
        }
        // Only the brushing times are known here; pressure and tongue times are none (0.0).
        val sixZoneCoverage = SixZoneCoverage.fromZoneMaps(zoneToCoverageMap, HashMap(), 0.0)

        var sessionPressureTime = 0.0
        // If no stored session has the selected id, or the session list is null, the pressure
        // time stays at 0.0.
        userProgressInteractor.unguidedSessionsLive.value?.firstOrNull {
            it.sessionData?.sessionId == selectedSessionId
        }?.let {
            it.sessionData?.apply {
                sessionPressureTime = this.decimal
            }
        }
        Timber.d("Session Pressure Time: $sessionPressureTime")
        // The score uses no pressure penalty and the non-Sonos rule.
        val pressureScore = ScoreCalculator.pressureScore(
                sessionPressureTime,
                pressurePenalty = null,
                isSonos = false
            )
        Timber.d("Pressure Score: $pressureScore")
        // The coverage width is cut to a whole number before it is combined.
        val brushScore = ScoreCalculator.combinedScore(sixZoneCoverage.coverageWidth.toInt(), pressureScore)
        Timber.d("Brush Score: $brushScore")
        // The elapsed time is in whole seconds since the first packet, using integer division.
        val status = "Total Process Time: ${(System.currentTimeMillis() - startTimeMillis) / 1000}s, Brush Score: $brushScore"
        setStatusText(status)
        // A copy is published, so packets added later do not change the shown list.
        setResultList(dashboardDataList.toList())
        setProcessing(false)
        setFinished(true)
    }

    /**
     * Like the other setters, it notifies data binding only when the value actually changes.
     */
    fun setFinished(value: Boolean) {
        if (finished != value) {
            finished = value
            notifyPropertyChanged(255)
        }
    }

    fun setStatusText(value: String) {
        if (statusText != value) {
            statusText = value
            notifyPropertyChanged(256)
        }
    }

    fun setResultList(value: List<DashboardData>) {
        if (resultList != value) {
            resultList = value
            notifyPropertyChanged(257)
        }
    }

    fun setSelectedSessionId(value: Int) {
        if (selectedSessionId != value) {
            selectedSessionId = value
            notifyPropertyChanged(307)
            // Only a positive id marks the screen finished; -1 and 0 leave the flag as it is.
            if(value > 0) setFinished(true)
        }
    }

    fun setProcessing(value: Boolean) {
        if (processing != value) {
            processing = value
            notifyPropertyChanged(350)
        }
    }

    private fun onPickerValueChanged(numberPicker: NumberPicker?, oldValue: Int, newValue: Int) {
        if (pickerValues.isNotEmpty()) {
            // Assumes the picker's range matches the size of pickerValues; an empty list ignores
            // the change.
            setSelectedSessionId(pickerValues[newValue])
        }
    }

    fun onPause() {
        deviceInteractor.brushData.removeObserver(brushObserver)
        deviceInteractor.dashboardData.removeObserver(dashboardObserver)
        stopListeningForCominoZones()
    }

    /**
     * The prediction must be created before listening starts, because startListeningForCominoZones
     * collects from the current cominoPrediction.
     */
    fun onResume(context: Context) {
        deviceInteractor.brushData.observeForever(brushObserver)
        deviceInteractor.dashboardData.observeForever(dashboardObserver)
        refreshSessionPicker()
        cominoPrediction = cominoFactory.createOfflinePrediction(context)
        startListeningForCominoZones()
    }

    fun refreshSessionPicker() {
        // Example: stored ids 3, 5, 9 give picker values 9, 5, 3, so session 9 is selected first.
        setPickerValues(userProgressInteractor.unguidedSessionsLive.value?.map { it.sessionData?.sessionId?: 0 }?.reversed()?: emptyList())
        setSelectedSessionId(if (pickerValues.isNotEmpty()) pickerValues[0] else -1)
        startTimeMillis = 0
        setStatusText("Choose from available sessions")
    }

    /**
     * Only the zones and the start time reset here; the packets and the last-package flag reset
     * only when the dashboard LiveData emits null.
     */
    fun restartSession() {
        // Reset State
        startTimeMillis = 0
        cominoZoneList.clear()

        // Send Config
        deviceInteractor.sendDashboardConfig(selectedSessionId, divider)
    }

    fun setBrush(value: Brush?) {
        if (brush != value) {
            brush = value
            notifyPropertyChanged(18)
        }
    }

    fun setDivider(value: ConfigureDashboard.Divider) {
        if (divider != value) {
            divider = value
            notifyPropertyChanged(79)
        }
    }

    fun setPickerValues(value: List<Int>) {
        if (pickerValues != value) {
            pickerValues = value
            notifyPropertyChanged(104)
        }
    }

    // region CominoZones

    private fun startListeningForCominoZones() {
        // collectLatest runs the block for each zone; once the last packet has been seen, any
        // pending finishRunnable is removed and a new one is posted at once, so a single finish
        // covers the newest zone.
        listingJob = viewModelScope.launch {
            cominoPrediction.start().collectLatest { zone ->
                cominoZoneList.add(zone)
                if (lastPackageReceived) {
                    mainHandler.removeCallbacks(finishRunnable)
                    mainHandler.post(finishRunnable)
                }
            }
        }
    }

    private fun stopListeningForCominoZones() {
        // The job reference is kept; the next onResume replaces it with a new job.
        listingJob?.cancel()
    }

    /**
     * Runs on the main looper, because the observer posts it there.
     */
    private fun handleDashboardStatus(dashboardData: DashboardData) {
        when (dashboardData.status) {
            DashboardData.Status.SESSION_ID_INVALID -> {
                setStatusText("Invalid Session ID")
            }
            DashboardData.Status.FIRST_PACKAGE -> {
                startTimeMillis = System.currentTimeMillis()
                setStatusText("Processing...")
                setProcessing(true)
                setFinished(false)
                // The shown list holds only this first packet until finishRunnable publishes them
                // all, while dashboardDataList keeps every packet.
                setResultList(listOf(dashboardData))
            }
            DashboardData.Status.LAST_PACKAGE -> {
                lastPackageReceived = true
                // The 2 s delay lets zones that arrive in that window be counted before the first
                // result is published.
                mainHandler.postDelayed(finishRunnable, 2000L)
            }
            else -> {

            }
        }
    }

    companion object

    // endregion
}
