/*
 * Hosts the app's bottom-tab screen: it wires a nested NavHostFragment to the bottom navigation
 * bar, keeps a badge view per tab, queues and builds toasts, and owns the OTA, brushing, Bluetooth
 * and reminder dialogs. Lifecycle callbacks drive most of the work. onCreate registers
 * fragment-result listeners and event observers, and onViewCreated builds the navigation wiring
 * and every dialog. onResume attaches repository observers and launches view-model coroutines, and
 * onPause detaches those observers and cancels the tracked jobs. All OTA dialogs reuse one
 * ModalDialog that is rewritten in place, and the OTA, privacy and location prompts are posted by
 * tag to a shared DtcTaskQueue.
 */
package com.pg.oralb.oralbapp.ui.home

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.navigation.NavigationBarView
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.databinding.FragmentBottomNavigationBinding
import com.pg.oralb.oralbapp.ui.challenges.ChallengeDataProgressTracker
import com.pg.oralb.oralbapp.ui.components.SwipeToDismissToastView
import kotlinx.coroutines.Dispatchers
import java.lang.ref.WeakReference
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import unnamed.AppLogger
import unnamed.BackwardOnlyBrushingState
import unnamed.BaseAppFragment
import unnamed.BottomNavItemReselectedListener
import unnamed.BottomNavItemSelectedListener
import unnamed.BottomNavigationActions
import unnamed.BottomNavigationBindingBinder
import unnamed.BottomNavigationViewModel
import unnamed.BottomTabDestinationHandler
import unnamed.CancellableJob
import unnamed.ChallengeDestination
import unnamed.ChallengeProgressCoroutine
import unnamed.ChallengeProgressSource
import unnamed.ChallengeRefreshEvent
import unnamed.ChallengeRefreshObserver
import unnamed.ChallengeTier
import unnamed.ChildFragmentCallbacks
import unnamed.ClickAction
import unnamed.CloseClickListener
import unnamed.CommonUtils
import unnamed.ComposeContent
import unnamed.CompositionStrategies
import unnamed.ContentDescription
import unnamed.ContentType
import unnamed.ContextCoroutine
import unnamed.CoroutineLauncher
import unnamed.Country
import unnamed.CustomDialog
import unnamed.DestinationChangedListener
import unnamed.DeviceCategory
import unnamed.DialogButtonClick
import unnamed.DialogConfirmClick
import unnamed.DialogDismissClick
import unnamed.DialogEventObserver
import unnamed.DialogLayoutUtil
import unnamed.DialogResultListener
import unnamed.DismissHandler
import unnamed.DtcLinkCoroutine
import unnamed.DtcStateObserver
import unnamed.DtcTask
import unnamed.DtcTaskQueue
import unnamed.DtcUiState
import unnamed.DtcViewModel
import unnamed.FirmwareUpdateState
import unnamed.FlowLauncher
import unnamed.FlowOperators
import unnamed.FragmentDependencyProvider
import unnamed.FragmentScopedProvider
import unnamed.FragmentTaskAction
import unnamed.FragmentValueCallback
import unnamed.HomeEventObserver
import unnamed.HomeViewModel
import unnamed.InitialPadding
import unnamed.InsetsPaddingApplier
import unnamed.InteractionType
import unnamed.LifecycleCoroutine
import unnamed.ListUtils
import unnamed.LocaleUtils
import unnamed.LocalizedText
import unnamed.ModalDialog
import unnamed.ModalDialogBinding
import unnamed.NavItemSelectedListener
import unnamed.NavigationBarDestinationListener
import unnamed.NavigationEventObserver
import unnamed.NavigationHelper
import unnamed.NotificationType
import unnamed.ObserverAdapter
import unnamed.OtaDialogClick
import unnamed.OtaDialogPositiveClick
import unnamed.OtaInProgressEvent
import unnamed.OtaProgressObserver
import unnamed.OtaPrompt
import unnamed.OtaStateCallback
import unnamed.OtaUpdateAction
import unnamed.OtaUpdateStatus
import unnamed.PaddingInsetsListener
import unnamed.PowerUpTab
import unnamed.PrivacyTaskAction
import unnamed.RequestResultListener
import unnamed.ResumeCoroutine
import unnamed.RewardsCoroutine
import unnamed.StartupCoroutine
import unnamed.TaskPriority
import unnamed.ToastCallbackLambda
import unnamed.ToastController
import unnamed.ToastEventObserver
import unnamed.ToastFactory
import unnamed.ToastLambda
import unnamed.ToastPresenter
import unnamed.ToastQueueListener
import unnamed.ToastRequest
import unnamed.ToastSnackbar
import unnamed.ViewBindingDelegates
import unnamed.ViewClickHandler
import unnamed.ViewCreatedCoroutine
import unnamed.ViewInsetsUtil
import unnamed.ViewModelCoroutine
import unnamed.ViewModelLazyInitializer
import unnamed.ViewModelPropertyCallback
import unnamed.ZeroUiStateHolder

/**
 * Acts as the ToastFactory for toastPresenter, which onViewCreated sets, so toast requests from
 * the view model are turned into views inside this fragment's toast container.
 */
class BottomNavigationFragment : BaseAppFragment(R.layout.fragment_bottom_navigation), ToastFactory, BottomNavigationActions {
    /**
     * The four view models use LazyThreadSafetyMode.NONE, so there is no locking and a first
     * access from two threads at once could initialise twice.
     */
    val homeViewModelLazy = lazy(LazyThreadSafetyMode.NONE, ViewModelLazyInitializer(6, this, FragmentDependencyProvider(this, 0)))
    val dtcViewModelLazy = lazy(LazyThreadSafetyMode.NONE, ViewModelLazyInitializer(7, this, FragmentDependencyProvider(this, 1)))
    val viewModelLazy = lazy(LazyThreadSafetyMode.NONE, ViewModelLazyInitializer(8, this, FragmentDependencyProvider(this, 2)))
    val sharedViewModelLazy = lazy(LazyThreadSafetyMode.NONE, ViewModelLazyInitializer(9, this, FragmentDependencyProvider(this, 3)))
    /**
     * createToast and addTabBadge read views from this binding, so they need the fragment's view
     * to exist.
     */
    val binding: FragmentBottomNavigationBinding by ViewBindingDelegates.fragmentViewBinding(this, BottomNavigationBindingBinder.INSTANCE)
    /**
     * These collaborators are created on first read with synchronized lazy initialisation, unlike
     * the view models above.
     */
    val toastPresenterLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED, FragmentDependencyProvider(this, 4))
    val zeroUiStateLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED, FragmentScopedProvider(this, 0))
    val brushingStateLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED, FragmentDependencyProvider(this, 5))
    val scopedDependencyLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED, FragmentScopedProvider(this, 1))
    val sharedDependencyLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED, FragmentDependencyProvider(this, 6))
    val taskQueueLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED, FragmentScopedProvider(this, 2))
    /**
     * Passed to childFragmentManager in onCreate and again in onDestroy.
     */
    val childFragmentCallbacks = ChildFragmentCallbacks(1).also { it.fragment = this }

    /**
     * Assigned in onViewCreated and then reused by every show*Dialog OTA method, each of which
     * rewrites its title, message and buttons before showing it.
     */
    lateinit var otaModalDialog: ModalDialog
    var statusDialog: CustomDialog? = null
    /**
     * onDestroy checks isInitialized before dismissing this dialog, because onDestroy can run
     * without onViewCreated having assigned it. onResume reads it directly and relies on
     * onViewCreated having run first.
     */
    lateinit var brushingActiveDialog: CustomDialog
    var bluetoothHardwareAcceptedDialog: CustomDialog? = null
    var confirmationDialog: CustomDialog? = null
    /**
     * Toasts in arrival order. enqueueToast shows a toast only when it is the sole entry, and
     * onDestroyView removes the entries that match a predicate.
     */
    val activeToasts = ArrayList<ToastSnackbar>()
    var locationDialog: CustomDialog? = null
    var promptDialog: Dialog? = null
    var alertDialog: Dialog? = null
    /**
     * Cleared on every onResume; scrollToJourneys fills it just before it switches to the goals
     * tab, so the bundle lasts only until the next resume.
     */
    var deepLinkBundle: Bundle? = null
    /**
     * Badge view for each bottom-menu item id, filled by addTabBadge; showTabBadge and
     * hideTabBadge do nothing for ids that are not in this map.
     */
    val badgeViews = LinkedHashMap<Int, View>()
    /**
     * Added to the view model in onResume and removed in onPause, so it only receives property
     * changes while the fragment is resumed.
     */
    val propertyChangedCallback = ViewModelPropertyCallback(0).also { it.fragment = this }
    /**
     * Observes dtcLinkState from onCreate, with the fragment itself as lifecycle owner.
     */
    val dtcObserver = DtcStateObserver(1).also { it.fragment = this }
    /**
     * enqueueToast appends this listener to the listener list of each toast it queues.
     */
    val toastQueueListener = ToastQueueListener().also { it.fragment = this }

    /**
     * Each typed getter forces its lazy on first read and casts the untyped result to the declared
     * type.
     */
    val homeViewModel: HomeViewModel
        get() = homeViewModelLazy.value as HomeViewModel

    val dtcViewModel: DtcViewModel
        get() = dtcViewModelLazy.value as DtcViewModel

    val viewModel: BottomNavigationViewModel
        get() = viewModelLazy.value as BottomNavigationViewModel

    val toastPresenter: ToastPresenter
        get() = toastPresenterLazy.value as ToastPresenter

    val zeroUiState: ZeroUiStateHolder
        get() = zeroUiStateLazy.value as ZeroUiStateHolder

    /**
     * Same holder type as zeroUiState but from a separate provider; onResume asks it for the
     * backward-only brushing state.
     */
    val brushingState: ZeroUiStateHolder
        get() = brushingStateLazy.value as ZeroUiStateHolder

    val taskQueue: DtcTaskQueue
        get() = taskQueueLazy.value as DtcTaskQueue

    /**
     * Navigates inside the child fragment manager. A null bundle becomes Bundle.EMPTY, so the
     * helper always receives a non-null bundle; navigateToDestination and navigateWithEmptyArgs
     * call the same helper with a different first id.
     */
    fun navigateWithArgs(destinationId: Int, args: Bundle?) {
        NavigationHelper.navigate(2131820555, destinationId, childFragmentManager, args ?: Bundle.EMPTY, null, 40)
    }

    /**
     * Makes an existing badge visible; does nothing when addTabBadge has not created a badge for
     * this item id.
     */
    fun showTabBadge(itemId: Int) {
        val badge = badgeViews[itemId]
        if (badge != null) {
            badge.visibility = View.VISIBLE
        }
    }

    /**
     * The bottom navigation's first child is cast to its menu view, and the item view is looked up
     * by menu item id. The id must therefore name an item in the bar, or the cast to
     * BottomNavigationItemView fails.
     */
    fun addTabBadge(itemId: Int) {
        val menuView = binding.bottomNavigation.getChildAt(0) as BottomNavigationMenuView
        val itemView: ViewGroup = menuView.findViewById<View>(itemId) as BottomNavigationItemView
        // Inflated with attachToRoot false so that it can be added to the item view rather than
        // the menu view. It is then recorded by id and stays hidden until showTabBadge runs.
        val badge = LayoutInflater.from(requireContext()).inflate(2131558469, menuView, false)
        itemView.addView(badge)
        badgeViews[itemId] = badge
        badge.visibility = View.GONE
    }

    /**
     * Prepares a toast for window insets and appends it to the queue.
     */
    fun enqueueToast(toast: ToastSnackbar) {
        val toastView = toast.view
        val paddingApplier = InsetsPaddingApplier(12).also { it.target = toastView }
        // The view's padding is captured at this point so the insets listener has the original
        // values to work from each time insets are applied.
        val initialPadding = InitialPadding().also {
            it.left = toastView.paddingLeft
            it.top = toastView.paddingTop
            it.right = toastView.paddingRight
            it.bottom = toastView.paddingBottom
        }
        val insetsListener = PaddingInsetsListener().also {
            it.applier = paddingApplier
            it.initialPadding = initialPadding
        }
        toastView.setOnApplyWindowInsetsListener(insetsListener)
        ViewInsetsUtil.requestApplyInsetsWhenAttached(toastView)
        // The listener list is created on demand so the queue listener can always be appended.
        var listeners = toast.listeners
        if (listeners == null) {
            listeners = ArrayList()
            toast.listeners = listeners
        }
        listeners.add(toastQueueListener)
        // Only the first queued toast is shown right away
        activeToasts.add(toast)
        // Example: with one toast already waiting, a second call makes the size 2 and this method
        // leaves the new toast unshown.
        if (activeToasts.size == 1) {
            toast.show()
        }
    }

    /**
     * Builds a ToastController and its SwipeToDismissToastView from a request but does not show
     * it. The controller's show, hide and dismiss start and end actions are set before the view
     * exists. The container is this fragment's toastContainer, which is why onViewCreated
     * registers the fragment as toast factory.
     */
    override fun createToast(request: ToastRequest): ToastController {
        val container: ConstraintLayout = binding.toastContainer
        val style = request.style
        val primaryAction = request.primaryAction
        val secondaryAction = request.secondaryAction
        val controller = ToastController()
        controller.showStartAction = ToastLambda(9)
        controller.showEndAction = ToastCallbackLambda(5)
        controller.hideStartAction = ToastLambda(10)
        controller.hideEndAction = ToastCallbackLambda(6)
        controller.dismissStartAction = ToastLambda(11)
        controller.dismissEndAction = ToastCallbackLambda(7)
        controller.container = container
        controller.request = request
        controller.style = style
        controller.primaryAction = primaryAction
        controller.secondaryAction = secondaryAction
        val context: Context = container.context
        val toastView = SwipeToDismissToastView(context, null, 6)
        // Starts invisible, and nothing in this method makes it visible.
        toastView.visibility = View.INVISIBLE
        LocalizedText.setTextResource(toastView.dialogTitle, request.title.resId)
        LocalizedText.setTextResource(toastView.dialogText, request.text.resId)
        val imageRes = request.image.resId
        // The image is always made visible, using the request's image resource.
        toastView.toastImage.visibility = View.VISIBLE
        toastView.toastImage.setImageResource(imageRes)
        // Each optional button and its divider appear only when the request has text for that
        // button. The text value is converted to Int and used as a string resource id, and button
        // clicks are routed to handlers bound to the controller.
        val primaryText = request.primaryButtonText
        if (primaryText != null) {
            LocalizedText.setTextResource(toastView.primaryButton, primaryText.toInt())
            toastView.primaryButton.visibility = View.VISIBLE
            toastView.primaryButton.setOnClickListener(ViewClickHandler(0).also { it.target = controller })
            toastView.divider.visibility = View.VISIBLE
        }
        val secondaryText = request.secondaryButtonText
        if (secondaryText != null) {
            LocalizedText.setTextResource(toastView.secondaryButton, secondaryText.toInt())
            toastView.secondaryButton.setOnClickListener(ClickAction(1).also { it.target = controller })
            toastView.secondaryButton.visibility = View.VISIBLE
            toastView.verticalDivider.visibility = View.VISIBLE
        }
        // The close icon and the swipe-dismiss action both go through handlers bound to the
        // controller; the close handler also holds the toast view.
        toastView.closeDialogIcon.visibility = View.VISIBLE
        toastView.setDismissAction(DismissHandler(4).also { it.controller = controller })
        toastView.closeDialogIcon.setOnClickListener(
            CloseClickListener(3).also {
                it.controller = controller
                it.toastView = toastView
            },
        )
        // The controller keeps the view so the caller can drive it after this method returns.
        controller.toastView = toastView
        return controller
    }

    /**
     * With skipUpdate true, the OTA status becomes SKIPPED and analytics records the skip with the
     * device's current firmware version. In both cases the showing flag is cleared and the task
     * tagged "ota", the tag postOtaTask uses, is dropped from the queue.
     */
    fun closeOtaDialog(skipUpdate: Boolean) {
        val otaViewModel = viewModel
        if (skipUpdate) {
            AppLogger.log.info("Skip OTA update")
            otaViewModel.otaUpdateStatus.setStatus(OtaUpdateStatus.SKIPPED, null)
            otaViewModel.analytics.trackOtaUpdate(null, OtaUpdateAction.SKIPPED, otaViewModel.deviceRepository.deviceInfo.firmwareVersion())
        }
        otaViewModel.isOtaDialogShowing = false
        taskQueue.removeTask("ota")
    }

    fun navigateToDestination(destinationId: Int, args: Bundle?) {
        NavigationHelper.navigate(2131820550, destinationId, childFragmentManager, args ?: Bundle.EMPTY, null, 40)
    }

    /**
     * Queues the OTA prompt under the tag "ota" with normal priority and no delay; closeOtaDialog
     * removes it by that same tag.
     */
    fun postOtaTask(prompt: OtaPrompt) {
        taskQueue.postTask(DtcTask("ota", TaskPriority.NORMAL, 0L, prompt))
    }

    fun hideTabBadge(itemId: Int) {
        val badge = badgeViews[itemId]
        if (badge != null) {
            badge.visibility = View.GONE
        }
    }

    /**
     * Logs a power-up details screen view that names the tab the user came from. The powerUpPage
     * value is matched against each PowerUpTab position: for example, page 2 selects the tab whose
     * position is 2 and sends its screenName as previous_screen. Nothing is logged when the page
     * is null, when no tab matches, or when the tab has no screen name.
     */
    fun trackPowerUpDetails() {
        val trackingViewModel = viewModel
        val page = trackingViewModel.powerUpPage.value as Int?
        if (page != null) {
            var matchingTab: PowerUpTab? = null
            for (tab in PowerUpTab.values()) {
                if (tab.position == page) {
                    matchingTab = tab
                    break
                }
            }
            val screenName = matchingTab?.screenName
            if (screenName != null) {
                val tracker = trackingViewModel.analytics
                val bundle = Bundle()
                bundle.putString("previous_screen", screenName)
                tracker.trackScreenView("screen_Challenge_power_up_details", bundle)
            }
        }
    }

    /**
     * Registers result listeners for the join, tier, completed and survey results sent through the
     * child fragment manager. It then observes DTC link state and the one-shot events from the
     * home and bottom-navigation view models. Each call passes the fragment itself, not
     * viewLifecycleOwner, as lifecycle owner.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        childFragmentManager.X(childFragmentCallbacks)
        childFragmentManager.setFragmentResultListener(
            "joinDialogRequestKey",
            this,
            RequestResultListener(0).also { it.fragment = this },
        )
        childFragmentManager.setFragmentResultListener(
            "tierDialogRequestKey",
            this,
            DialogResultListener(0).also { it.fragment = this },
        )
        childFragmentManager.setFragmentResultListener(
            "completedDialogRequestKey",
            this,
            DialogResultListener(1).also { it.fragment = this },
        )
        childFragmentManager.setFragmentResultListener(
            "surveyRequestKey",
            this,
            RequestResultListener(1).also { it.fragment = this },
        )
        dtcViewModel.dtcLinkState.observe(this, dtcObserver)

        homeViewModel.navigationEvents.observeEvent(this, HomeEventObserver(24).also { it.fragment = this })
        viewModel.toastEvent.observeEvent(this, ToastEventObserver(14).also { it.fragment = this })
        viewModel.dialogEvent.observeEvent(this, DialogEventObserver().also { it.fragment = this })
        viewModel.challengeRefreshEvent.observeEvent(this, ChallengeRefreshObserver().also { it.fragment = this })
        viewModel.otaInProgressEvent.observeEvent(this, OtaProgressObserver().also { it.fragment = this })
        viewModel.navigationEvent.observeEvent(this, NavigationEventObserver(15, false).also { it.fragment = this })
    }

    /**
     * Dismisses the dialogs still held by the fragment. brushingActiveDialog is checked with
     * isInitialized because only onViewCreated assigns it.
     */
    override fun onDestroy() {
        super.onDestroy()
        childFragmentManager.m0(childFragmentCallbacks)
        locationDialog?.dismiss()
        statusDialog?.dismiss()
        if (this::brushingActiveDialog.isInitialized) {
            brushingActiveDialog.dismiss()
        }
    }

    /**
     * Resets the task queue for the next view. The running task's tag is stamped with the current
     * time in lastRunTimes, pending tasks are dropped, and no task is marked current. The prompt
     * and alert dialogs are dismissed, and matching toasts are removed from activeToasts.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        val queue = taskQueue
        val currentTag = queue.currentTaskTag
        if (currentTag != null) {
            queue.lastRunTimes.put(currentTag, System.currentTimeMillis())
        }
        queue.pendingTasks.clear()
        queue.currentTaskTag = null
        promptDialog?.dismiss()
        alertDialog?.dismiss()
        ListUtils.removeWhere(activeToasts, ToastLambda(26))
    }

    /**
     * Undoes what onResume attached. Each job in resumeJobs is cancelled and the list is emptied,
     * so coroutines that onResume launched without adding them there are not cancelled here.
     */
    override fun onPause() {
        super.onPause()
        val pausedViewModel = viewModel
        val preferences = pausedViewModel.userPreferences
        val userRepository = pausedViewModel.userRepository
        val deviceRepository = pausedViewModel.deviceRepository
        val jobs = pausedViewModel.resumeJobs
        for (job in jobs) {
            (job as CancellableJob).cancel(null)
        }
        jobs.clear()
        // Stops progress updates from reaching the view model; onResume adds the same listener
        // back.
        pausedViewModel.challengeProgressTracker.removeUpdateListener(pausedViewModel.progressUpdateListener)
        // Every observer that onResume registers with observeForever is removed below.
        // observeForever has no lifecycle, so these observers stay active after pause until they
        // are removed here.
        val brushEvents = deviceRepository.brushEvents
        deviceRepository.brushingModeLive.removeObserver(pausedViewModel.brushingModeObserver)
        deviceRepository.brushingStateLive.removeObserver(pausedViewModel.brushingStateObserver)
        deviceRepository.batteryLevelLive.removeObserver(pausedViewModel.batteryLevelObserver)
        brushEvents.positionLive.removeObserver(pausedViewModel.positionObserver)
        brushEvents.durationLive.removeObserver(pausedViewModel.durationObserver)
        deviceRepository.sessionLive.removeObserver(pausedViewModel.sessionObserver)
        deviceRepository.pressureLive.removeObserver(pausedViewModel.pressureObserver)
        deviceRepository.syncPendingLive.removeObserver(pausedViewModel.syncPendingObserver)
        deviceRepository.connectedBrushLive.removeObserver(pausedViewModel.connectedBrushObserver)
        userRepository.profileLive.removeObserver(pausedViewModel.profileObserver)
        preferences.challengeSettingsLive.removeObserver(pausedViewModel.challengeSettingsObserver)
        pausedViewModel.challengeStateLive.removeObserver(pausedViewModel.challengeStateObserver)
        userRepository.accountLive.removeObserver(pausedViewModel.accountObserver)
        preferences.reminderLive.removeObserver(pausedViewModel.reminderObserver)
        pausedViewModel.firmwareManager.firmwareStateLive.removeObserver(pausedViewModel.firmwareStateObserver)
        // Pairs with addOnPropertyChangedCallback in onResume.
        viewModel.removeOnPropertyChangedCallback(propertyChangedCallback)
    }

    /**
     * Restarts the view model's live work and re-checks several prompts on each resume. The steps
     * run in this order: the privacy task, jobs and observers, the OTA in-progress check, consent,
     * the location task, the property callback, the refill estimate, the deep-link reset, the
     * brushing dialog, the challenge badge, the sync notice, and a coroutine that uses the
     * context.
     */
    override fun onResume() {
        super.onResume()
        val privacyViewModel = viewModel
        // In the United States, a user with no parked brush id gets a high-priority
        // "state_privacy" task that waits STATE_PRIVACY_DELAY_MS.
        if (LocaleUtils.isCountry(Country.UNITED_STATES)) {
            val parkedBrushId = privacyViewModel.userPreferences.parkedBrushId
            if (parkedBrushId.isNullOrEmpty()) {
                taskQueue.postTask(
                    DtcTask(
                        "state_privacy",
                        TaskPriority.HIGH,
                        STATE_PRIVACY_DELAY_MS,
                        PrivacyTaskAction(0).also { it.fragment = this },
                    ),
                )
            }
        }

        val resumedViewModel = viewModel
        val userRepository = resumedViewModel.userRepository
        val progressTracker: ChallengeDataProgressTracker = resumedViewModel.challengeProgressTracker
        val firmwareManager = resumedViewModel.firmwareManager
        val preferences = resumedViewModel.userPreferences
        val deviceRepository = resumedViewModel.deviceRepository
        val jobs = resumedViewModel.resumeJobs
        val ioDispatcher = Dispatchers.IO
        // Only jobs added to resumeJobs are cancelled by onPause. The second startup coroutine,
        // the view-model coroutine, the consent coroutine and the context coroutine are launched
        // without being added.
        jobs.add(CoroutineLauncher.launch(resumedViewModel.viewModelScope, ioDispatcher, null, ResumeCoroutine(resumedViewModel, null, 2), 2))
        // Wraps the challenge repository's progress flow; each emission runs
        // ChallengeProgressCoroutine, and collection happens in the view-model scope.
        val progressSource = ChallengeProgressSource(0).also {
            it.source = resumedViewModel.challengeRepository.progressFlow
            it.viewModel = resumedViewModel
        }
        jobs.add(
            FlowLauncher.launchIn(
                FlowOperators.onEach(progressSource, ChallengeProgressCoroutine(resumedViewModel, null, 0)),
                resumedViewModel.viewModelScope,
            ),
        )
        jobs.add(
            FlowLauncher.launchIn(
                FlowOperators.onEach(resumedViewModel.rewardsRepository.rewardsFlow(), RewardsCoroutine(resumedViewModel, null, 1)),
                resumedViewModel.viewModelScope,
            ),
        )
        // Any earlier challenge job is cancelled before a new one is launched and stored, so this
        // path leaves at most one of them running.
        resumedViewModel.challengeJob?.cancel(null)
        val challengeJob = CoroutineLauncher.launch(resumedViewModel.viewModelScope, ioDispatcher, null, StartupCoroutine(resumedViewModel, null, 2), 2)
        jobs.add(challengeJob)
        resumedViewModel.challengeJob = challengeJob
        resumedViewModel.challengeRefreshEvent.postEvent(ChallengeRefreshEvent.INSTANCE)
        // While 30-day challenge enrollment is closed, HAS_SEEN_30DC_CTA is reset to false.
        if (!resumedViewModel.challengeConfig.is30DayChallengeEnrollmentOpen()) {
            CommonUtils.putBoolean(preferences.sharedPreferences, "HAS_SEEN_30DC_CTA", false)
        }
        CoroutineLauncher.launch(resumedViewModel.viewModelScope, null, null, StartupCoroutine(resumedViewModel, null, 0), 3)
        // The listener is attached before checkForUpdates so that the check's results can reach
        // the view model.
        progressTracker.addUpdateListener(resumedViewModel.progressUpdateListener)
        progressTracker.checkForUpdates()
        deviceRepository.refresh()
        val brushEvents = deviceRepository.brushEvents
        // Repository observers are attached with observeForever, independent of any lifecycle
        // owner; onPause removes each one.
        deviceRepository.brushingModeLive.observeForever(resumedViewModel.brushingModeObserver)
        deviceRepository.brushingStateLive.observeForever(resumedViewModel.brushingStateObserver)
        deviceRepository.batteryLevelLive.observeForever(resumedViewModel.batteryLevelObserver)
        brushEvents.positionLive.observeForever(resumedViewModel.positionObserver)
        brushEvents.durationLive.observeForever(resumedViewModel.durationObserver)
        deviceRepository.sessionLive.observeForever(resumedViewModel.sessionObserver)
        deviceRepository.pressureLive.observeForever(resumedViewModel.pressureObserver)
        deviceRepository.syncPendingLive.observeForever(resumedViewModel.syncPendingObserver)
        deviceRepository.connectedBrushLive.observeForever(resumedViewModel.connectedBrushObserver)
        userRepository.profileLive.observeForever(resumedViewModel.profileObserver)
        preferences.challengeSettingsLive.observeForever(resumedViewModel.challengeSettingsObserver)
        resumedViewModel.challengeStateLive.observeForever(resumedViewModel.challengeStateObserver)
        jobs.add(CoroutineLauncher.launch(resumedViewModel.viewModelScope, null, null, ResumeCoroutine(resumedViewModel, null, 4), 3))
        jobs.add(CoroutineLauncher.launch(resumedViewModel.viewModelScope, null, null, ResumeCoroutine(resumedViewModel, null, 5), 3))
        userRepository.accountLive.observeForever(resumedViewModel.accountObserver)
        preferences.reminderLive.observeForever(resumedViewModel.reminderObserver)
        firmwareManager.firmwareStateLive.observeForever(resumedViewModel.firmwareStateObserver)
        // When downloaded firmware is ready and installation is partly done, an in-progress event
        // is posted. installProgressLive must hold a value here, since the cast to Number has no
        // null case. Example: a progress of 40 posts the event, but 0 or 100 does not.
        if (firmwareManager.firmwareStateLive.value == FirmwareUpdateState.NewFirmwareDownloadedAndReady) {
            val installProgress = (firmwareManager.installProgressLive.value as Number).toInt()
            if (1 <= installProgress && installProgress < 100) {
                resumedViewModel.otaInProgressEvent.postEvent(OtaInProgressEvent.INSTANCE)
            }
        }
        CoroutineLauncher.launch(resumedViewModel.viewModelScope, null, null, ViewModelCoroutine(resumedViewModel, null, 9), 3)
        // The extra startup coroutine runs only when the region checker reports no consent.
        if (!resumedViewModel.regionChecker.hasConsent()) {
            CoroutineLauncher.launch(resumedViewModel.viewModelScope, null, null, StartupCoroutine(resumedViewModel, null, 1), 3)
        }

        // A "location_services" task is queued only when no location dialog exists yet, a brush is
        // connected, and the backward-only brushing state is RECONNECT.
        if (locationDialog == null &&
            viewModel.deviceRepository.connectedBrushLive.latestValue() != null &&
            brushingState.getBackwardOnlyBrushingState() == BackwardOnlyBrushingState.RECONNECT
        ) {
            taskQueue.postTask(
                DtcTask(
                    "location_services",
                    TaskPriority.NORMAL,
                    0L,
                    FragmentTaskAction(0).also { it.fragment = this },
                ),
            )
        }
        viewModel.addOnPropertyChangedCallback(propertyChangedCallback)

        val refillViewModel = viewModel
        // The refill estimate runs only without a connected brush, with no refill alert stored,
        // and with a foundry registration present.
        if (refillViewModel.deviceRepository.connectedBrushLive.latestValue() == null) {
            val refillPreferences = refillViewModel.userPreferences
            val integrationTime = refillPreferences.brushIntegrationTimeObservable
            if (refillPreferences.refillAlertObservable.value == null && refillPreferences.foundryRegistrationObservable.value != null) {
                // Falls back to 90 days when no integration time is stored
                val days = if (integrationTime.value == null) {
                    90
                } else {
                    // The stored integration time is moved into the system zone and compared in
                    // whole days against the start of today as CommonUtils computes it; a time in
                    // the past gives a negative count.
                    val epochMillis = (integrationTime.value as ZonedDateTime).toInstant().toEpochMilli()
                    ChronoUnit.DAYS.between(
                        CommonUtils.startOfDay(LocalDate.now()),
                        ZonedDateTime.ofInstant(Instant.ofEpochMilli(epochMillis), ZoneId.systemDefault()),
                    ).toInt()
                }
                // Each day counts as 240 minutes: the 90-day default gives 21600, and an
                // integration time 30 days ahead gives 7200. The preference is written only when
                // this differs from the stored minutes.
                val refillMinutes = days * 240
                if (refillMinutes != (refillPreferences.minutesBeforeRefillObservable.value as Number).toInt()) {
                    refillPreferences.setMinutesUntilTipRefill(refillMinutes)
                }
            }
        }
        deepLinkBundle = null
        // The brushing-active dialog is shown again on each resume while the view model reports
        // brushing, unless it is already showing.
        if (viewModel.isBrushingActive) {
            if (!brushingActiveDialog.isShowing) {
                brushingActiveDialog.show()
            }
        }

        val challengeViewModel = viewModel
        // The goals-tab badge is shown only while enrollment is open and the showChallengeBadge
        // preference is set; otherwise it is hidden.
        if (challengeViewModel.challengeConfig.is30DayChallengeEnrollmentOpen() && challengeViewModel.userPreferences.showChallengeBadge) {
            showTabBadge(R.id.nav_goal_main)
        } else {
            hideTabBadge(R.id.nav_goal_main)
        }

        val syncViewModel = viewModel
        val syncRepository = syncViewModel.deviceRepository
        // A pending sync shows the sync notice once and notifies data binding. The flag is then
        // written back to false, so the next resume does not handle the same sync again.
        if (syncRepository.syncPendingLive.latestValue() == true) {
            if (!syncViewModel.syncNoticeVisible) {
                syncViewModel.syncNoticeVisible = true
                syncViewModel.notifyPropertyChanged(266)
            }
            syncRepository.syncPendingLive.setValue(false)
        }

        val contextViewModel = viewModel
        // requireContext means this step needs the fragment to be attached. The coroutine runs on
        // the IO dispatcher with a callback into the fragment.
        val context: Context = requireContext()
        val contextCallback = FragmentValueCallback(2).also { it.fragment = this }
        CoroutineLauncher.launch(
            contextViewModel.viewModelScope,
            ioDispatcher,
            null,
            ContextCoroutine(contextViewModel, context, contextCallback, null, 2),
            2,
        )
    }

    /**
     * Sets up the binding, the DTC link, the navigation wiring, all dialogs and the toast
     * pipeline. Any exception in the main setup block is logged and rethrown. super.onViewCreated
     * runs after this setup, and the view-created coroutines start last.
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        binding.setViewModel(viewModel)
        binding.setLifecycleOwner(viewLifecycleOwner)
        if (dtcViewModel.featureFlags.isDTCLinkAvailable()) {
            val dtc = dtcViewModel
            if (dtc.featureFlags.isDTCLinkAvailable()) {
                CoroutineLauncher.launch(dtc.viewModelScope, null, null, DtcLinkCoroutine(dtc, null, 0), 3)
            }
        }
        try {
            // The nested NavHostFragment is looked up in the child fragment manager, and its
            // navController is the one the tab listeners receive.
            val navHost = childFragmentManager.findFragmentById(2131362213) as NavHostFragment
            val navController = navHost.navController
            val bottomNavigation: NavigationBarView = binding.bottomNavigation
            bottomNavigation.setOnItemSelectedListener(NavItemSelectedListener(28).also { it.navController = navController })
            // The destination listener holds the bar through a WeakReference, so the nav
            // controller does not keep a strong reference to the view.
            val bottomNavigationReference = WeakReference(bottomNavigation)
            navController.addOnDestinationChangedListener(
                NavigationBarDestinationListener().also {
                    it.viewReference = bottomNavigationReference
                    it.navController = navController
                },
            )
            bottomNavigation.setOnItemSelectedListener(
                BottomNavItemSelectedListener().also {
                    it.navController = navController
                    it.fragment = this
                },
            )
            // Must run after the nav controller is known, because the handler it builds navigates
            // with that nested controller.
            observeBottomTabDestination(navController)
            bottomNavigation.setOnItemReselectedListener(
                BottomNavItemReselectedListener(1).also {
                    it.navController = navController
                    it.fragment = this
                },
            )
            // Badges for the history and goals tabs are created hidden; onResume decides whether
            // the goals badge is shown.
            addTabBadge(R.id.historyFragment)
            addTabBadge(R.id.nav_goal_main)
            navController.addOnDestinationChangedListener(DestinationChangedListener().also { it.fragment = this })

            view.isFocusableInTouchMode = true
            view.requestFocus()

            // The status dialog's text depends on whether a zero-UI brush id is stored. Both
            // variants offer only an OK button whose handler holds the dialog.
            if (zeroUiState.zeroUiBrushId == null) {
                val dialog = CustomDialog(dialogManager, requireContext())
                dialog.setTitle(LocalizedText.getString(2132018935, this))
                dialog.setPositiveButton(R.string.dialog_action_ok, DialogDismissClick(2).also { it.dialog = dialog })
                dialog.applyLayout()
                statusDialog = dialog
            } else {
                val dialog = CustomDialog(dialogManager, requireContext())
                dialog.setTitle(LocalizedText.getString(2132018929, this))
                dialog.setMessage(LocalizedText.getString(2132018885, this))
                dialog.setPositiveButton(R.string.dialog_action_ok, DialogDismissClick(1).also { it.dialog = dialog })
                dialog.applyLayout()
                statusDialog = dialog
            }

            // OTA dialog state is observed with viewLifecycleOwner, so the observer ends with the
            // view.
            val otaDialogState = viewModel.otaDialogState
            val otaStateCallback = OtaStateCallback(0).also { it.fragment = this }
            otaDialogState.observe(viewLifecycleOwner, ObserverAdapter(2).also { it.function = otaStateCallback })

            // The first OTA prompt puts "no thanks" on the positive button and "yes" on the
            // negative one, with the button row visible. The show*Dialog methods later overwrite
            // this content and hide that row.
            val modalDialog = ModalDialog(dialogManager, requireContext(), 1)
            modalDialog.setTitle(LocalizedText.getString(R.string.new_firmware_available_title, this))
            modalDialog.setMessage(LocalizedText.getString(R.string.new_firmware_available_description, this))
            modalDialog.setPositiveButton(
                R.string.dialog_action_no_thanks,
                OtaDialogClick(0).also {
                    it.dialog = modalDialog
                    it.fragment = this
                },
            )
            modalDialog.setNegativeButton(R.string.dialog_action_yes, ClickAction(2).also { it.target = this })
            ((modalDialog.binding as ModalDialogBinding).buttonLayout as LinearLayout).visibility = View.VISIBLE
            otaModalDialog = modalDialog

            val composeView: ComposeView = binding.composeView
            composeView.setViewCompositionStrategy(CompositionStrategies.DEFAULT)
            val content = ComposeContent(4).also { it.fragment = this }
            // The fragment-bound content is invoked with the current composer and a zero flag.
            composeView.setContent {
                content.invoke(currentComposer, 0)
            }

            // The brushing-active dialog that onResume shows; its close handler holds both the
            // dialog and the fragment.
            val activeDialog = CustomDialog(dialogManager, requireContext())
            activeDialog.setTitle(2132017678)
            activeDialog.setMessage(2132017677, Gravity.CENTER)
            activeDialog.setPositiveButton(
                R.string.close_button_label,
                DialogButtonClick(0).also {
                    it.dialog = activeDialog
                    it.fragment = this
                },
            )
            activeDialog.applyLayout()
            brushingActiveDialog = activeDialog

            // The Bluetooth-hardware-accepted dialog, with confirm and cancel handlers; it is only
            // stored here and is not shown.
            val acceptedDialog = CustomDialog(dialogManager, requireContext())
            acceptedDialog.setTitle(2132017781)
            acceptedDialog.setMessage(2132017780, Gravity.CENTER)
            acceptedDialog.setPositiveButton(
                2132017716,
                DialogConfirmClick(0).also {
                    it.dialog = acceptedDialog
                    it.fragment = this
                },
            )
            acceptedDialog.setNegativeButton(
                2132017715,
                DialogButtonClick(1).also {
                    it.dialog = acceptedDialog
                    it.fragment = this
                },
            )
            bluetoothHardwareAcceptedDialog = acceptedDialog

            // The remind-later dialog is built by configuring the binding's two buttons directly.
            // "Do not remind me" goes to the confirm handler and "OK" to the button handler, both
            // in the same indigo text colour, in a row with weightSum 2.
            val exitDialog = CustomDialog(dialogManager, requireContext())
            val dialogBinding = exitDialog.binding
            exitDialog.setTitle(R.string.dialog_remind_later_title)
            exitDialog.setMessage(2132019610, Gravity.CENTER)
            val firstColor = resources.getColor(R.color.ob_indigo400, null)
            val exitClick = DialogConfirmClick(1).also {
                it.dialog = exitDialog
                it.fragment = this
            }
            val firstButton = dialogBinding.firstButton as Button
            val secondButton = dialogBinding.secondButton as Button
            val buttonLayout = dialogBinding.buttonLayout
            exitDialog.configureButton(firstButton, R.string.dialog_action_do_not_remind_me, exitClick)
            buttonLayout.weightSum = 2.0f
            (dialogBinding.firstButton as Button).setTextColor(firstColor)
            val secondColor = resources.getColor(R.color.ob_indigo400, null)
            val cancelClick = DialogButtonClick(2).also {
                it.dialog = exitDialog
                it.fragment = this
            }
            exitDialog.configureButton(secondButton, R.string.dialog_action_ok, cancelClick)
            buttonLayout.weightSum = 2.0f
            secondButton.setTextColor(secondColor)
            confirmationDialog = exitDialog
        } catch (e: Exception) {
            AppLogger.log.error("Error with onViewCreated, $e")
            throw e
        }
        // The fragment becomes the toast factory before toastRequests is observed, so requests
        // that arrive are built against this view's toast container.
        toastPresenter.toastFactory = this
        val toastRequests = viewModel.toastRequests
        val toastCallback = FragmentValueCallback(4).also { it.fragment = this }
        toastRequests.observe(viewLifecycleOwner, ObserverAdapter(2).also { it.function = toastCallback })
        super.onViewCreated(view, savedInstanceState)
        val createdViewModel = viewModel
        val createdCallback = FragmentTaskAction(2).also { it.fragment = this }
        CoroutineLauncher.launch(
            createdViewModel.viewModelScope,
            Dispatchers.IO,
            null,
            ViewCreatedCoroutine(createdViewModel, createdCallback, null, 5),
            2,
        )
        // Runs in the view's lifecycle scope, so it is tied to the view rather than to the view
        // model.
        CoroutineLauncher.launch(viewLifecycleOwner.lifecycleScope, null, null, LifecycleCoroutine(this, null, 0), 3)
    }

    /**
     * Logs an interaction with the challenge-invite dialog. Only the interaction value changes
     * between calls; the notification type, content type and description are fixed.
     */
    fun trackNotificationInteraction(interaction: InteractionType) {
        val tracker = analytics
        val notificationType = NotificationType.DIALOG
        val contentType = ContentType.CHALLENGE_INVITE
        val contentDescription = ContentDescription.CHALLENGE_AVAILABLE
        val bundle = Bundle()
        bundle.putString("notification_type", notificationType.stringValue)
        bundle.putString("content_type", contentType.stringValue)
        bundle.putString("content_description", contentDescription.stringValue)
        bundle.putString("interaction", interaction.stringValue)
        tracker.logEvent(bundle, "notification_interaction", true)
    }

    /**
     * Navigates to a challenge destination with the default tier through the nav coordinator.
     */
    fun openChallengeInvite() {
        val coordinator = findNavCoordinator()
        val tier = ChallengeTier.DEFAULT
        val destination = ChallengeDestination(3)
        destination.tier = tier
        coordinator.navigate(destination)
    }

    /**
     * Passes the refill-confirmation device type and marks the navigation as coming from this
     * fragment.
     */
    fun navigateToRefillConfirmation() {
        val bundle = bundleOf(
            "deviceType" to DeviceCategory.REFILLCONFIRMATION.index,
            "fromBottomNavigationFragment" to true,
        )
        navigateWithArgs(2131362261, bundle)
    }

    /**
     * When DTC is not linked and showRefillInfo is set, the refill-info destination receives the
     * device-type bundle; otherwise another destination opens with empty arguments. uiState must
     * hold a value, since it is cast without a null check.
     */
    fun navigateToRefillInfo() {
        val bundle = bundleOf("deviceType" to DeviceCategory.REFILLINFO.index)
        if (!(dtcViewModel.uiState.value as DtcUiState).isLinked && dtcViewModel.showRefillInfo) {
            navigateWithArgs(2131363329, bundle)
            return
        }
        navigateWithArgs(2131362256, null)
    }

    fun scrollToJourneys() {
        // Selecting the goals tab fires the bar's item-selected listener, and the bundle set just
        // before is available to whatever reads it until the next resume.
        deepLinkBundle = bundleOf("scroll_to_journeys" to true)
        binding.bottomNavigation.selectedItemId = R.id.nav_goal_main
    }

    /**
     * Maps a device category index to the deviceType argument. The charger, brush, refill-info and
     * refill-confirmation indexes pass through unchanged, and an index matching none of those four
     * opens the devices screen with PREFERENCES.
     */
    fun navigateToDevice(deviceCategoryNumber: Int) {
        val deviceType = when (deviceCategoryNumber) {
            DeviceCategory.CHARGER.index -> DeviceCategory.CHARGER.index
            DeviceCategory.BRUSH.index -> DeviceCategory.BRUSH.index
            DeviceCategory.REFILLINFO.index -> DeviceCategory.REFILLINFO.index
            DeviceCategory.REFILLCONFIRMATION.index -> DeviceCategory.REFILLCONFIRMATION.index
            else -> DeviceCategory.PREFERENCES.index
        }
        val args = Bundle().apply {
            putInt("deviceType", deviceType)
        }
        navigateToDestination(R.id.devicesConnectFragment, args)
    }

    /**
     * Reuses the OTA modal to report a pause while a sync finishes: cancel and try-again handlers
     * are swapped in, and the extra button row is hidden. The dialog is shown, and
     * isOtaDialogShowing set, only if it is not already visible.
     */
    fun showOtaPausedDialog() {
        AppLogger.log.info("OTA Update paused - Waiting to finish sync")
        val dialog = otaModalDialog
        dialog.setTitle(LocalizedText.getString(R.string.ota_update_offline_session_sync_title, this))
        dialog.setMessage(LocalizedText.getString(R.string.ota_update_offline_session_sync_description, this))
        dialog.setPositiveButton(
            R.string.dialog_action_cancel,
            OtaDialogPositiveClick(1).also {
                it.dialog = dialog
                it.fragment = this
            },
        )
        dialog.setNegativeButton(
            R.string.dialog_action_try_again,
            OtaDialogClick(3).also {
                it.fragment = this
                it.dialog = dialog
            },
        )
        ((dialog.binding as ModalDialogBinding).buttonLayout as LinearLayout).visibility = View.GONE
        if (!dialog.isShowing) {
            dialog.show()
            viewModel.isOtaDialogShowing = true
        }
    }

    /**
     * Same pattern as the paused dialog, for a brush that is not connected; try again goes to a
     * click handler bound to the fragment.
     */
    fun showOtaBrushNotConnectedDialog() {
        AppLogger.log.info("OTA Update failed - Brush not connected")
        val dialog = otaModalDialog
        dialog.setTitle(LocalizedText.getString(R.string.ota_update_connect_brush_title, this))
        dialog.setMessage(LocalizedText.getString(R.string.ota_update_connect_brush_description, this))
        dialog.setPositiveButton(
            R.string.dialog_action_cancel,
            OtaDialogPositiveClick(2).also {
                it.dialog = dialog
                it.fragment = this
            },
        )
        dialog.setNegativeButton(R.string.dialog_action_try_again, ViewClickHandler(1).also { it.target = this })
        ((dialog.binding as ModalDialogBinding).buttonLayout as LinearLayout).visibility = View.GONE
        if (!dialog.isShowing) {
            dialog.show()
            viewModel.isOtaDialogShowing = true
        }
    }

    /**
     * Same pattern again, asking the user to confirm the update before it continues.
     */
    fun showOtaStartedDialog() {
        AppLogger.log.info("OTA Started from modal")
        val dialog = otaModalDialog
        dialog.setTitle(LocalizedText.getString(R.string.ota_update_are_you_sure_title, this))
        dialog.setMessage(LocalizedText.getString(R.string.ota_update_are_you_sure_description, this))
        dialog.setPositiveButton(
            R.string.dialog_action_cancel,
            OtaDialogPositiveClick(0).also {
                it.dialog = dialog
                it.fragment = this
            },
        )
        dialog.setNegativeButton(
            R.string.dialog_action_continue,
            OtaDialogClick(2).also {
                it.dialog = dialog
                it.fragment = this
            },
        )
        ((dialog.binding as ModalDialogBinding).buttonLayout as LinearLayout).visibility = View.GONE
        if (!dialog.isShowing) {
            dialog.show()
            viewModel.isOtaDialogShowing = true
        }
    }

    /**
     * Aborts the OTA update first, then turns the modal into a one-button notice. The message is
     * set directly on the message text with centred gravity, the header and footer are aligned,
     * and the button row is hidden.
     */
    fun showOtaBatteryLowDialog() {
        viewModel.deviceRepository.abortOtaUpdate()
        AppLogger.log.info("OTA Update failed - Battery too low")
        val dialog = otaModalDialog
        val dialogBinding = dialog.binding as ModalDialogBinding
        dialog.setTitle(2132018872)
        val messageText: TextView = dialogBinding.messageText
        LocalizedText.setTextResource(messageText, 2132018871)
        messageText.gravity = Gravity.CENTER
        messageText.visibility = View.VISIBLE
        dialog.setPositiveButton(
            R.string.close_button_label,
            OtaDialogClick(1).also {
                it.dialog = dialog
                it.fragment = this
            },
        )
        DialogLayoutUtil.alignViews(dialogBinding.headerView, dialogBinding.footerView)
        (dialogBinding.buttonLayout as LinearLayout).visibility = View.GONE
        if (!dialog.isShowing) {
            dialog.show()
            viewModel.isOtaDialogShowing = true
        }
    }

    /**
     * findNavController returns the controller that owns this fragment, and the destination id is
     * read from this fragment's back-stack entry there. The nested tab controller and the saved
     * state handle are handed to the handler, and the observer is tied to viewLifecycleOwner.
     */
    fun observeBottomTabDestination(navController: NavController) {
        val savedStateHandle = findNavController().getBackStackEntry(R.id.bottomNavigationFragment).savedStateHandle
        // Fails if the same key is already used as a StateFlow
        val destinationLiveData = savedStateHandle.getLiveData<Any?>("bottom_tab_navigation_destination_id")
        val destinationHandler = BottomTabDestinationHandler(4).also {
            it.savedStateHandle = savedStateHandle
            it.navController = navController
        }
        destinationLiveData.observe(viewLifecycleOwner, ObserverAdapter(2).also { it.function = destinationHandler })
    }

    companion object {
        /**
         * Delay before the state privacy task posted in onResume: 300000 ms, or five minutes.
         */
        const val STATE_PRIVACY_DELAY_MS = 300000L

        /**
         * Static helper for callers that hold a fragment reference; it always navigates with
         * Bundle.EMPTY.
         */
        @JvmStatic
        fun navigateWithEmptyArgs(fragment: BottomNavigationFragment, destinationId: Int) {
            NavigationHelper.navigate(2131820547, destinationId, fragment.childFragmentManager, Bundle.EMPTY, null, 40)
        }
    }
}
