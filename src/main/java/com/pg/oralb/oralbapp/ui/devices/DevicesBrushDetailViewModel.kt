/*
 * Backs the brush detail screen. It copies the connected brush's state from DeviceInteractor,
 * OTAUpdateInteractor and OralBPreferences into LiveData values and bindable properties. It also
 * turns user actions into device commands, saved preferences and modal or navigation events. The
 * Observer fields do the copying; onResume attaches them with observeForever and onPause detaches
 * them, so the two calls must be paired. Mode selection goes through setSelectedModes, which sends
 * the list to the brush and saves it, and buildDisplayModes reads that selection back for display.
 */
package com.pg.oralb.oralbapp.ui.devices

import android.widget.CompoundButton
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import codes.alchemy.oralb.blesdk.client.ConnectionState
import codes.alchemy.oralb.blesdk.data.characteristic.model.BrushingMode
import codes.alchemy.oralb.blesdk.data.characteristic.model.SonosMetadata
import codes.alchemy.oralb.blesdk.devices.model.Brush
import com.pg.oralb.oralbapp.BaseViewModel
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.bluetooth.DeviceInteractor
import com.pg.oralb.oralbapp.data.model.BrushModeDisplay
import com.pg.oralb.oralbapp.data.model.BrushModeStatus
import com.pg.oralb.oralbapp.data.model.JourneyDisplay
import com.pg.oralb.oralbapp.data.model.journeys.Journey
import com.pg.oralb.oralbapp.data.userprogress.OralBPreferences
import com.pg.oralb.oralbapp.network.logging.AnalyticsService
import com.pg.oralb.oralbapp.ui.NavigationEvent
import com.pg.oralb.oralbapp.ui.coaching.CoachingLogicBuilder
import com.pg.oralb.oralbapp.ui.home.OTAUpdateInteractor
import com.pg.oralb.oralbapp.util.extensions.brushModeDisplays
import com.pg.oralb.oralbapp.util.extensions.getDeviceIconRes
import com.pg.oralb.oralbapp.util.extensions.hasHighEndSonosModel
import com.shopify.livedataktx.MutableLiveDataKtx
import timber.log.Timber

class DevicesBrushDetailViewModel (
    private val oralBPreferences: OralBPreferences,
    private val deviceInteractor: DeviceInteractor,
    private val analytics: AnalyticsService,
    private val otaUpdateInteractor: OTAUpdateInteractor,
    private val coachingLogicBuilder: CoachingLogicBuilder
) : BaseViewModel() {

    val brushSettings: MutableLiveDataKtx<Int> = oralBPreferences.ringColorLiveData

    //modal events
    sealed class ModalDisplay {
        object BatteryLevel : ModalDisplay()
        object SessionSync : ModalDisplay()
        object OTAUpdate : ModalDisplay()
        object NavigateToConnect : ModalDisplay()
        object FactoryResetComplete : ModalDisplay()
    }

    /**
     * Carries the dialog the view should show next; startOtaUpdate, onResume, factoryReset and
     * brushObserver post to it.
     */
    val modalEvents = NavigationEvent<ModalDisplay>()

    //view intent events
    sealed class ViewNavigation {
        object NavigateToMoreConnectBrush : ViewNavigation()
        object NavigateToQuickGuide : ViewNavigation()
        object Back : ViewNavigation()
    }

    val viewEvents = NavigationEvent<ViewNavigation>()

    private val connectionObserver = Observer<ConnectionState> { state ->
        if(state == ConnectionState.DISCONNECTED) {
            viewEvents.value = ViewNavigation.NavigateToMoreConnectBrush
        }
    }

    /**
     * A null list is treated as empty and goes through setSelectedModes, so it is sent to the
     * brush and saved like any other change unless the current selection is already empty.
     */
    private val modesObserver = Observer<List<BrushingMode.Mode>?> {
        modes -> setSelectedModes(modes ?: emptyList())
    }

    /**
     * When brush data becomes null the view is asked to show the connect prompt; otherwise the
     * device type, smart ring flag, available modes and rainbow support are refreshed from it.
     */
    private val brushObserver = Observer<Brush?> { brush ->
        brush?.let {
            deviceType = it.deviceType
            hasSmartRing = it.hasSmartRing()
            availableModes = loadDeviceModes()
            rainbowIllumination.value = brush.supportsRainbowIllumination()
        } ?: run {
            modalEvents.value = ModalDisplay.NavigateToConnect
        }
    }

    /**
     * Null metadata leaves the previous preview flag, icons and model name as they were.
     */
    private val metadataObserver = Observer<SonosMetadata?> { metaData ->
        metaData?.let {
            ringPreview.value = it.hasHighEndSonosModel()
            brushColor = deviceType.getDeviceIconRes(it.model, it.color)

            quickGuideIcon = when(it.color) {
                SonosMetadata.Color.WHITE,
                SonosMetadata.Color.SPECKLED_WHITE -> R.drawable.ic_quick_guide_white
                else -> R.drawable.ic_quick_guide_black
            }

            // Every "M" in the model enum name is replaced with "iO", so a name such as M9 would
            // show as iO9.
            modelName.value = "${it.model.name.replace("M", "iO")}"
        }
    }

    private val journeyObserver = Observer<Journey?> { journey ->
        hasActiveJourney = journey != null
        this.journey = if(journey == null) {
            coachingLogicBuilder.buildJourneyDisplay(null)
        } else {
            coachingLogicBuilder.buildJourneyDisplay(journey)
        }
    }

    /**
     * Only these three notifications change the flags, and any other one leaves them as they were.
     * Each branch sets both flags, so after any of these branches firmwareReady and storageLow are
     * not both true.
     */
    private val otaObserver = Observer<OTAUpdateInteractor.AvailabilityNotification> { notification ->
        when(notification) {
            OTAUpdateInteractor.AvailabilityNotification.NotChecked ->  {
                firmwareReady = false
                storageLow = false
            }
            OTAUpdateInteractor.AvailabilityNotification.NewFirmwareDownloadedAndReady -> {
                firmwareReady = true
                storageLow = false
            }
            OTAUpdateInteractor.AvailabilityNotification.NotEnoughStorageSpaceForFile -> {
                firmwareReady = false
                storageLow = true
            }
            else -> {}
        }
    }

    val modelName = MutableLiveData("")

    /**
     * Defaults to true while no brush data is loaded, until brushObserver supplies the real value.
     * Like the other bindable properties here, its setter notifies the binding only when the value
     * actually changes.
     */
    var hasSmartRing: Boolean = deviceInteractor.brushData.value?.hasSmartRing() ?: true
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(369)
            }
        }
    var hasActiveJourney: Boolean = oralBPreferences.journeyLiveData.value != null
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(234)
            }
        }

    var storageLow: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(343)
            }
        }

    var firmwareReady: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(357)
            }
        }

    var journey: JourneyDisplay = coachingLogicBuilder.buildJourneyDisplay(null)
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(187)
            }
        }

    /**
     * Starts from the interactor's current list and may be null until modesObserver or
     * applyDisplayModes sets it; buildDisplayModes treats a null or empty selection as all device
     * modes.
     */
    private var selectedModes : List<BrushingMode.Mode>? = deviceInteractor.brushModeListData.value

    var availableModes : List<BrushingMode.Mode> = loadDeviceModes()
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(2)
            }
        }

    val ringPreview = MutableLiveData(false)
    val rainbowIllumination = MutableLiveData(false)

    /**
     * The preference LiveData object is handed out directly, as with brushSettings;
     * ringSwitchListener saves new switch values through setChargeIllumination.
     */
    val progressLive: MutableLiveDataKtx<Boolean> = oralBPreferences.chargeIlluminationLiveData

    /**
     * Built from the device type alone at construction, and null when no brush data exists yet;
     * metadataObserver later refines it with the model and color.
     */
    var brushColor: Int? = deviceInteractor.brushData.value?.deviceType?.let { deviceType ->
        deviceType.getDeviceIconRes()
    }
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(29)
            }
        }

    var quickGuideIcon: Int = R.drawable.ic_quick_guide_white

    var deviceType: Brush.Type = Brush.Type.UNKNOWN

    fun setRingColor(ringColorIndex: Int, brushModesDisplayData : ArrayList<BrushModeDisplay>) {
        Timber.d("Setting ring color: $ringColorIndex")

        val modes = brushModesDisplayData.filter { it.isEnabled }.map {
            it.brushingMode
        }
        Timber.d("Setting modes: $modes")
        // Only the ring color index and the display data go to analytics; nothing is sent to the
        // brush here.
        analytics.logSettings(ringColorIndex, brushModesDisplayData)
    }

    // selects the modes whose display status is enabled
    fun applyDisplayModes(modes: List<BrushModeDisplay>) {
        setSelectedModes(modes.filter { it.status == BrushModeStatus.ENABLED }.map { it.brushingMode })
    }

    /**
     * The app-side color is saved in preferences and the brush-side color is sent to the device
     * separately, so the two values may differ.
     */
    fun setColors(appColor: Int, brushColor: Int) {
        oralBPreferences.setRingColor(appColor)
        deviceInteractor.setSmartRingColor(brushColor)
    }

    /**
     * Lists compare by content and order. An equal list arriving through modesObserver therefore
     * does nothing, while the same modes in a new order are sent and saved again.
     */
    fun setSelectedModes(value: List<BrushingMode.Mode>) {
        if (this.selectedModes != value) {
            this.selectedModes = value
            this.deviceInteractor.applyBrushModes(value)
            oralBPreferences.setBrushModesDisplayData(value)

            notifyPropertyChanged(113)
        }
    }

    /**
     * The checks run in a fixed order: battery first, then sync status. The update confirmation is
     * requested only when both pass, and a low battery is reported even if sync is also
     * incomplete.
     */
    fun startOtaUpdate()
    {
        Timber.d("OTA Update Started")

        // first check battery level
        if(hasEnoughBattery()) {
            // then check if sync complete
            if (deviceInteractor.syncStatusData.value == DeviceInteractor.SyncStatus.SYNC_COMPLETE) {
                // display confirmation dialog
                modalEvents.value = ModalDisplay.OTAUpdate
            } else {
                // Display sync needs to be completed dialog
                modalEvents.value = ModalDisplay.SessionSync
            }
        } else {
            // Display battery too low modal dialog
            Timber.d("OTA Update failed - Battery too low")
            modalEvents.value = ModalDisplay.BatteryLevel
        }
    }

    private fun hasEnoughBattery(): Boolean = deviceInteractor.batteryStatus.isNormal

    val preferenceFlag: Boolean
        get() = oralBPreferences.isSonosOrForce16Zone

    private fun loadDeviceModes(): List<BrushingMode.Mode> {
        return deviceInteractor.getBrushModeList()
    }

    /**
     * The result lists the selected modes first, in their selected order, then the device modes
     * that were not selected, copied with DISABLED status. Modes with no entry in
     * brushModeDisplays are dropped. For example, device modes A, B, C with selection C, A give C,
     * A, then B disabled.
     */
    fun buildDisplayModes() : List<BrushModeDisplay> {
        // A null or empty selection falls back to all device modes, so none of them is shown as
        // disabled.
        val selected = selectedModes?.takeUnless { it.isEmpty() } ?: loadDeviceModes()
        val modes = selected.mapNotNull { mode ->
            brushModeDisplays.find { mode == it.brushingMode }
        }.toMutableList()

        loadDeviceModes().filter {
            !selected.contains(it)
        }.mapNotNullTo(modes) { mode ->
            brushModeDisplays.find { mode == it.brushingMode }?.copy(status = BrushModeStatus.DISABLED)
        }

        return modes.toList()
    }

    /**
     * Must mirror onResume, because observeForever registrations are not tied to a lifecycle and
     * stay active until they are removed here.
     */
    fun onPause() {
        deviceInteractor.connected.removeObserver(connectionObserver)
        deviceInteractor.brushModeListData.removeObserver(modesObserver)
        deviceInteractor.brushData.removeObserver(brushObserver)
        deviceInteractor.savedSonosMetadata.removeObserver(metadataObserver)
        deviceInteractor.journeyData.removeObserver(journeyObserver)
        otaUpdateInteractor.getAvailabilityLiveData().removeObserver(otaObserver)
    }

    fun onResume() {
        // observeForever delivers the current value at once if one is set, so each observer runs
        // on resume with the present state.
        deviceInteractor.connected.observeForever(connectionObserver)
        deviceInteractor.brushModeListData.observeForever(modesObserver)
        deviceInteractor.brushData.observeForever(brushObserver)
        deviceInteractor.savedSonosMetadata.observeForever(metadataObserver)
        deviceInteractor.allowBrushConnectToCharger()
        deviceInteractor.journeyData.observeForever(journeyObserver)
        otaUpdateInteractor.getAvailabilityLiveData().observeForever(otaObserver)

        // if NewFirmwareDownloadedAndReady and the update is in progress, show modal
        if (otaUpdateInteractor.getAvailabilityLiveData().value == OTAUpdateInteractor.AvailabilityNotification.NewFirmwareDownloadedAndReady) {
            // The modal is shown only when progress lies from 1 to 99; for example, 42 shows it,
            // while 0 or 100 does not.
            if (otaUpdateInteractor.getProgressLiveData().value!!.toInt() in 1..99) {
                // if service still updating, then show modal (with progress)
                modalEvents.value = ModalDisplay.OTAUpdate
            }
        }
    }

    fun openQuickGuide() {
        viewEvents.value = ViewNavigation.NavigateToQuickGuide
    }

    fun disconnectBrush() {
        deviceInteractor.whiteTooth.disconnectBrush()
    }

    /**
     * Switching on resets the brush mode and switching off syncs the brush state. In both cases
     * the switch value is then saved as the charge illumination preference.
     */
    val ringSwitchListener = CompoundButton.OnCheckedChangeListener { _, value ->
        when (value) {
            true -> deviceInteractor.resetBrushMode()
            false -> deviceInteractor.syncBrushState()
        }
        oralBPreferences.setChargeIllumination(value)
    }

    /**
     * Sends the factory-reset command to the brush; once it is sent, the reset is logged and the
     * "factory reset complete" notice is asked for.
     */
    fun factoryReset() {
        // Without brush data nothing is sent and no event is posted.
        val brush = deviceInteractor.brushData.value ?: return
        // A failed result logs nothing and posts no event.
        if (deviceInteractor.factoryReset(brush).isSuccess) {
            analytics.logFactoryReset()
            modalEvents.value = ModalDisplay.FactoryResetComplete
        }
    }

    fun onBackClicked() {
        viewEvents.value = ViewNavigation.Back
    }
}
