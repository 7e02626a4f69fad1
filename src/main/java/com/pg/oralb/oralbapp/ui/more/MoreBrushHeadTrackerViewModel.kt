/*
 * Backs the brush head tracker screen. It merges the user's brush head type, last change date and
 * remaining brushing time into bindable properties and LiveData, mirrors and persists the
 * replacement reminder toggle, and loads replacement brush head products from Contentful. It also
 * turns button taps into navigation events and analytics logs. Most state is written as side
 * effects of the combinedLiveData lambda, so these values only update between onResume, which
 * registers the observers, and onPause, which removes them. Bindable setters notify only when the
 * value really changes, except products, which notifies on every assignment.
 */
package com.pg.oralb.oralbapp.ui.more

import android.view.View
import android.widget.CompoundButton
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import codes.alchemy.oralb.blesdk.client.ConnectionState
import com.pg.oralb.oralbapp.BaseViewModel
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.application.AppScope
import com.pg.oralb.oralbapp.application.featureflags.FeatureFlagsAndValues
import com.pg.oralb.oralbapp.bluetooth.DeviceInteractor
import com.pg.oralb.oralbapp.data.model.BrushHead
import com.pg.oralb.oralbapp.data.model.BrushHead.Type
import com.pg.oralb.oralbapp.data.model.JourneyProduct
import com.pg.oralb.oralbapp.data.model.ProductType
import com.pg.oralb.oralbapp.data.userprogress.UserProgressInteractor
import com.pg.oralb.oralbapp.network.ContentfulInteractor
import com.pg.oralb.oralbapp.network.ContentfulInteractor.ContentfulServiceResult.Failure
import com.pg.oralb.oralbapp.network.ContentfulInteractor.ContentfulServiceResult.SuccessList
import com.pg.oralb.oralbapp.network.logging.AnalyticsService
import com.pg.oralb.oralbapp.ui.NavigationEvent
import com.pg.oralb.oralbapp.util.BrushHeadCentral
import com.pg.oralb.oralbapp.util.BrushHeadCheckedEventData
import com.pg.oralb.oralbapp.util.BrushHeadEventDataMediator
import com.pg.oralb.oralbapp.util.LiveDataCombineLatest3
import com.pg.oralb.oralbapp.util.StringConstants
import com.pg.oralb.oralbapp.util.extensions.displayName
import com.pg.oralb.oralbapp.util.extensions.getFirmwareVersionString
import com.pg.oralb.oralbapp.util.extensions.isGattConnected
import java.time.ZonedDateTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class MoreBrushHeadTrackerViewModel constructor(
    private val userProgressInteractor: UserProgressInteractor,
    private val deviceInteractor: DeviceInteractor,
    private val contentfulInteractor: ContentfulInteractor,
    private val stringConstants: StringConstants,
    private val analyticsService: AnalyticsService,
    private val brushHeadEventDataMediator: BrushHeadEventDataMediator,
    private val featureFlagsAndValues: FeatureFlagsAndValues
) : BaseViewModel() {

    /**
     * Set to the expiration text while both a change date and a type are known, and reset to null
     * otherwise. The equality guard skips redundant notifications.
     */
    var timeText: String? = null
        set(value) {
            if (value == field) return
            field = value
            notifyPropertyChanged(22)
        }

    /**
     * Mirrors reminderFlag through reminderObserver, and only while onResume's registration is
     * active.
     */
    var reminderEnabled: Boolean = false
        set(value) {
            if (value != field) {
                field = value
                notifyPropertyChanged(169)
            }
        }

    /**
     * Comes from updateRemainingTime. Below 1 minute it switches to 360 minus the remaining
     * minutes, so it does not hold a plain minute count at that point.
     */
    var progressPercent: Int = 0
        set(value) {
            if (value != field) {
                field = value
                notifyPropertyChanged(28)
            }
        }

    /**
     * Has no equality guard, so assigning an equal list still notifies. dismissProductLoading
     * relies on this to clear the list.
     */
    var products: List<JourneyProduct> = listOf()
        set(value) {
            field = value
            notifyPropertyChanged(24)
        }

    /**
     * A plain field with no change notification, so bound views are not told when it changes.
     */
    var selectedIndex = 0

    var overdue: Boolean = false
        set(value) {
            if (value != field) {
                field = value
                notifyPropertyChanged(213)
            }
        }

    /**
     * These LiveData fields start at 0 or "" and are filled only when the combined source sees a
     * non-null change date.
     */
    private val percentLiveData = MutableLiveData(0)
    private val displayedStringLiveData = MutableLiveData(0)
    private val timeLiveData = MutableLiveData(0)
    private val labelLiveData = MutableLiveData("")
    private val navigationEvent = NavigationEvent<ViewNavigation>()
    private val loadingLiveData = MutableLiveData(false)

    private fun onNextClick(view: View) {
        navigationEvent.value = ViewNavigation.Next
    }

    private fun onKeepClick(view: View) {
        logBrushHeadCheckedEvent(AnalyticsService.BrushHeadCheckedResponse.KEEP)
        navigationEvent.value = ViewNavigation.BrushHeadInfo
    }

    private fun onReplaceClick(view: View) {
        logBrushHeadCheckedEvent(AnalyticsService.BrushHeadCheckedResponse.REPLACE)
        navigationEvent.value = ViewNavigation.Confirmation
    }

    private fun onDtcLinkClick(view: View) {
        navigationEvent.value = ViewNavigation.DTCLink
    }

    private fun onCancelClick(view: View) {
        logBrushHeadCheckedEvent(AnalyticsService.BrushHeadCheckedResponse.CANCEL)
        navigationEvent.value = ViewNavigation.Origin
    }

    private fun onBackClick(view: View) {
        navigationEvent.value = ViewNavigation.Back
    }

    /**
     * Each wrapper forwards to one of the private handlers above. Most reach the view through
     * getters further down.
     */
    private val backClickListener = View.OnClickListener { onBackClick(it) }
    private val keepClickListener = View.OnClickListener { onKeepClick(it) }
    private val nextClickListener = View.OnClickListener { onNextClick(it) }
    private val cancelClickListener = View.OnClickListener { onCancelClick(it) }
    private val replaceClickListener = View.OnClickListener { onReplaceClick(it) }
    private val dtcLinkClickListener = View.OnClickListener { onDtcLinkClick(it) }

    /**
     * This is the device interactor's own LiveData object, so writing to it in onReminderToggled
     * also changes what other observers of that object see.
     */
    private val reminderFlag = deviceInteractor.brushPreferenceData
    private val reminderObserver = Observer<Boolean> { reminderEnabled = it }
    /**
     * The body is empty. The work happens in the combinedLiveData lambda, which updates the fields
     * as it runs.
     */
    private val combinedObserver = Observer<Boolean> { }

    var brushHeadType: Type = Type.UNKNOWN
        set(value) {
            if (value != field) {
                field = value
                notifyPropertyChanged(26)
            }
        }

    var formattedDate: String = ""
        set(value) {
            if (value != field) {
                field = value
                notifyPropertyChanged(117)
            }
        }

    /**
     * brushHeadType is declared above, so at construction this is computed with Type.UNKNOWN. It
     * stays that way until the combined source reports a type.
     */
    private val brushHeadTypeLiveData: MutableLiveData<Int> =  MutableLiveData(BrushHead.getIconResId(brushHeadType, deviceInteractor.isBrushModeSupported))
    /**
     * Exposes the same object read-only, so only this class can change the icon.
     */
    private val brushHeadTypeSource = brushHeadTypeLiveData as LiveData<Int>

    /**
     * The lambda result is true only when both the change date and the type are non-null. In that
     * case the type, time text, remaining time and icon are refreshed. Otherwise those are reset
     * to UNKNOWN and null, while the date-derived LiveData keep their last values if only the type
     * is missing.
     */
    private val combinedLiveData: LiveDataCombineLatest3<Type, ZonedDateTime?, Int?, Boolean> =
            LiveDataCombineLatest3(
                    userProgressInteractor.brushHeadTypeData,
                    userProgressInteractor.brushHeadChangedDateData,
                    userProgressInteractor.brushHeadTimeLeftData
            ) { type: Type?, changedDate: ZonedDateTime?, timeLeft: Int? ->
                if (changedDate != null) {
                    timeLiveData.value = BrushHeadCentral.updateDaysUsed(changedDate)
                    percentLiveData.value = BrushHeadCentral.updateDaysRemaining(changedDate)
                    displayedStringLiveData.value = BrushHeadCentral.updateDayOfMonth(changedDate)
                    labelLiveData.value = BrushHeadCentral.updateExpirationText(changedDate)
                }
                if (changedDate != null && type != null) {
                    timeText = BrushHeadCentral.updateExpirationText(changedDate)
                    brushHeadType = type
                    // timeLeft may be null. The BrushHead helper supplies the value used in that
                    // case before the division into minutes.
                    updateRemainingTime(BrushHead.getBrushingTimeLeftOrDefault(timeLeft), changedDate)
                    brushHeadTypeLiveData.value = BrushHead.getIconResId(brushHeadType, deviceInteractor.isBrushModeSupported)
                    true
                } else {
                    timeText = null
                    brushHeadType = Type.UNKNOWN
                    brushHeadTypeLiveData.value = BrushHead.getIconResId(brushHeadType, deviceInteractor.isBrushModeSupported)
                    false
                }
            }

    private val reminderListener = CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
        onReminderToggled(buttonView, isChecked)
    }

    /**
     * Worked examples: 150 seconds gives 2 minutes, not overdue, progressPercent 2. 59 seconds
     * truncates to 0 minutes, so it is overdue with 360. -120 seconds gives -2 minutes, overdue,
     * 362.
     */
    private fun updateRemainingTime(remainingSeconds: Int, lastChangedDate: ZonedDateTime?) {
        if (lastChangedDate != null) {
            formattedDate = BrushHeadCentral.updateExpirationText(lastChangedDate)
            timeLiveData.value = BrushHeadCentral.updateDaysUsed(lastChangedDate)
        }
        val remainingMinutes = remainingSeconds / 60
        overdue = remainingMinutes <= 0
        progressPercent = if (overdue) 360 - remainingMinutes else remainingMinutes
    }

    /**
     * Sets the shared LiveData first so the UI reflects the change at once, then persists it
     * through userProgressInteractor.
     */
    private fun onReminderToggled(buttonView: CompoundButton, isChecked: Boolean) {
        Timber.d("Setting brush Head reminder: $isChecked")
        reminderFlag.value = isChecked
        userProgressInteractor.setBrushHeadReminderEnabled(isChecked)
    }

    /**
     * Runs on the IO dispatcher and reads the brush data and metadata when the coroutine runs, not
     * when the call is made. Callers set navigation right after launching it, so navigation never
     * waits for the log.
     */
    fun logBrushHeadCheckedEvent(selection: AnalyticsService.BrushHeadCheckedResponse) {
        viewModelScope.launch(Dispatchers.IO) {
            val eventData: BrushHeadCheckedEventData = brushHeadEventDataMediator.getBrushHeadCheckedEventData(
                    deviceInteractor.brushData.value,
                    deviceInteractor.savedSonosMetadata.value
            )
            analyticsService.logBrushHeadChecked(
                    handleId = eventData.handleId,
                    handleType = eventData.handleType,
                    firmwareVersion = eventData.fwVersion,
                    brushHeadType = eventData.brushHeadType,
                    currentDate = eventData.suggestedReplaceDate,
                    secondsBrushTime = eventData.secondsUsed,
                    daysSinceExpiration = eventData.daysLapsed,
                    selection = selection
            )
        }

    }

    /**
     * Runs synchronously on the calling thread. With no brush data, the handle id, type and
     * firmware are all null, but the event is still logged.
     */
    fun logDtcLinkEvent(linkSource: AnalyticsService.DTCLinkSource) {
        val brushMac = deviceInteractor.brushData.value?.macAddress
        val brushType = deviceInteractor.brushData.value?.let {
            it.displayName(deviceInteractor.savedSonosMetadata.value)
        }
        val firmwareString = deviceInteractor.brushData.value?.let {
            it.getFirmwareVersionString()
        }

        analyticsService.logDtcLinkTapped(
                handleId = brushMac,
                handleType = brushType,
                firmwareVersion = firmwareString,
                brushHeadType = brushHeadType,
                linkSource = linkSource,
                linkType = AnalyticsService.DTCLinkType.REPLACEMENT_BRUSH_HEAD
        )
    }

    fun refreshDisplay() {
        this.notifyPropertyChanged(27)
    }

    /**
     * Clears the list and hides loading without touching any fetch already in flight. That fetch
     * can still assign products when it finishes.
     */
    fun dismissProductLoading() {
        products = listOf()
        loadingLiveData.value = false
    }

    /**
     * Passes the day-of-month value as text. That value is only set once a change date has been
     * seen, and it is 0 before that.
     */
    fun copyBrushHeadText(view: View) {
        stringConstants.setStrikethroughText(view, displayedStringLiveData.value.toString())
    }

    /**
     * loadingLiveData is set with setValue here, so this must be called on the main thread. Inside
     * the coroutine it uses postValue instead.
     */
    fun fetchBrushHeadProducts() {
        loadingLiveData.value = true
        AppScope.launch {
            val result = contentfulInteractor.getData()
            loadingLiveData.postValue(false)
            // Loading is cleared before the result is inspected, so every outcome, including the
            // thrown one, leaves the spinner hidden.
            when (result) {
                is SuccessList -> {
                    // Null journeyGroups counts as empty. Products that pass the filter are
                    // collected in first-seen order, and repeats across groups are skipped using
                    // equals.
                    val accessories = ArrayList<JourneyProduct>()
                    (result.journeyGroups ?: listOf()).forEach { filteredProducts ->  filteredProducts.products
                            .filter {
                                // Which product type matches depends on isBrushModeSupported, so
                                // one fetch can yield different lists for different handles.
                                it.productType  == if (deviceInteractor.isBrushModeSupported) ProductType.IO_BRUSH_HEAD else ProductType.BRUSH_HEAD
                            }.forEach { product ->
                                if (!accessories.contains(product))
                                    accessories.add(product)
                            }
                    }
                    products = accessories.toList()
                }
                is Failure -> {
                    // A failure is only logged, so products keeps its previous list.
                    Timber.d("${result.message}")
                }
                else -> {
                    // Any other result type is logged and rethrown inside the coroutine, ending
                    // that launch.
                    val e = IllegalStateException("Unhandled ContentfulServiceResult $result")
                    Timber.e(e)
                    throw e
                }
            }
        }
    }

    /**
     * TRI_ZONE and DEEP_SWEEP share one string. UNKNOWN and any type not listed fall back to the
     * unknown-type string.
     */
    private fun getBrushHeadTypeStringRes(): Int {
        return when (brushHeadType) {
            Type.CROSS_ACTION -> R.string.brush_head_basic_type_0
            Type.PRECISION_CLEAN -> R.string.brush_head_basic_type_1
            Type.WHITE_3D -> R.string.brush_head_basic_type_2
            Type.GUM_CARE -> R.string.brush_head_basic_type_3
            Type.DUAL_CLEAN -> R.string.brush_head_basic_type_4
            Type.FLOSS_ACTION -> R.string.brush_head_basic_type_5
            Type.SENSITIVE_CLEAN -> R.string.brush_head_basic_type_6
            Type.TRI_ZONE, Type.DEEP_SWEEP -> R.string.brush_head_basic_type_7
            Type.ORTHO -> R.string.brush_head_basic_type_8
            Type.KIDS -> R.string.brush_head_basic_type_9
            Type.IO_CLEAN -> R.string.brush_head_sonos_type_0
            Type.IO_SENSI -> R.string.brush_head_sonos_type_1
            Type.IO_WHITEN -> R.string.brush_head_io_radiant_white
            Type.IO_TARGETED -> R.string.brush_head_io_targeted_clean
            Type.INTERPROXIMAL_CLEAN -> R.string.brush_head_interproximal_clean
            else -> R.string.brush_head_unknown_type
        }
    }

    fun getReminderListenerValue() = reminderListener

    fun getReminderFlagValue() = reminderFlag

    fun getBrushHeadTypeName() = getBrushHeadTypeStringRes()

    fun getLabelLiveDataValue() = labelLiveData

    fun getDisplayedStringLiveDataValue() = displayedStringLiveData

    fun getPercentLiveDataValue() = percentLiveData

    fun isDtcLinkAvailable() = featureFlagsAndValues.isDTCLinkAvailable()

    fun getDtcUrl() = featureFlagsAndValues.getDTCUrl()

    fun getKeepClickListenerValue() = keepClickListener

    fun getReplaceClickListenerValue() = replaceClickListener

    fun getCancelClickListenerValue() = cancelClickListener

    fun getNavigationEventValue() = navigationEvent

    fun getBackClickListenerValue() = backClickListener

    private fun isDtcUrlBlank() = getDtcUrl().isNullOrBlank()

    /**
     * Visible only when the feature flag allows the link and the URL is neither null nor blank. In
     * every other case it returns View.GONE, not INVISIBLE.
     */
    fun getDtcVisibility() =
            if(isDtcLinkAvailable() && !isDtcUrlBlank()) View.VISIBLE else View.GONE

    fun isConnected() = (deviceInteractor.connected.value as ConnectionState?).isGattConnected()

    /**
     * Uses the days-used value, treating a missing value as 0 days.
     */
    fun isBrushHeadOverdue() = BrushHeadCentral.isWornOut(timeLiveData.value ?: 0)

    fun getLoadingLiveDataValue() = loadingLiveData

    fun isBrushHeadWarning() = BrushHeadCentral.isFullyWorn(timeLiveData.value ?: 0)

    fun isIoBrushHead() = deviceInteractor.isBrushModeSupported

    fun getTimeLiveDataValue() = timeLiveData

    fun getBrushHeadTypeSourceValue() = brushHeadTypeSource

    fun getOverdueIcon() =
            if (isIoBrushHead()) R.drawable.ic_overdue_sonos else R.drawable.ic_overdue_basic

    fun getSuccessIcon() = R.drawable.ic_success_circle_filled

    fun getWarningIcon() = R.drawable.ic_warning_red

    /**
     * Must pair with onResume, because observers registered with observeForever stay attached
     * until they are removed explicitly.
     */
    fun onPause() {
        combinedLiveData.removeObserver(combinedObserver)
        reminderFlag.removeObserver(reminderObserver)
    }

    /**
     * Calling this twice without onPause in between adds the same observer instances again.
     * LiveData ignores a repeat registration of the same observer.
     */
    fun onResume() {
        combinedLiveData.observeForever(combinedObserver)
        reminderFlag.observeForever(reminderObserver)
    }

    /**
     * Checks only for brush data, not for a known brush head type.
     */
    fun hasBrushHead() = deviceInteractor.brushData.value != null

    fun onReplacementInfoClick() {
        navigationEvent.value = ViewNavigation.BrushHeadReplacementInfo
    }

    /**
     * Destinations this view model sends through navigationEvent. Because the class is sealed, a
     * when over them can be exhaustive.
     */
    sealed class ViewNavigation {
        object Back : MoreBrushHeadTrackerViewModel.ViewNavigation()
        object Origin : MoreBrushHeadTrackerViewModel.ViewNavigation()
        object Next : MoreBrushHeadTrackerViewModel.ViewNavigation()
        object BrushHeadInfo : MoreBrushHeadTrackerViewModel.ViewNavigation()
        object BrushHeadEdit : MoreBrushHeadTrackerViewModel.ViewNavigation()
        object UsageEdit : MoreBrushHeadTrackerViewModel.ViewNavigation()
        object BrushHeadReplacementInfo : MoreBrushHeadTrackerViewModel.ViewNavigation()
        object Confirmation : MoreBrushHeadTrackerViewModel.ViewNavigation()
        object BrushHeadSetup : MoreBrushHeadTrackerViewModel.ViewNavigation()
        object DTCLink : MoreBrushHeadTrackerViewModel.ViewNavigation()
    }
}
