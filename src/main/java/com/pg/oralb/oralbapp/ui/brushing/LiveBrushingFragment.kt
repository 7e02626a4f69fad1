/*
 * Runs the live brushing screen by combining Compose UI, three confirmation dialogs and a
 * keep-screen-on window flag with LiveBrushingViewModel. onCreate sets the clock and builds the
 * dialogs. Each onResume may show the performance alert, attaches forever-observers to the session
 * and brush controller streams, picks a feature controller for the brush type and launches it, and
 * starts the timer at most once. onPause removes the property callback and hands the rest to
 * viewModel.onPause. The screen stays on while the brush state is not UNKNOWN or the session is
 * competitive.
 */
package com.pg.oralb.oralbapp.ui.brushing

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.Observable
import androidx.lifecycle.viewModelScope
import codes.alchemy.oralb.blesdk.devices.model.Brush
import com.pg.oralb.oralbapp.R
import java.time.Clock
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.BaseAppFragment
import unnamed.ConfirmationDialog
import unnamed.ConnectResult
import unnamed.D701FeatureController
import unnamed.DefaultFeatureProvider
import unnamed.FeedbackTiming
import unnamed.LiveBrushingViewModel
import unnamed.NoFeatureController
import unnamed.SonosFeatureController
import unnamed.ToothbrushState

/**
 * Manages the live brushing session
 * and observing its properties
 */
class LiveBrushingFragment : BaseAppFragment(0) {
    private val viewModel: LiveBrushingViewModel by viewModel()

    /**
     * Nullable so onDestroy can dismiss with a safe call; performanceAlertModal is lateinit and
     * needs an isInitialized check instead.
     */
    private var infoDialog: ConfirmationDialog? = null
    private var confirmDialog: ConfirmationDialog? = null
    private lateinit var performanceAlertModal: ConfirmationDialog

    private var isKeepScreenOn : Boolean = false
        set(isKeepScreenOn) {
            if (!isKeepScreenOn) activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            else activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }

    private val propertyChangedCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            // Recomputed on any property id, so every notified change re-evaluates the screen
            // state and the competitive flag.
            isKeepScreenOn = viewModel.screenState != ToothbrushState.UNKNOWN || viewModel.isCompetitive.value == true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set before anything else in onCreate, so the view model has a clock before any session
        // work starts in onResume.
        viewModel.clock = Clock.systemDefaultZone()

        viewModel.syncEvent.observeEvent(this) {
            onDismiss()
        }

        infoDialog = ConfirmationDialog(dialogManager, requireContext()).apply {
            setTitle(getString(R.string.reset_view_title))
            setMessage(getString(R.string.reset_view_message))

            setPositiveButton(R.string.reset) {
                dismiss()
            }
            build()
        }

        confirmDialog = ConfirmationDialog(dialogManager, requireContext()).apply {
            setTitle(R.string.return_to_home)
            setText(
                text = R.string.return_to_home_confirm,
                gravity = Gravity.CENTER
            )

            // Dismisses the dialog first and then closes this screen.
            setPositiveButton(R.string.ok) {
                dismiss()
                onDismiss()
            }
            build()
        }

        performanceAlertModal = ConfirmationDialog(dialogManager, requireContext()).apply {
            setTitle(R.string.poor_performance)
            setText(
                text = R.string.poor_performance_message,
                gravity = Gravity.CENTER
            )

            setPositiveButton(R.string.ok) {
                // Stored on brushController, so after a single OK the alert stays hidden on later
                // resumes while that controller keeps the flag.
                viewModel.brushController.performanceAlertShown = true
                dismiss()
            }
            build()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
            setContent {
                LiveBrushingScreen()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        infoDialog?.dismiss()
        // Guarded because a lateinit property that was never assigned throws when read.
        if (::performanceAlertModal.isInitialized) performanceAlertModal.dismiss()
        confirmDialog?.dismiss()
    }

    override fun onPause() {
        super.onPause()
        // Removing the callback stops keep-screen-on updates while paused; other cleanup is left
        // to viewModel.onPause.
        viewModel.removeOnPropertyChangedCallback(propertyChangedCallback)
        viewModel.onPause()
    }

    override fun onResume() {
        super.onResume()
        logFirebaseScreenView("Live Brushing main")
        val brushController = viewModel.brushController
        // Shown on every resume while the last connect result is FAILED and the alert has not yet
        // been acknowledged.
        if (brushController.connectResult.value == ConnectResult.FAILED &&
            !brushController.performanceAlertShown
        ) {
            performanceAlertModal.show()
        }
        viewModel.addOnPropertyChangedCallback(propertyChangedCallback)

        val context = requireContext()
        // prepareSession runs before any viewModel.session stream is read below.
        viewModel.prepareSession()
        // Every stream here is observed with observeForever, which is not tied to this fragment's
        // lifecycle.
        viewModel.session.brushingTime.observeForever(viewModel.brushingTimeObserver)
        viewModel.session.pressure.observeForever(viewModel.pressureObserver)
        viewModel.session.brushMode.observeForever(viewModel.brushModeObserver)
        viewModel.session.zone.observeForever(viewModel.zoneObserver)
        viewModel.session.zoneProgress.observeForever(viewModel.zoneProgressObserver)
        viewModel.session.brushState.observeForever(viewModel.brushStateObserver)
        viewModel.session.position.observeForever(viewModel.positionObserver)
        viewModel.session.batteryLevel.observeForever(viewModel.batteryLevelObserver)
        viewModel.session.connectionState.observeForever(viewModel.connectionStateObserver)
        viewModel.session.sessionTracker.events.observeForever(viewModel.sessionEventsObserver)
        viewModel.brushController.frameRate.observeForever(viewModel.frameRateObserver)
        viewModel.brushController.performance.observeForever(viewModel.performanceObserver)

        val brush = viewModel.session.brush.value
        // A missing brush falls back to UNKNOWN, which reaches the else branch and yields
        // NoFeatureController.
        val deviceType = brush?.deviceType ?: Brush.Type.UNKNOWN
        val provider = viewModel.featureProvider as DefaultFeatureProvider
        val timing = FeedbackTiming.DEFAULT
        val settings = provider.settings
        // pick the feature controller matching the brush family
        viewModel.featureController = when (deviceType) {
            Brush.Type.D706_X_MODE,
            Brush.Type.D706_6_MODE,
            Brush.Type.D706_5_MODE,
            Brush.Type.SONOS_X_MODE,
            Brush.Type.SONOS,
            Brush.Type.SONOS_BIG_TI,
            Brush.Type.SONOS_G5,
            Brush.Type.SONOS_EPLATFORM,
            Brush.Type.HCB_EPLATFORM,
            Brush.Type.HCB_G5 -> SonosFeatureController(
                context,
                settings.sonosSettings,
                settings.userSettings,
                timing,
                provider.createSoundPlayer(context)
            )
            Brush.Type.D701_5_MODE,
            Brush.Type.D701_6_MODE,
            Brush.Type.D701_X_MODE -> D701FeatureController(
                context,
                settings.d701Settings,
                settings.userSettings,
                timing,
                provider.createSoundPlayer(context)
            )
            else -> NoFeatureController
        }
        // Runs on viewModel.dispatcher inside viewModelScope, so the job lives until the view
        // model is cleared; each resume launches a new job and overwrites the stored reference.
        viewModel.featureJob = viewModel.viewModelScope.launch(viewModel.dispatcher) {
            viewModel.featureController.start()
        }
        // Starts the timer only once per view model; when isPaused is true or null the start is
        // skipped, and isTimerStarted stays false so a later resume can try again.
        if (!viewModel.isTimerStarted && viewModel.isPaused.value == false) {
            viewModel.timer.start()
            viewModel.isTimerStarted = true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Sets the initial flag when the view is created, before any property callback or LiveData
        // emission arrives.
        isKeepScreenOn = viewModel.screenState != ToothbrushState.UNKNOWN || viewModel.isCompetitive.value == true

        // Observed with the view lifecycle owner, so the observer is removed when the view is
        // destroyed.
        viewModel.isCompetitive.observe(viewLifecycleOwner, { isCompetitive ->
            isKeepScreenOn = viewModel.screenState != ToothbrushState.UNKNOWN || isCompetitive == true
        })
    }

    override val drawsBehindSystemBars: Boolean = true
    override val useLightSystemBarIcons: Boolean = true
}
