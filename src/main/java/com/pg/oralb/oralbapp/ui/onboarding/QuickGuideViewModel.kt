/*
 * Drives the quick guide onboarding flow by tracking the page on screen, the connected brush and
 * the Bluetooth link state, and exposing them to data binding. Between onResume and onPause,
 * forever-observers watch the connection state and a combined stream of brush data and saved Sonos
 * metadata. Each emission of that stream first copies brush type, model and colour into bindable
 * fields, and then the pages observer rebuilds the page list from them. Moves between pages of the
 * list are only posted as events for the view to carry out. Moves to or from the zero-state and
 * complete pages instead replace currentPage directly.
 */
package com.pg.oralb.oralbapp.ui.onboarding

import androidx.databinding.Bindable
import androidx.lifecycle.Observer
import codes.alchemy.oralb.blesdk.client.ConnectionState
import codes.alchemy.oralb.blesdk.data.characteristic.model.SonosMetadata
import codes.alchemy.oralb.blesdk.devices.model.Brush
import com.pg.oralb.oralbapp.BaseViewModel
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.bluetooth.DeviceInteractor
import com.pg.oralb.oralbapp.data.onboarding.AuthAvailabilityUseCase
import com.pg.oralb.oralbapp.data.userprogress.OralBPreferences
import com.pg.oralb.oralbapp.data.userprogress.UserRepository
import com.pg.oralb.oralbapp.ui.NavigationEvent
import com.pg.oralb.oralbapp.ui.onboarding.quickguide.QuickGuideId
import com.pg.oralb.oralbapp.ui.onboarding.quickguide.QuickGuidePage
import com.pg.oralb.oralbapp.ui.onboarding.quickguide.QuickGuidePageBuilder
import com.pg.oralb.oralbapp.util.LiveDataCombineLatest2
import com.pg.oralb.oralbapp.util.ResourceConstants
import com.pg.oralb.oralbapp.util.extensions.getBrushHandleDrawable
import com.pg.oralb.oralbapp.util.extensions.isGattConnected
import timber.log.Timber

class QuickGuideViewModel(
    private val deviceInteractor: DeviceInteractor,
    private val userRepository: UserRepository,
    private val oralBPreferences: OralBPreferences,
    private val quickGuidePageBuilder: QuickGuidePageBuilder,
    private val authAvailabilityUseCase: AuthAvailabilityUseCase

) : BaseViewModel() {

    /**
     * One-shot requests posted through navigationEvent; the view decides how to move for each one.
     */
    sealed class ViewNavigation {
        object Continue : ViewNavigation()
        object Forward : ViewNavigation()
        object Backward : ViewNavigation()
        object Details : ViewNavigation()
    }

    /**
     * Index into pages, changed only by selectPage, so it keeps its old value while currentPage
     * shows the zero-state or complete page.
     */
    private var pageIndex = 0
    val navigationEvent = NavigationEvent<ViewNavigation>()
    val preferenceLiveData = oralBPreferences.ringColorLiveData

    var brushType = Brush.Type.UNKNOWN
        @Bindable
        get() = field
        set(value) {
            field = value
            notifyPropertyChanged(19)
        }

    var sonosColor = SonosMetadata.Color.UNDEFINED
        @Bindable
        get() = field
        set(value) {
            field = value
            notifyPropertyChanged(378)
        }

    var sonosModel = SonosMetadata.Model.UNDEFINED
        @Bindable
        get() = field
        set(value) {
            field = value
            notifyPropertyChanged(380)
        }

    var isSonos = true
        @Bindable
        get() = field
        set(value) {
            field = value
            notifyPropertyChanged(180)
        }

    var isGalaxy = true
        @Bindable
        get() = field
        set(value) {
            field = value
            notifyPropertyChanged(174)
        }

    /**
     * Starts as a zero-state page built from the still-undefined model and colour. The setter
     * ignores equal values, so entering the colour page starts the preview only on a real change.
     */
    var currentPage: QuickGuidePage = getZeroStatePage()
        @Bindable
        get() = field
        set(value) {
            if (field != value) {
                field = value
                // Check if we're entering the ChooseSmartRingColor page
                if (value.id == QuickGuideId.ChooseSmartRingColor) {
                    // The preview runs only while connected; navigateBack stops it when leaving
                    // this page backwards.
                    startSmartRingColorPreview()
                }
                notifyPropertyChanged(77)
            }
        }

    var isM10Enabled = false
        set(value) {
            field = value
            notifyPropertyChanged(181)
        }

    /**
     * The equality check keeps repeated emissions that build an equal list from notifying bindings
     * again.
     */
    var pages: List<QuickGuidePage> = emptyList()
        @Bindable
        get() = field
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(270)
            }
        }
    var connectionState: ConnectionState? = null
        @Bindable
        get() = field
        set(value) {
            field = value
            notifyPropertyChanged(70)
        }

    var appColorResourceId = R.color.transparent
        @Bindable
        get() = field
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(371)
            }
        }

    /**
     * Caches the latest connection state so the isGattConnected checks read it synchronously; it
     * stays null until the first emission after onResume.
     */
    private val connectionObserver = Observer<ConnectionState> {
        connectionState = it
    }

    /**
     * The emitted Int carries nothing; it only triggers a rebuild.
     */
    private val pagesObserver = object : Observer<Int> {
        override fun onChanged(value: Int) {
            refreshPages()
        }

        fun refreshPages() {
            // Reads fields that the combiner updated just before emitting, so the pages match the
            // latest brush and metadata.
            pages = quickGuidePageBuilder.buildPages(
                brushType,
                sonosModel,
                sonosColor
            )
        }
    }

    /**
     * Updates this view model's fields as a side effect and always emits 0. Brush flags are
     * reassigned only when the device type changes, so repeats for the same type fire no
     * notifications. A null brush or null metadata leaves the earlier values in place.
     */
    private val brushInfoLiveData =
        LiveDataCombineLatest2(
            deviceInteractor.brushData,
            deviceInteractor.savedSonosMetadata
        ) { brush: Brush?, metadata: SonosMetadata? ->

            brush?.let {
                if (it.deviceType != brushType) {
                    brushType = it.deviceType
                    isSonos = it.isSonos()
                    isGalaxy = it.isGalaxy()
                }
            }

            metadata?.let {
                sonosColor = it.color
                sonosModel = it.model
                // Only the M10 model switches the handle image in getHandleImageResId.
                isM10Enabled = it.model == SonosMetadata.Model.M10
            }
            0
        }

    fun navigateBackToDetails() {
        Timber.d("navigateBackToDetails called from ViewModel")
        navigationEvent.postValue(ViewNavigation.Details)
    }

    /**
     * Writes the choice to three places: the bound resource id, the stored preference and the
     * brush itself.
     */
    fun saveColors(appColorResourceId: Int, appColor: Int, brushColor: Int) {
        this.appColorResourceId = appColorResourceId
        oralBPreferences.setRingColor(appColor)
        deviceInteractor.setSmartRingColor(brushColor)
    }

    /**
     * Requests brush settings from the device only while the GATT link is up; when disconnected it
     * does nothing.
     */
    fun stopSmartRingColorPreview() {
        if (connectionState.isGattConnected()) {
            deviceInteractor.requestBrushSettings()
        }
    }
    fun startSmartRingColorPreview() {
        if (connectionState.isGattConnected()) {
            deviceInteractor.triggerBrushSync()
        }
    }
    /**
     * For example, with pageIndex 1, selectPage(2) sets currentPage to pages[2]. An index outside
     * pages throws. Repeating the current index does nothing, even if currentPage has since moved
     * to the zero-state or complete page.
     */
    fun selectPage(value: Int) {
        if (pageIndex != value) {
            pageIndex = value
            currentPage = pages[value]
            notifyPropertyChanged(414)
        }
    }

    fun navigateBack() {

        // Complete and ZeroState are not entries in pages. Going back from Complete returns to the
        // last real page (the zero state for a brush without pages, where Next came from), and
        // going back from the first page returns to the zero state.
        if (currentPage.id == QuickGuideId.Complete) {
            currentPage = pages.lastOrNull() ?: getZeroStatePage()
        } else if (pageIndex == 0) {
            currentPage = getZeroStatePage()
        } else {
          // Leaving the colour page backwards ends the preview before the view moves.
          if (currentPage.id == QuickGuideId.ChooseSmartRingColor) {
              stopSmartRingColorPreview()
          }
            navigationEvent.postValue(ViewNavigation.Backward)
        }
    }

    /**
     * With three pages: from the zero state it jumps to pages[0]; at pageIndex 2 it switches to
     * the complete page; at index 0 or 1 it posts Forward.
     */
    fun navigateForward() {
        if (currentPage.id == QuickGuideId.ZeroState) {
            // A brush without pages goes on to the Complete page, as onContinueClicked does.
            currentPage = pages.getOrElse(0) { getCompletePage() }
        } else if (pageIndex == pages.size - 1) {
            currentPage = getCompletePage()
        } else {
            navigationEvent.postValue(ViewNavigation.Forward)
        }
    }

    /**
     * From the zero state, Continue enters the guide here; on any other page the view decides what
     * Continue does.
     */
    fun onContinueClicked() {
        if (currentPage.id == QuickGuideId.ZeroState) {
            currentPage = pages.getOrElse(0) { getCompletePage() }
        } else {
            navigationEvent.postValue(ViewNavigation.Continue)
        }
    }

    /**
     * True on exactly the two pages that are not entries in pages.
     */
    @Bindable
    fun isZeroStateOrComplete(): Boolean {
        return currentPage.id == QuickGuideId.ZeroState || currentPage.id == QuickGuideId.Complete
    }

    @Bindable
    fun getDescriptionResId(): Int {
        // Brushes that are not Sonos always show the outro text, whatever the page.
        return if (isSonos) currentPage.description else R.string.quickguide_outro_description
    }

    /**
     * Pairs with onResume: both observers were added with observeForever, so without removal they
     * would keep updating this view model while paused.
     */
    fun onPause() {
       deviceInteractor.connected.removeObserver(connectionObserver)
       brushInfoLiveData.removeObserver(pagesObserver)
    }

    /**
     * Each resume restarts at the zero state. Because the observers are added after the reset, a
     * value the streams already hold rebuilds pages and sets connectionState on top of that state.
     */
    fun onResume() {
        selectPage(0)
        currentPage =
            getZeroStatePage()

        deviceInteractor.connected.observeForever(connectionObserver)
        brushInfoLiveData.observeForever(pagesObserver)

    }

    @Bindable
    fun getDescriptionTwoResId(): Int {
        // The text depends on the connection and brush family; while disconnected, every brush
        // gets the same string.
        return if (connectionState.isGattConnected()) {
            if (isGalaxy) {
                R.string.quickguide_galaxy_smart_ring_connected_description_1
            } else {
                R.string.quickguide_stargate_smart_ring_connected_description_1
            }
        } else {
            R.string.quickguide_galaxy_smart_ring_disconnected_description_1
        }
    }

    @Bindable
    fun getDescriptionOneResId(): Int {
        return if (connectionState.isGattConnected()) {
            if (isGalaxy) {
                R.string.quickguide_galaxy_smart_ring_connected_description_2
            } else {
                R.string.quickguide_stargate_smart_ring_connected_description_2
            }
        } else {
            R.string.quickguide_galaxy_smart_ring_disconnected_description_2
        }
    }


    @Bindable
    fun getHandleImageResId(): Int {
        // The M10 image depends on metadata already delivered by the combined stream; until then
        // the default image is used.
        if (isM10Enabled == true) {
            return R.drawable.quick_guide_handle_smart_ring_m10_custom_large
        } else {
            return R.drawable.quick_guide_handle_smart_ring_custom_large
        }
    }

    /**
     * Accepting privacy is what counts as user progress here.
     */
    fun hasUserProgress(): Boolean {
        return userRepository.isPrivacyAccepted()
    }

    fun hasSeenQuickGuide(): Boolean {
        return oralBPreferences.extraFirstTime
    }
    /**
     * Either being logged in or having location enabled is enough.
     */
    fun isUserSetUp(): Boolean {
        return userRepository.isLoggedIn() || userRepository.isLocationEnabled()
    }

    fun navigateToContinue() {
        navigationEvent.postValue(ViewNavigation.Continue)
    }


    @Bindable
    fun isAuthAvailable() = authAvailabilityUseCase.isAuthAvailable()

    @Bindable
    fun getCtaTextResId(): Int {
        return if (currentPage.id == QuickGuideId.ZeroState) {
            R.string.cta_tell_me_more
        } else {
            R.string.dialog_action_continue
        }
    }

    /**
     * Before the combined stream delivers data, this resolves from UNKNOWN type and UNDEFINED
     * model and colour.
     */
    fun getBrushColorResId(): Int {
        return brushType.getBrushHandleDrawable(sonosModel, sonosColor)
    }

    @Bindable
    fun getRingResourceId(): Int {
        // Chooses the logo from whether the interactor reports brush mode as supported.
        return ResourceConstants.getLogoIconRes(deviceInteractor.isBrushModeSupported())
    }

    /**
     * Built on each call from the current model and colour, so it is never part of pages and
     * reflects the metadata at the time it is called.
     */
    fun getCompletePage(): QuickGuidePage {
        return quickGuidePageBuilder.createPage(
            sonosModel,
            sonosColor,
            QuickGuideId.Complete
        )
    }

    fun getZeroStatePage(): QuickGuidePage {
        return quickGuidePageBuilder.createPage(
            sonosModel,
            sonosColor,
            QuickGuideId.ZeroState
        )
    }

    fun isCompleteAndConnected(): Boolean {
        return currentPage.id == QuickGuideId.Complete && connectionState.isGattConnected()
    }

    /**
     * True on any page taken from the built list.
     */
    fun isInProgress(): Boolean {
        return currentPage.id != QuickGuideId.ZeroState && currentPage.id != QuickGuideId.Complete
    }

    fun isNotComplete(): Boolean {
        return currentPage.id != QuickGuideId.Complete
    }

    /**
     * False while connectionState is still null before the first emission, as with the other GATT
     * checks.
     */
    fun isConnected(): Boolean {
        return connectionState.isGattConnected()
    }
}
