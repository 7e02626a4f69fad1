/*
 * Drives the brush head tracker setup and replacement screens: it keeps the chosen head type and
 * age, turns them into remaining time, end date, reminder day and expiry text, and saves them when
 * the user continues or finishes. Bindable properties push every change to data binding, and
 * several setters recompute other fields, so assigning one value can update daysLeft, endDate,
 * reminderDate and timeLeftText too. Saved values go through UserProgressInteractor, reminders go
 * to the notification manager and the brush, and analytics events are built from values read on
 * the main thread before an IO coroutine logs them. onResume and onPause attach and detach the
 * observer that feeds stored usage back into these fields, and screen changes are sent through
 * navigationEvent.
 */
package com.pg.oralb.oralbapp.ui.brushhead

import android.view.View

import androidx.databinding.Bindable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope

import codes.alchemy.oralb.blesdk.data.characteristic.model.ProtocolVersion
import codes.alchemy.oralb.blesdk.data.characteristic.model.RefillReminder
import codes.alchemy.oralb.blesdk.data.characteristic.model.RefillStateZeroAlt

import com.pg.oralb.oralbapp.BaseViewModel
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.bluetooth.DeviceInteractor
import com.pg.oralb.oralbapp.data.model.BrushHead
import com.pg.oralb.oralbapp.data.userprogress.OralBPreferences
import com.pg.oralb.oralbapp.data.userprogress.UserProgressInteractor
import com.pg.oralb.oralbapp.network.logging.AnalyticsService
import com.pg.oralb.oralbapp.notifications.RefillReminderNotificationManager
import com.pg.oralb.oralbapp.ui.NavigationEvent
import com.pg.oralb.oralbapp.util.BrushHeadCentral
import com.pg.oralb.oralbapp.util.BrushHeadEventDataMediator
import com.pg.oralb.oralbapp.util.LiveDataCombineLatest2
import com.pg.oralb.oralbapp.util.StringConstants
import com.pg.oralb.oralbapp.util.TimeConstants
import com.pg.oralb.oralbapp.util.extensions.isGattConnected

import java.time.ZonedDateTime

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BrushHeadTrackerSetupViewModel(
    private val deviceInteractor: DeviceInteractor,
    private val userProgressInteractor: UserProgressInteractor,
    private val analyticsService: AnalyticsService,
    private val stringConstants: StringConstants,
    private val refillReminderNotificationManager: RefillReminderNotificationManager,
    private val oralBPreferences: OralBPreferences,
    private val brushHeadEventDataMediator: BrushHeadEventDataMediator
) : BaseViewModel() {
    enum class ButtonName {
        Next, Update
    }

    enum class NotListedOption {
        NotListed, NotOralB, Other, NoChoiceSelected
    }

    sealed class ViewNavigation{
        object Back : ViewNavigation()
        object Close : ViewNavigation()
        object Next : ViewNavigation()
        object SelectAge : ViewNavigation()
        object SelectType : ViewNavigation()
        object ConnectFirst : ViewNavigation()
    }

    @get:Bindable
    var timeSynced: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(13)
        }

    @get:Bindable
    var remainingMinutes: Int = 0
        set(value) {
            field = value
            notifyPropertyChanged(28)
        }

    private var replacementFlow = false

    @get:Bindable
    var buttonName: ButtonName = ButtonName.Next
        set(value) {
            field = value
            notifyPropertyChanged(46)
        }

    @get:Bindable
    var nextEnabled: Boolean = true
        set(value) {
            field = value
            notifyPropertyChanged(63)
        }

    @get:Bindable
    var notListedOption: NotListedOption = NotListedOption.NoChoiceSelected
        set(value) {
            field = value
            notifyPropertyChanged(299)
        }

    /**
     * Assigning an age recomputes all displayed times. A fixed age of 60 days passes 60 * 240 =
     * 14400 seconds and 60 days, so daysLeft becomes 90 - 60 = 30, remainingMinutes 240, and the
     * end date falls 60 days from now. USE_SYNC_TIME reuses the synced seconds and 90 -
     * elapsedDays instead. The initial value does not run this setter.
     */
    @get:Bindable
    var defaultAgeInDays = BrushHead.DefaultAgeInDays.USE_SYNC_TIME
        set(value) {
            field = value
            if (value != BrushHead.DefaultAgeInDays.USE_SYNC_TIME) {
                updateTimes(value.value * 240, value.value)
            } else {
                updateTimes(
                    remainingTimeInSeconds,
                    90 - elapsedDays
                )
            }
            notifyPropertyChanged(302)
        }

    @get:Bindable
    var brushHeadType: BrushHead.Type? = oralBPreferences.brushHeadTypeLiveData.value
        set(value) {
            field = value
            if (value != BrushHead.Type.UNKNOWN) {
                brushTypeUnknown = false
            }
            notifyPropertyChanged(301)
        }

    @get:Bindable
    var brushTypeUnknown = false
        set(value) {
            field = value
            notifyPropertyChanged(300)
        }

    // One day of use counts as 240 seconds of brushing, a brush head lasts 90 days
    @get:Bindable
    var remainingTimeInSeconds: Int = BrushHead.DefaultAgeInDays.NEW.value * 240
        set(value) {
            // A stored day count, when present, takes precedence over the seconds. With no stored
            // days, 10800 seconds gives 10800 / 240 = 45 days left, so elapsedDays is 90 - 45 =
            // 45.
            field = value
            elapsedDays = 90 - (storedDays ?: (value / 240))
            notifyPropertyChanged(389)
        }

    @get:Bindable
    var elapsedDays: Int = 90 - remainingTimeInSeconds / 240
        set(value) {
            field = value
            notifyPropertyChanged(388)
        }

    @get:Bindable
    var thresholdReached: Boolean =
        elapsedDays >= 90
        set(value) {
            field = value
            notifyPropertyChanged(224)
        }

    @get:Bindable
    var timeLeftText = ""
        set(value) {
            field = value
            notifyPropertyChanged(117)
        }

    val connectionState = deviceInteractor.connected
    val brushData = deviceInteractor.brushData
    val endDate = MutableLiveData<Int>(0)
    val reminderDate = MutableLiveData<Int>(0)
    val daysLeft : MutableLiveData<Int> = MutableLiveData(0)
    /**
     * Read live on each access, so it can change between calls.
     */
    val storedDays: Int? get() = userProgressInteractor.brushHeadDaysLeftLiveData.value
    /**
     * These lambdas use navigationEvent, which is declared further down; that is valid because
     * they run only on click, after construction has finished.
     */
    val selectTypeListener = View.OnClickListener {
        navigationEvent.value = ViewNavigation.SelectType
    }
    val selectAgeListener = View.OnClickListener {
        navigationEvent.value = ViewNavigation.SelectAge
    }

    private val brushHeadTypeLabelRes : Int get() = when(brushHeadType) {
        BrushHead.Type.CROSS_ACTION -> R.string.brush_head_basic_type_0
        BrushHead.Type.PRECISION_CLEAN -> R.string.brush_head_basic_type_1
        BrushHead.Type.WHITE_3D -> R.string.brush_head_basic_type_2
        BrushHead.Type.GUM_CARE-> R.string.brush_head_basic_type_3
        BrushHead.Type.DUAL_CLEAN -> R.string.brush_head_basic_type_4
        BrushHead.Type.FLOSS_ACTION -> R.string.brush_head_basic_type_5
        BrushHead.Type.SENSITIVE_CLEAN-> R.string.brush_head_basic_type_6
        BrushHead.Type.DEEP_SWEEP -> R.string.brush_head_basic_type_7
        // DEEP_SWEEP and TRI_ZONE share one label. The else branch also covers null and UNKNOWN.
        BrushHead.Type.TRI_ZONE -> R.string.brush_head_basic_type_7
        BrushHead.Type.ORTHO -> R.string.brush_head_basic_type_8
        BrushHead.Type.KIDS -> R.string.brush_head_basic_type_9
        BrushHead.Type.IO_CLEAN -> R.string.brush_head_sonos_type_0
        BrushHead.Type.IO_SENSI -> R.string.brush_head_sonos_type_1
        BrushHead.Type.IO_WHITEN -> R.string.brush_head_io_radiant_white
        BrushHead.Type.IO_TARGETED -> R.string.brush_head_io_targeted_clean
        BrushHead.Type.INTERPROXIMAL_CLEAN -> R.string.brush_head_interproximal_clean
        else -> R.string.brush_head_unknown_type
    }
    val brushHeadTypeLabel: Int get() = brushHeadTypeLabelRes
    val brushHeadImageRes: Int
        get() = BrushHead.getIconResId(brushHeadType, deviceInteractor.isBrushModeSupported())
    /**
     * Whether continue completes a replacement or a first setup depends on replacementFlow when
     * the click happens, so setReplacementFlow must be called before that.
     */
    val onContinueClickListener: View.OnClickListener
        get() = View.OnClickListener {
            if (replacementFlow) {
                completeReplacement()
            } else {
                confirmSetup()
            }
        }
    fun onBackClicked() {
        // Both exits push the stored expiration date into BrushHeadCentral when one exists, and do
        // nothing to it when it is null.
        saveTimeToCentral()
        navigationEvent.value = ViewNavigation.Back
    }
    fun onCloseClicked() {
        saveTimeToCentral()
        navigationEvent.value = ViewNavigation.Close
    }
    /**
     * daysLeft is set to 0 before logging, so the replaced event reports an age of 0. Reminders
     * restart from the full 90 days.
     */
    fun completeReplacement() {
        userProgressInteractor.resetBrushHeadUsage()
        saveBrushHeadType()
        daysLeft.value = 0
        setupReminders(90)
        logBrushHeadReplacedEvent()
        navigationEvent.value = ViewNavigation.Next
    }
    val navigationEvent: NavigationEvent<ViewNavigation> = NavigationEvent()
    /**
     * Combines the stored head date with the stored usage. When the date is non-null it refreshes
     * endDate, reminderDate and timeLeftText from it. Its Int result comes from
     * getBrushingTimeLeftOrDefault, and remainingTimeObserver is typed to receive Int values from
     * this combined LiveData.
     */
    private val combinedLiveDataForBrushHeadTrackerTimeLeft =
        LiveDataCombineLatest2(
            userProgressInteractor.brushHeadDateLiveData,
            userProgressInteractor.brushHeadUsageLiveData
        ) {
            time: ZonedDateTime?,
            minutesLeft: Int? ->
            if (time != null) {
                endDate.value = BrushHeadCentral.updateDaysRemaining(time)
                reminderDate.value = BrushHeadCentral.updateDayOfMonth(time)
                timeLeftText = BrushHeadCentral.updateExpirationText(time)
            }
            BrushHead.getBrushingTimeLeftOrDefault(minutesLeft)
        }
    /**
     * remainingTimeInSeconds is assigned first so that its setter has already updated elapsedDays
     * before the 90-day threshold check reads it.
     */
    private val remainingTimeObserver =
        Observer<Int> { daysLeft ->
            remainingTimeInSeconds = daysLeft
            thresholdReached =
                elapsedDays >= 90
        }
    private fun saveTimeToCentral() {
        oralBPreferences.brushHeadExpirationLiveData.value?.let { endDate ->
            BrushHeadCentral.refresh(endDate)
        }
    }
    private fun saveSettings() {
        saveBrushHeadType()
        saveProgress()
    }
    /**
     * Uses the chosen fixed age when there is one, otherwise the days left from sync (90 -
     * elapsedDays). The same day count goes to storage and to setupReminders, with daysLeft (0
     * when null) as the second stored value.
     */
    private fun saveProgress() {
        val days =
            if (defaultAgeInDays != BrushHead.DefaultAgeInDays.USE_SYNC_TIME) {
                defaultAgeInDays.value
            } else
                90 - elapsedDays
        val minutes = daysLeft.value
        userProgressInteractor.saveBrushHeadDays(days, minutes ?: 0)
        setupReminders(days)
    }
    /**
     * Always sets daysLeft from the seconds argument and takes the end date, reminder day and
     * expiry text from now plus numDaysLeft. At 21600 seconds, daysLeft is 0 and remainingMinutes
     * is 360.
     */
    private fun updateTimes(remainingTimeInSeconds: Int, numDaysLeft: Int) {
        daysLeft.value = 90 - remainingTimeInSeconds / 240
        remainingMinutes = remainingTimeInSeconds / 60
        val central = BrushHeadCentral
        val referenceTime = TimeConstants.localNow().plusDays(numDaysLeft.toLong())
        endDate.value = central.updateDaysRemaining(referenceTime)
        reminderDate.value = central.updateDayOfMonth(referenceTime)
        timeLeftText = central.updateExpirationText(referenceTime)
    }

    private fun saveBrushHeadType() {
        userProgressInteractor.updateBrushHeadSettings(
            type = brushHeadType,
        )
    }

    /**
     * saveSettings runs first. An existing head type in preferences picks the replaced event,
     * otherwise the setup event. Logging reads its values before the reset that follows, and
     * assigning NEW then runs the defaultAgeInDays setter, which recomputes every time field.
     */
    private fun confirmSetup() {
        saveSettings()
        if (oralBPreferences.brushHeadTypeLiveData.value != null) {
            logBrushHeadReplacedEvent()
        } else {
            logBrushHeadTrackerSetupEvent()
        }
        daysLeft.value = 0
        defaultAgeInDays = BrushHead.DefaultAgeInDays.NEW
        navigationEvent.value = ViewNavigation.Next
    }
    val isBrushConnected get() = connectionState.value.isGattConnected()
    val isBrushPaired get() = deviceInteractor.isBrushModeSupported()
    /**
     * The notification delay is computed as a Long: 30 days gives 2592000000 ms, which Int
     * arithmetic would overflow past about 24 days. The brush receives the same days and days *
     * 240 seconds, for example 7200 for 30 days, with UNKNOWN protocol when no brush data is
     * loaded.
     */
    private fun setupReminders(days: Int) {
        viewModelScope.launch {
            // 86400000 ms = one day
            refillReminderNotificationManager.notify(
                90,
                days * 86400000L
            )
        }
        deviceInteractor.setRefillReminder(
            RefillReminder(
                state = RefillStateZeroAlt,
                daysLeft = days,
                brushingSecondsLeft = days * 240,
                protocolVersion = brushData.value?.protocolVersion ?: ProtocolVersion.Protocol.UNKNOWN
            )
        )
    }
    fun logBrushHeadReplacedEvent() {
        // Values are read before the coroutine starts, so later changes to daysLeft or the type
        // do not show up in the event.
        val brush = brushData.value
        val sonosMetadata = deviceInteractor.savedSonosMetadata.value
        val ageInDays = daysLeft.value ?: 0
        val typeOption = brushHeadType
        val notOnList = brushTypeUnknown
        val notListed = notListedOption
        // Runs on the IO dispatcher, so the mediator call and the analytics call stay off the main
        // thread.
        viewModelScope.launch(Dispatchers.IO) {
            brushHeadEventDataMediator.getBrushHeadReplacedEventData(
                brush = brush,
                sonosMetadata = sonosMetadata,
                brushHeadAgeInDays = ageInDays,
                selectedTypeOption = typeOption,
                selectedNotOnList = notOnList,
                selectedNotListedOption = notListed
            ).apply {
                analyticsService.logBrushHeadReplaced(
                    handleId = handleId,
                    handleType = handleType,
                    firmwareVersion = fwVersion,
                    brushHeadType = brushHeadType,
                    source = AnalyticsService.BrushHeadRefillSource.APP,
                    reason = reason,
                    selectedStart = selectedStart,
                    suggestedReplaceDate = suggestedReplaceDate,
                    oldSecondsBrushTime = secondsUsedFromPrevious,
                    oldDaysSinceExpiry = daysLapsedFromPrevious
                )
            }
        }
    }
    /**
     * Same snapshot pattern as the replaced event, and it also captures elapsedDays as the days
     * old from sync.
     */
    fun logBrushHeadTrackerSetupEvent() {
        val brush = brushData.value
        val sonosMetadata = deviceInteractor.savedSonosMetadata.value
        val ageInDays = daysLeft.value ?: 0
        val daysOld = elapsedDays
        val typeOption = brushHeadType
        val notOnList = brushTypeUnknown
        val notListed = notListedOption
        viewModelScope.launch(Dispatchers.IO) {
            brushHeadEventDataMediator.getBrushHeadSetupEventData(
                brush = brush,
                sonosMetadata = sonosMetadata,
                brushHeadAgeInDays = ageInDays,
                syncedTimeDaysOld = daysOld,
                selectedTypeOption = typeOption,
                selectedNotOnList = notOnList,
                selectedNotListedOption = notListed
            ).apply {
                analyticsService.logBrushHeadTrackerSetup(
                    linkedDate = syncedStart,
                    brushHeadType = brushHeadType,
                    firmwareVersion = fwVersion,
                    selectedStart = selectedStart,
                    handleId = handleId,
                    reason = reason,
                    handleType = handleType,
                    suggestedReplaceDate = suggestedReplaceDate
                )
            }
        }
    }
    fun selectBrushHeadType(option: BrushHead.Type) {
        brushHeadType = option
    }
    fun selectDefaultAge(option: BrushHead.DefaultAgeInDays) {
        defaultAgeInDays = option
    }
    /**
     * Three cases. An unpaired brush saves progress and closes. A paired but disconnected brush
     * only asks to connect first and saves nothing. A paired and connected brush saves progress
     * and closes.
     */
    fun finishSetup() {
        if (!isBrushPaired || !isBrushConnected) {
            if (!isBrushPaired) {
                // brush not paired: just save the progress and close
                saveProgress()
                navigationEvent.value = ViewNavigation.Close
            } else {
                navigationEvent.value = ViewNavigation.ConnectFirst
            }
        } else {
            saveProgress()
            navigationEvent.value = ViewNavigation.Close
        }
    }
    /**
     * Saves only the head type; age and reminders are left unchanged.
     */
    fun closeSetup() {
        saveBrushHeadType()
        navigationEvent.value = ViewNavigation.Close
    }
    fun navigateToSelectAgeScreen() {
        navigationEvent.value = ViewNavigation.SelectAge
    }
    fun notifyProgressChanged() {
        notifyPropertyChanged(27)
    }
    fun navigateNext() {
        navigationEvent.value = ViewNavigation.Next
    }
    fun navigateSelectType() {
        navigationEvent.value = ViewNavigation.SelectType
    }
    /**
     * 21600 seconds is 90 days * 240, a fresh head, and 90 days puts the end date a full 90 days
     * from now.
     */
    fun resetTimeToDefault() {
        updateTimes(
            21600,
            90
        )
    }

    /**
     * The observer is registered with observeForever, which is not tied to a lifecycle, so it must
     * be removed here to stop updates while paused; onResume adds it again.
     */
    fun onPause() {
        combinedLiveDataForBrushHeadTrackerTimeLeft.removeObserver(remainingTimeObserver)
    }

    fun onResume() {
        combinedLiveDataForBrushHeadTrackerTimeLeft.observeForever(remainingTimeObserver)
    }

    fun setReplacementFlow(flow: Boolean) { replacementFlow = flow }
    fun selectNotListedOption(option: NotListedOption) { notListedOption = option }
    /**
     * The flag is set before the type. Because the type setter clears the flag only for types
     * other than UNKNOWN, the flag stays true.
     */
    fun resetBrushHeadType() {
        brushTypeUnknown = true
        brushHeadType = BrushHead.Type.UNKNOWN
    }

    /** A brush without brush modes takes the basic head list; one with modes (iO) the other list. */
    val isBasicBrush: Boolean get() = !deviceInteractor.isBrushModeSupported()
    /**
     * buttonName starts as Next, and no code in this class assigns it any other value.
     */
    val isNextButton: Boolean get() = buttonName == ButtonName.Next
}
