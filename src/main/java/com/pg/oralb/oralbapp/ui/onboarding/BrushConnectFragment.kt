/*
 * Runs the onboarding screen where the user finds and confirms a brush, a charger or both, driven
 * by an activity-scoped BrushConnectViewModel. Navigation events from the view model decide what
 * happens next: CheckPhoneSettings checks Bluetooth, permissions and location before starting a
 * search, and NextScreen is sent on to routeByState. View states from the view model go to
 * handleViewState, which rewrites the texts, styles and click actions of the two shared buttons
 * and plays the matching Lottie animation through OnboardingLottieAnimation. The dialogs are built
 * in onAttach. Listeners are added in onResume and removed in onPause. The resumeFromSettings flag
 * carries over between resumes, so the settings check runs again after the user comes back.
 */
package com.pg.oralb.oralbapp.ui.onboarding

import android.animation.Animator
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.databinding.Observable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import codes.alchemy.oralb.blesdk.devices.model.Charger
import com.airbnb.lottie.LottieImageAsset
import com.pg.oralb.oralbapp.BaseFragment
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.bluetooth.OralBBluetoothManager
import com.pg.oralb.oralbapp.data.onboarding.IoSenseTroubleshootingCarouselContent
import com.pg.oralb.oralbapp.databinding.FragmentBrushConnectBinding
import com.pg.oralb.oralbapp.ui.NavigationEvent
import com.pg.oralb.oralbapp.ui.components.dialogs.BluetoothDisabledDialog
import com.pg.oralb.oralbapp.ui.components.dialogs.FullModalDialog
import com.pg.oralb.oralbapp.ui.components.dialogs.ModalDialog
import com.pg.oralb.oralbapp.ui.viewBinding
import com.pg.oralb.oralbapp.util.InternetAvailability
import com.pg.oralb.oralbapp.util.InternetAvailabilityUtility
import com.pg.oralb.oralbapp.util.SystemUtils
import com.pg.oralb.oralbapp.util.extensions.navigateFromFragment as navigate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * Lifecycle order matters here. onAttach builds the dialogs and onCreate subscribes to navigation
 * events. onViewCreated creates the lateinit animation and sets up the binding, and onResume and
 * onPause attach and detach the listeners that use them.
 */
class BrushConnectFragment : BaseFragment(R.layout.fragment_brush_connect) {
    companion object {
        /**
         * Keys into the dialogs map. onAttach stores one dialog under each key, and later code
         * looks them up by these names.
         */
        private const val DIALOG_BLUETOOTH_ENABLE = "DIALOG_BLUETOOTH_ENABLE"
        private const val DIALOG_BLUETOOTH_TROUBLE = "DIALOG_BLUETOOTH_TROUBLE"
        private const val DIALOG_BLUETOOTH_CONNECT_TO_CHARGER_TROUBLE =
            "DIALOG_BLUETOOTH_CONNECT_TO_CHARGER_TROUBLE"
    }

    /**
     * fromBottomNav and fromRefillReminders choose the routing branch in routeByState and
     * navigateAfterBrushFound. They are also passed on unchanged to the permissions screen.
     */
    private val args: BrushConnectFragmentArgs by navArgs()
    /**
     * Scoped to the hosting activity, so the same instance and its view state outlive this
     * fragment's view. This includes trips to the permissions screen and back.
     */
    private val viewModel: BrushConnectViewModel by activityViewModel()
    private val binding: FragmentBrushConnectBinding by viewBinding(FragmentBrushConnectBinding::bind)
    /**
     * Assigned in onViewCreated. onResume, onPause, the property callback and the navigation
     * handler all use it, so none of them may run before the view exists.
     */
    private lateinit var onboardingLottieAnimation: OnboardingLottieAnimation
    /**
     * Set to true by any view state other than ZeroState, or when a Bluetooth dialog sends the
     * user to system settings. While it is true, every onResume calls navigateToPhoneSettings
     * again so the checks are repeated.
     */
    private var resumeFromSettings: Boolean = false
    /**
     * Built in onAttach with this fragment. It is used only on Android 12 and later to request
     * Bluetooth runtime permissions.
     */
    private lateinit var bluetoothManager: OralBBluetoothManager

    /**
     * Filled once per attach with the three dialogs, so each is created once and reused for every
     * later show().
     */
    private val dialogs = HashMap<String, ModalDialog>()
    /**
     * Kept in a field so the same instance can be removed in onPause. It is registered with
     * observeForever, which is not tied to a lifecycle. Only a true value shows the charger
     * pairing trouble dialog; false is ignored.
     */
    private val chargerTroubleObserver = Observer<Boolean> {
        if (it) {
            dialogs[DIALOG_BLUETOOTH_CONNECT_TO_CHARGER_TROUBLE]?.show()
        }
    }

    /**
     * The dialogs are created here, so Bluetooth availability is read once per attach. The enable
     * dialog variant stays fixed until the fragment is attached again.
     */
    override fun onAttach(context: Context) {
        bluetoothManager = OralBBluetoothManager(this)
        dialogs[DIALOG_BLUETOOTH_ENABLE] = getBluetoothEnableDialog()
        dialogs[DIALOG_BLUETOOTH_TROUBLE] = getBluetoothTroubleModal()
        dialogs[DIALOG_BLUETOOTH_CONNECT_TO_CHARGER_TROUBLE] = createConnectToChargerTroubleDialog()

        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Observed with the fragment itself as owner, because this runs in onCreate before any
        // view lifecycle exists.
        viewModel.navigationEvent.observeNavigation(this, object : NavigationEvent.NavigationObserver<BrushConnectViewModel.ViewNavigation> {
            override fun onNavigationEvent(event: BrushConnectViewModel.ViewNavigation) {
                when (event) {
                    BrushConnectViewModel.ViewNavigation.NextScreen -> {
                        routeByState()
                    }
                    // The checks run in order. Bluetooth must be on first. On API 31 and later,
                    // Bluetooth permissions are requested next. Below that, GPS must be on and
                    // location permission granted. A failed GPS or permission check opens the same
                    // permissions screen, and only the last branch starts a search directly.
                    BrushConnectViewModel.ViewNavigation.CheckPhoneSettings -> {
                        if (!SystemUtils.isBluetoothEnabled(requireContext())) {
                            dialogs[DIALOG_BLUETOOTH_TROUBLE]?.show()
                        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                            // The second callback value is ignored. handlePermissionResponse
                            // starts the search only when the permission state is true.
                            bluetoothManager.requestPermissions { permissionState, _ ->
                                handlePermissionResponse(permissionState)
                            }
                        } else {
                            if (!SystemUtils.isGpsEnabled(requireContext())) {
                                navigateToPermissions()
                            } else if (!SystemUtils.hasLocationPermissions(requireContext())) {
                                navigateToPermissions()
                            } else {
                                viewModel.startSearch()
                            }
                        }
                    }
                    // Coming back from the brush-found step replays the fade-in from onViewCreated
                    // so the search animation starts over.
                    BrushConnectViewModel.ViewNavigation.BackFromBrushFound -> {
                        onboardingLottieAnimation.showFadeIn()
                    }
                    else -> {}
                }
            }
        })
    }

    /**
     * Undoes what onResume registered. Without removing the observeForever observer, the trouble
     * dialog could still be shown while the fragment is paused or gone.
     */
    override fun onPause() {
        super.onPause()
        viewModel.removeOnPropertyChangedCallback(propertyCallback)
        onboardingLottieAnimation.pause()
        viewModel.onPause()
        viewModel.pairingLiveData.removeObserver(chargerTroubleObserver)
    }

    /**
     * The screen is reset to the zero state on every resume, before viewModel.onResume runs. Any
     * state that arrives afterwards through the observer redraws from that base.
     */
    override fun onResume() {
        super.onResume()
        logFirebaseScreenView("Brush Connect")
        viewModel.viewState.addObserver { handleViewState(it) }
        viewModel.addOnPropertyChangedCallback(propertyCallback)
        setLightIconsSonosBlack()
        showZeroState()
        viewModel.onResume()
        // After a non-zero state or a return from Bluetooth settings, the phone settings path runs
        // again without waiting for the user to tap Start.
        if (resumeFromSettings) {
            viewModel.navigateToPhoneSettings()
        }
        // Checked on every resume, so the enable dialog comes back each time the user returns with
        // Bluetooth still off.
        if (!SystemUtils.isBluetoothEnabled(requireContext())) {
            dialogs[DIALOG_BLUETOOTH_ENABLE]?.show()
        }

        // Paired with the removeObserver call in onPause. Each resume registers the observer once
        // and each pause removes it.
        viewModel.pairingLiveData.observeForever(chargerTroubleObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must be created before anything calls setImageAssetDelegate, showFadeIn or the lifecycle
        // methods that use this lateinit field.
        onboardingLottieAnimation = OnboardingLottieAnimation(binding.brushFoundAnimation, requireContext())
        setLightIconsSonosBlack()

        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        // Every image the Lottie view asks for is supplied by loadImageAsset.
        onboardingLottieAnimation.animationView.setImageAssetDelegate {
            loadImageAsset(it)
        }
        onboardingLottieAnimation.showFadeIn()

        // The composition is released with the view tree's lifecycle, so the carousel does not
        // outlive the fragment's view.
        binding.composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        binding.composeView.setContent {
            // The carousel watches pageIndex. A tap on containerLayout sets it to true.
            InformationCarousel(IoSenseTroubleshootingCarouselContent, pageIndex)
        }

        binding.containerLayout.setOnClickListener {
            pageIndex.value = true
        }
    }

    /**
     * Starts as false and is only ever set to true, by a tap on containerLayout. It is passed to
     * InformationCarousel.
     */
    private val pageIndex = MutableLiveData<Boolean>(false)

    /**
     * Dispatches on raw data-binding property ids. Id 378 only recolors the animation. Id 379
     * recolors it and may also restart the brush-found reveal through onSonosMetadataChanged. Any
     * other id is ignored.
     */
    private val propertyCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable, propertyId: Int) {
            // Data binding property ids
            when (propertyId) {
                378 ->
                    onboardingLottieAnimation.setSonosColor(viewModel.sonosMetadata?.color)
                379 ->
                    onSonosMetadataChanged()
            }
        }
    }

    /**
     * Late metadata can change both the color and the asset the reveal uses. The reveal is
     * therefore rerun, but only while the state is BrushFound or IOSenseBundleFound.
     */
    fun onSonosMetadataChanged() {
        onboardingLottieAnimation.setSonosColor(viewModel.sonosMetadata?.color)
        if (viewModel.viewState.currentViewState == BrushConnectViewState.ViewState.BrushFound ||
                viewModel.viewState.currentViewState == BrushConnectViewState.ViewState.IOSenseBundleFound) {
            brushFound()
        }
    }

    /**
     * Does nothing unless a new brush, a Sonos or Stargate device, or a bundle was found. Clearing
     * the new-brush flag stops a later call, such as one after a metadata change, from passing on
     * that condition again. Example: a new brush with no Stargate charger starts the Comino test
     * if supported, clears the flag, shows the brush reveal and moves straight to
     * showSenseOrBrushStep(false).
     */
    private fun brushFound() {
        if (viewModel.isNewBrushFound() || viewModel.isSonosOrStargate() || viewModel.isBundleFound()) {
            viewModel.startCominoTestIfSupported(requireContext())
            if (viewModel.isNewBrushFound()) {
                viewModel.clearNewBrushFound()
            }
            // True means the charger reveal is shown, false the brush reveal.
            showBrushReveal(viewModel.isSonosOrStargate())
            if (viewModel.isStargateChargerSelected()) {
                onboardingLottieAnimation.playStgRevealStart()
                // Waits for the Stargate reveal start to finish before moving on. The listener
                // removes itself only if the state is still BrushFound when an animation ends.
                // Otherwise it stays attached and checks again at the next end.
                onboardingLottieAnimation.animationView.addAnimatorListener(object : Animator.AnimatorListener {

                    override fun onAnimationStart(animation: Animator) {
                        // no op
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        if (viewModel.viewState.currentViewState == BrushConnectViewState.ViewState.BrushFound) {
                            onboardingLottieAnimation.animationView.removeAnimatorListener(this)
                            showBrushReveal(viewModel.isSonosOrStargate())
                            viewModel.showSenseOrBrushStep(viewModel.isSonosOrStargate())
                        }
                    }

                    override fun onAnimationCancel(animation: Animator) {
                        // no op
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                        // no op
                    }
                })
            } else {
                viewModel.showSenseOrBrushStep(viewModel.isSonosOrStargate())
            }
        }
    }

    /**
     * The charger reveal takes selectedCharger. The brush reveal takes the device type of
     * selectedBrush, which may be null. Both receive the metadata and whether a Sonos brush is
     * selected.
     */
    private fun showBrushReveal(isChargerReveal: Boolean) {
        if (isChargerReveal) {
            onboardingLottieAnimation.showCharger(viewModel.selectedCharger, viewModel.sonosMetadata, viewModel.isSonosBrushSelected())
        } else {
            onboardingLottieAnimation.showBrush(viewModel.sonosMetadata, viewModel.selectedBrush?.deviceType, viewModel.isSonosBrushSelected())
        }
    }

    /**
     * With a Stargate charger, the Sonos reveal waits for the Stargate start animation to end and
     * then runs with true. The listener removes itself on that first end, so it fires once. Any
     * other charger, or none, shows the reveal at once with false.
     */
    private fun showIOReveal() {
        val setupIOReveal: (isStargatePairedToBundle: Boolean) -> Unit = { isStargatePairedToBundle ->
            showSonosReveal(isStargatePairedToBundle)
        }

        // Special handling for Stargate
        if (viewModel.selectedCharger?.deviceType == Charger.Type.STARGATE) {
            onboardingLottieAnimation.playStgRevealStart()
            onboardingLottieAnimation.animationView.addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {
                    // no op
                }

                override fun onAnimationEnd(animation: Animator) {
                    onboardingLottieAnimation.animationView.removeAnimatorListener(this)
                    setupIOReveal(true)
                }

                override fun onAnimationCancel(animation: Animator) {
                    // no op
                }

                override fun onAnimationStart(animation: Animator) {
                    // no op
                }
            })
        } else {
            setupIOReveal(false)
        }
    }

    /**
     * Example: true gives the charger reveal followed by playSonosRevealEnd, and false gives the
     * brush reveal followed by playSonosRevealStart. The IOSense title is chosen by
     * isStargateBundle, not by the parameter.
     */
    private fun showSonosReveal(isStargatePairedToBundle: Boolean) {
        // showIOSenseFound runs afterwards and overwrites these texts, styles and click listeners,
        // so the IOSense version is what the user sees.
        showBasicRevealEnd()
        showIOSenseFound(viewModel.isStargateBundle())
        setDarkIconsGrey1()
        showBrushReveal(isStargatePairedToBundle)
        if (isStargatePairedToBundle) {
            showBrushReveal(true)
            onboardingLottieAnimation.playSonosRevealEnd()
        } else {
            showBrushReveal(false)
            onboardingLottieAnimation.playSonosRevealStart()
        }
        // Makes routeByState go through navigateAfterBrushFound, unless the Stargate branch or the
        // Skip state applies first. showZeroState sets it back to false.
        viewModel.manualRetryEnabled = true
    }

    /**
     * Used for the model reveals that are not IO, namely NonPD, Genius and Genius without mode
     * display.
     */
    private fun showBrushModelReveal() {
        showBasicRevealEnd()
        onboardingLottieAnimation.playBasicRevealStart()
    }

    /**
     * Sets up the confirm step. Yes plays the end animation, navigates and hides both buttons. No
     * asks the view model to go back to the search.
     */
    private fun showBasicRevealEnd() {
        binding.bodyText.setTextAppearance(R.style.H3SonosBlueStart)
        binding.bodyText.setText(R.string.we_found_a_brush)
        binding.headlineText.setTextAppearance(R.style.T5Grey2Start)
        binding.headlineText.setText(R.string.please_confirm_to_continue)
        binding.secondaryButton.setTextAppearance(R.style.ButtonLargeSonosBlueTextSonosBlack)
        binding.secondaryButton.setText(R.string.button_label_yes_go_ahead)
        binding.secondaryButton.setOnClickListener {
            onboardingLottieAnimation.playBasicRevealEnd()
            viewModel.navigateToNextScreen(requireContext())

            // Hidden buttons get no clicks, so a second tap cannot start navigation twice.
            binding.secondaryButton.visibility = View.GONE
            binding.primaryButton.visibility = View.GONE
        }
        binding.primaryButton.setTextAppearance(R.style.ButtonSmallTransparentTextIndicatorBlue)
        binding.primaryButton.setText(R.string.button_label_no_search_again)
        binding.primaryButton.setOnClickListener {
            viewModel.onBackFromBrushFound()
        }
    }

    private fun showIOSenseFound(isStargatePairedToBundle: Boolean) {
        binding.bodyText.setTextAppearance(R.style.H3SonosBlue2Start)
        // The title comes from HTML resources and is parsed in compact mode. The Stargate bundle
        // title and the IO brush question are the two choices.
        binding.bodyText.text =
                Html.fromHtml(
                        getString(if (isStargatePairedToBundle) R.string.iosense_found_title else R.string.is_this_your_io_brush_html),
                        Html.FROM_HTML_MODE_COMPACT
                )
        binding.headlineText.setTextAppearance(R.style.T5OralBBlueStart)
        binding.headlineText.setText(R.string.please_confirm_to_continue)
        binding.secondaryButton.setTextAppearance(R.style.ButtonLargeSonosBlueTextWhite)
        binding.secondaryButton.setText(R.string.button_label_yes_go_ahead)
        binding.secondaryButton.setOnClickListener {
            // binding.viewModel was set in onViewCreated. The Stargate end animation is played
            // when a Stargate charger is selected; otherwise the Sonos end animation plays.
            when (binding.viewModel!!.isStargateChargerSelected()) {
                true -> onboardingLottieAnimation.playStgRevealEnd()
                else -> onboardingLottieAnimation.playSonosRevealEnd()
            }
            viewModel.navigateToNextScreen(requireContext())

            binding.secondaryButton.visibility = View.GONE
            binding.primaryButton.visibility = View.GONE
        }
        binding.primaryButton.setTextAppearance(R.style.ButtonSmallTransparentTextOralBBlue)
        binding.primaryButton.setText(R.string.button_label_no_search_again)
        binding.primaryButton.setOnClickListener {
            viewModel.onBackFromBrushFound()
        }
    }

    /**
     * Used for IOSenseVerifyChargerBrushPaired and BrushSearchCharger. Both show the connect text
     * with a cancel button and start the scan timeout.
     */
    private fun showFindingBrush() {
        setupConnectCancel()
    }

    /**
     * Only the body, headline and primary button are changed. The secondary button keeps whatever
     * text and action the previous state gave it.
     */
    private fun showScanning() {
        binding.bodyText.setTextAppearance(R.style.H3SonosWhiteStart)
        binding.bodyText.setText(R.string.connect)
        binding.headlineText.setTextAppearance(R.style.T5Grey2Start)
        binding.headlineText.setText(R.string.press_power_button_to_connect)
        binding.primaryButton.setTextAppearance(R.style.ButtonSmallTransparentTextGrey3)
        binding.primaryButton.setText(R.string.cancel)
        binding.primaryButton.setOnClickListener {
            viewModel.stopSearch()
        }
        onboardingLottieAnimation.showSearching()
    }

    /**
     * Clearing manualRetryEnabled keeps routeByState out of the manual-retry branch until a reveal
     * sets it again. Start asks the view model to go to phone settings, and Skip ends setup.
     */
    private fun showZeroState() {
        viewModel.manualRetryEnabled = false
        onboardingLottieAnimation.clearImages()
        binding.bodyText.setTextAppearance(R.style.H3SonosWhiteStart)
        binding.bodyText.setText(R.string.hello)
        binding.headlineText.setTextAppearance(R.style.T5Grey2Start)
        binding.headlineText.setText(R.string.how_to_connect)
        binding.footnoteText.visibility = View.GONE
        binding.secondaryButton.setTextAppearance(R.style.ButtonLargeSonosBlueTextSonosBlack)
        binding.secondaryButton.setText(R.string.start)
        binding.secondaryButton.setOnClickListener {
            viewModel.navigateToPhoneSettings()
        }
        binding.primaryButton.setTextAppearance(R.style.ButtonSmallTransparentTextWhite)
        binding.primaryButton.setText(R.string.skip_for_now)
        binding.primaryButton.setOnClickListener {
            viewModel.skipSetup()
        }
    }

    /**
     * A listener is added only when a charger is selected without a brush. It fires on animation
     * repeats, not ends. At the first repeat where the state is IOSenseChargerFound or
     * ChargerSearchBrush, it switches to the finding-brush view and removes itself. The listener
     * is attached before showFoundCharger starts playing.
     */
    private fun showIOSenseChargerFound() {
        if (viewModel.selectedBrush == null && viewModel.selectedCharger != null) {
            onboardingLottieAnimation.animationView.addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    // no op
                }

                override fun onAnimationEnd(animation: Animator) {
                    // no op
                }

                override fun onAnimationCancel(animation: Animator) {
                    // no op
                }

                override fun onAnimationRepeat(animation: Animator) {
                    if (viewModel.viewState.currentViewState == BrushConnectViewState.ViewState.IOSenseChargerFound ||
                            viewModel.viewState.currentViewState == BrushConnectViewState.ViewState.ChargerSearchBrush) {
                        showFindingBrushAfterCharger()
                        onboardingLottieAnimation.animationView
                                .removeAnimatorListener(this)
                    }
                }
            })
        }
        onboardingLottieAnimation.showFoundCharger()
    }

    /**
     * Does the same as setupConnectCancel and also starts the finding-brush animation. The scan
     * timeout starts once the switch happens.
     */
    private fun showFindingBrushAfterCharger() {
        onboardingLottieAnimation.showFindingBrush()
        binding.bodyText.setTextAppearance(R.style.H3SonosWhiteStart)
        binding.bodyText.setText(R.string.connect)
        binding.primaryButton.setTextAppearance(R.style.ButtonSmallTransparentTextGrey3)
        binding.primaryButton.setText(R.string.cancel)
        binding.primaryButton.setOnClickListener {
            viewModel.stopSearch()
        }
        viewModel.startScanTimeout()
    }

    /**
     * Example: ChargerFoundBrushNotFoundTryAgain shows brush-not-found.
     * BrushFoundChargerNotFoundTryAgain and ChargerFoundBrushNotPairedToChargerTryAgain show
     * charger-not-found. NotFoundTryAgain and BrushFoundSonosMetadataNotReceived fall through to
     * showFound.
     */
    private fun showRetryState() {
        viewModel.onRetryShown()
        binding.secondaryButton.setTextAppearance(R.style.ButtonLargeSonosBlueTextSonosBlack)
        binding.secondaryButton.setText(R.string.try_again)
        binding.secondaryButton.setOnClickListener {
            viewModel.retrySearch()
        }
        binding.primaryButton.setTextAppearance(R.style.ButtonSmallTransparentTextWhite)
        binding.primaryButton.setText(R.string.skip_for_now)
        binding.primaryButton.setOnClickListener {
            viewModel.skipSetup()
        }
        when (viewModel.viewState.currentViewState) {
            BrushConnectViewState.ViewState.ChargerFoundBrushNotFoundTryAgain -> {
                onboardingLottieAnimation.showBrushNotFound()
            }
            BrushConnectViewState.ViewState.BrushFoundChargerNotFoundTryAgain -> {
                onboardingLottieAnimation.showChargerNotFound()
            }
            BrushConnectViewState.ViewState.ChargerFoundBrushNotPairedToChargerTryAgain -> {
                onboardingLottieAnimation.showChargerNotFound()
            }
            else -> onboardingLottieAnimation.showFound()
        }
    }

    /**
     * The flag is set before the activity check, so even a state that is then ignored still makes
     * the next resume repeat the settings check.
     */
    private fun handleViewState(viewStateEvent: BrushConnectViewState.ViewState) {
        if (viewStateEvent != BrushConnectViewState.ViewState.ZeroState) {
            resumeFromSettings = true
        }

        // The activity's fragment manager and its list are never null when an activity is present,
        // so this returns only when the fragment has no activity.
        activity?.supportFragmentManager?.fragments ?: return
        when (viewStateEvent) {
            BrushConnectViewState.ViewState.ZeroState -> showZeroState()
            BrushConnectViewState.ViewState.BrushFound -> brushFound()
            BrushConnectViewState.ViewState.ShowBrushModelIO -> showIOReveal()
            BrushConnectViewState.ViewState.IOSenseChargerFound -> showIOSenseChargerFound()
            // A Skip state ends setup in the same way as the skip button.
            BrushConnectViewState.ViewState.Skip -> viewModel.skipSetup()
            BrushConnectViewState.ViewState.IOSenseBundleFound -> showIOReveal()
            BrushConnectViewState.ViewState.Scanning -> showScanning()
            BrushConnectViewState.ViewState.IOSenseVerifyChargerBrushPaired, BrushConnectViewState.ViewState.BrushSearchCharger
            ->
                showFindingBrush()
            BrushConnectViewState.ViewState.ShowBrushModelNonPD, BrushConnectViewState.ViewState.ShowBrushModelGeniusNoModeDisplay,
            BrushConnectViewState.ViewState.ShowBrushModelGenius -> showBrushModelReveal()
            BrushConnectViewState.ViewState.NotFoundTryAgain,
            BrushConnectViewState.ViewState.ChargerFoundBrushNotFoundTryAgain,
            BrushConnectViewState.ViewState.BrushFoundChargerNotFoundTryAgain,
            BrushConnectViewState.ViewState.BrushFoundSonosMetadataNotReceived,
            BrushConnectViewState.ViewState.ChargerFoundBrushNotPairedToChargerTryAgain -> showRetryState()
            // No UI change for other states
            else -> {}
        }
    }

    /**
     * The three values are read before clearOnboardingState, so the branches below use them as
     * they were before the clear. The first matching branch wins. Example: a Stargate charger in
     * the Skip state skips the first two branches. It then goes to devices if fromBottomNav is
     * set, or otherwise on to the later checks.
     */
    private fun routeByState() {
        val isFromManualRetry = viewModel.manualRetryEnabled
        val isStargateCharger = viewModel.isStargateChargerSelected()
        val isBrushConnected = viewModel.selectedBrush != null

        viewModel.clearOnboardingState()
        when {
            isStargateCharger && viewModel.viewState.currentViewState != BrushConnectViewState.ViewState.Skip ->
                navigateToAddWifi()
            isFromManualRetry && viewModel.viewState.currentViewState != BrushConnectViewState.ViewState.Skip ->
                navigateAfterBrushFound(isBrushConnected)
            args.fromBottomNav ->
                navigateToDevicesWithDelay(isBrushConnected)
            args.fromRefillReminders ->
                navigateToBrushRefillWithDelay()
            // When a charger retry is pending, the view model is reset before the delayed move to
            // the home screen.
            viewModel.isBrushSupported() -> {
                if (viewModel.isChargerRetryState()) {
                    viewModel.resetAndRefresh()
                }
                navigateToHomeWithDelay()
            }
            viewModel.isChargerVerifyState() ->
                navigateToAppFeatures()
            // When a retry is pending, pending metadata leads to app features; otherwise the terms
            // screen opens.
            viewModel.isRetryState() -> {
                when (viewModel.isSonosMetadataPending()) {
                    true -> {
                        navigateToAppFeatures()
                    }
                    else -> {
                        navigateToTerms()
                    }
                }
            }
            // Pending metadata without a retry decides between register and app features based on
            // an internet check.
            viewModel.isSonosMetadataPending() -> navigateToNextAgreedToTerms()
            else -> navigateToRegister()
        }
    }

    /**
     * Reached only in the manual-retry case. The entry flags still take priority, and only when
     * neither is set does the quick guide open.
     */
    private fun navigateAfterBrushFound(isBrushConnected: Boolean) {
        when {
            args.fromBottomNav -> navigateToDevicesWithDelay(isBrushConnected)
            args.fromRefillReminders -> navigateToBrushRefillWithDelay()
            else -> navigateToQuickGuide()
        }
    }

    /**
     * Both entry flags are forwarded, so the permissions screen gets the same routing context this
     * fragment was opened with.
     */
    private fun navigateToPermissions() {
        navigate(
            R.id.action_connectBrushFragment_to_permissionFragment,
            bundleOf(
                "fromBottomNav" to args.fromBottomNav,
                "fromRefillReminders" to args.fromRefillReminders
            )
        )
    }

    /**
     * The cancel button stops the search. The scan timeout starts every time this view is shown.
     */
    private fun setupConnectCancel() {
        binding.bodyText.setTextAppearance(R.style.H3SonosWhiteStart)
        binding.bodyText.setText(R.string.connect)
        binding.primaryButton.setTextAppearance(R.style.ButtonSmallTransparentTextGrey3)
        binding.primaryButton.setText(R.string.cancel)
        binding.primaryButton.setOnClickListener {
            viewModel.stopSearch()
        }
        viewModel.startScanTimeout()
    }

    /**
     * Retry hides the dialog before starting a new search, so the dialog is gone while scanning.
     */
    private fun createConnectToChargerTroubleDialog() =
        FullModalDialog(dialogManager, requireContext()).apply {
            setTitle(getString(R.string.bluetooth_pairing_request_issue_title))
            setContentText(getString(R.string.bluetooth_pairing_request_issue_content))
            setPrimaryAction(R.string.retry) {
                this.hide()
                viewModel.startSearch()
            }

            configureSecondaryAction()
        }

    /**
     * Devices with Bluetooth get a dialog that reports back. Success with openSettings sets
     * resumeFromSettings so the checks repeat on return. Success without it starts the search at
     * once, and failure does nothing. Devices without Bluetooth get an information dialog whose OK
     * button only hides it.
     */
    private fun getBluetoothEnableDialog(): FullModalDialog {
        return when (SystemUtils.isBluetoothAvailable(requireContext())) {
            true -> {
                BluetoothDisabledDialog(dialogManager, this) { success, _, openSettings ->
                    if (success) {
                        if (openSettings) {
                            resumeFromSettings = true
                        } else {
                            viewModel.startSearch()
                        }
                    }
                }.apply {
                    setTitle(getString(R.string.modal_title_enable_bluetooth))
                    setContentText(getString(R.string.modal_content_turn_on_bluetooth_brush_connect))
                }
            }
            false -> {
                FullModalDialog(dialogManager, requireContext()).apply {
                    setTitle(getString(R.string.modal_title_no_bluetooth_support))
                    setPrimaryAction(R.string.dialog_action_ok) { hide() }
                    configureSecondaryAction()
                }
            }
        }
    }

    /**
     * Uses the same callback as the enable dialog. Only the title and text differ, and the dialog
     * is shown from the CheckPhoneSettings path when Bluetooth is off.
     */
    private fun getBluetoothTroubleModal(): FullModalDialog =
        BluetoothDisabledDialog(dialogManager, this) { success, _, openSettings ->
            if (success) {
                if (openSettings) {
                    resumeFromSettings = true
                } else {
                    viewModel.startSearch()
                }
            }
        }.apply {
            setTitle(getString(R.string.modal_title_bluetooth_trouble))
            setContentText(getString(R.string.modal_content_bluetooth_trouble))
        }

    /**
     * Runs on the main dispatcher whatever thread the callback arrives on. Because it belongs to
     * lifecycleScope, it is cancelled if the fragment is destroyed first. A false state starts
     * nothing.
     */
    private fun handlePermissionResponse(permissionState: Boolean) = lifecycleScope.launch(Dispatchers.Main) {
        if (permissionState) {
            viewModel.startSearch()
        }
    }

    private fun navigateToAddWifi() {
        navigate(R.id.action_connectBrushFragment_to_addWifiFragment)
    }

    private fun navigateToAppFeatures() {
        navigate(R.id.action_connectBrushFragment_to_appFeaturesFragment)
    }

    private fun navigateToBrushRefillWithDelay() {
        navigateWithDelay { navigateToBrushHeadTrackerSetup() }
    }

    private fun navigateToDevicesWithDelay(isBrushConnected: Boolean) {
        // Waits 1000 ms when a brush is connected and none otherwise. With 0, delay returns
        // without suspending.
        navigateWithDelay(if (isBrushConnected) 1000L else 0L) { navigateToDevices() }
    }

    private fun navigateToDevices() {
        navigate(R.id.action_connectBrushFragment_popTo_bottomNavigationFragment_animate)
    }

    private fun navigateToBottomNav() {
        navigate(R.id.action_connectBrushFragment_to_bottomNavigationFragment)
    }

    private fun navigateToHomeWithDelay() {
        navigateWithDelay { navigateToBottomNav() }
    }

    /**
     * The check runs in lifecycleScope. Online leads to register and an Error result to app
     * features. Any other result leaves the screen as it is.
     */
    private fun navigateToNextAgreedToTerms() {
        lifecycleScope.launch {
            when (InternetAvailabilityUtility.checkInternetAvailability()) {
                InternetAvailability.Online -> {
                    navigateToRegister()
                }
                is InternetAvailability.Error -> {
                    navigateToAppFeatures()
                }
                else -> {}
            }
        }
    }

    private fun navigateToQuickGuide() {
        navigate(R.id.action_connectBrushFragment_to_quickGuideFragment)
    }

    private fun navigateToRegister() {
        navigate(R.id.action_connectBrushFragment_to_registerFragment)
    }

    private fun navigateToTerms() {
        navigate(R.id.action_connectBrushFragment_to_termsAndDataUseFragment)
    }

    /**
     * Brushes that support head sync open the sync setup. All others open the set-age step.
     */
    private fun navigateToBrushHeadTrackerSetup() {
        when (viewModel.isBrushHeadSyncSupported()) {
            true -> {
                navigate(R.id.action_connectBrushFragment_to_brushHeadTrackerSetupSyncFragment)
            }
            false -> {
                navigate(R.id.action_connectBrushFragment_to_brushHeadTrackerSetupSetAgeFragment)
            }
        }
    }

    /**
     * The default wait is 1000 ms. Since the coroutine lives in lifecycleScope, navAction is
     * skipped if the fragment is destroyed during the wait.
     */
    private fun navigateWithDelay(delay: Long = 1000L, navAction: () -> Unit) {
        lifecycleScope.launch {
            delay(delay)
            navAction()
        }
    }

    private fun loadImageAsset(asset: LottieImageAsset): Bitmap? {
        return null
    }
}
