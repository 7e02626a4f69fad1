/*
 * Drives the awards screen: a badge list built from trophy data, the active journey's details, a
 * Compose challenge card, and an embedded Flutter "trophy bank" view reached through a method
 * channel. onViewCreated wires the LiveData observers, the RecyclerView adapter, the Compose card
 * and the cached Flutter engine. Each unlocked-trophy emission refreshes the adapter and then
 * calls setUpTrophyBank, which polls Dart with "ready" every 200 ms until it answers true or the
 * attempt limit is hit, and then addTrophiesToBank sends the unlocked trophy IDs. The engine is
 * shared through FlutterEngineCache under the key "engine", and trophyChannel and trophyBankReady
 * hold the channel state. onResume and onPause attach and detach the engine view, register and
 * remove the property callback, and cancel pending jobs.
 */
package com.pg.oralb.oralbapp.ui.challenges

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.annotation.VisibleForTesting
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.Observable
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.pg.oralb.oralbapp.DetailsActivity
import com.pg.oralb.oralbapp.JourneyActivity
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.data.model.journeys.JourneyType
import com.pg.oralb.oralbapp.databinding.FragmentAwardsBinding
import com.pg.oralb.oralbapp.ui.home.BottomNavigationFragment
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.embedding.engine.dart.DartExecutor
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.StandardMethodCodec
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class AwardsFragment : BaseAppFragment(R.layout.fragment_awards) {
    /**
     * Both view models are activity-scoped, so they outlive this fragment's view and are shared
     * with other fragments of the same activity.
     */
    private val viewModel: AwardsViewModel by activityViewModel()
    private val bottomNavigationViewModel by activityViewModel<BottomNavigationViewModel>()
    private val binding by viewBinding(FragmentAwardsBinding::bind)

    /**
     * Registered in onResume and removed in onPause, so it only reacts while the fragment is
     * resumed. It acts on property id 39 only: it rebuilds subtitle2Description as a plural
     * string, using coupleText as both the quantity and the format argument, then notifies
     * property 40.
     */
    private val viewModelOnPropertyChangedCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(
            sender: Observable,
            propertyId: Int
        ) {
            if (propertyId == 39) {
                viewModel.subtitle2Description = with(viewModel) {
                    SydalioStrings.getString(resources, R.plurals.challenges_achieved_label, coupleText, coupleText)
                }
                viewModel.notifyPropertyChanged(40)
            }
        }
    }

    /**
     * Single-threaded view of Dispatchers.Default used for collecting the trophies to add to the bank.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    private val trophyDispatcher = Dispatchers.Default.limitedParallelism(1)

    /**
     * Each addTrophiesToBank call cancels the previous job, so only the newest trophy list is
     * sent. onPause cancels it too.
     */
    private var trophyAddJob: Job? = null
    /**
     * The pending retry of the "ready" check. It is replaced on every setUpTrophyBank call and
     * cancelled on success or in onPause.
     */
    private var trophySetUpJob: Job? = null

    // Tracks the number of times the trophy bank has attempted to set up.
    private var trophySetupAttempts = 0

    /**
     * Set by createTrophyChannel, either when this fragment creates the cached engine or when
     * attachToFlutterEngine finds it null. While it is null, every invokeMethod call here is
     * skipped through the safe call.
     */
    var trophyChannel: MethodChannel? = null
    /**
     * Becomes true only when Dart answers "ready" with Boolean true. From then on setUpTrophyBank
     * goes straight to addTrophiesToBank.
     */
    private var trophyBankReady = false

    /**
     * All known trophy IDs, kept in a HashSet for fast [Set.contains] lookups.
     */
    private val allTrophyIds: HashSet<Int> by lazy {
        // Lazy, so viewModel.allTrophies is first read by isLegacyTrophy, which runs inside the
        // trophyDispatcher coroutine.
        val trophyIds = viewModel.allTrophies.map {
            it.type.id
        }
        // Convert to HashSet for fast lookups
        HashSet(trophyIds).apply { addAll(trophyIds) }
    }

    // See [handleParentScrollingWhenInteractingWithTrophyBank] for more info
    private var flutterTouchCount = 0

    /**
     * Each card click opens its journey or screen. JourneyLearnMore and AddToCalendarClick are
     * deliberately ignored here.
     */
    private fun observeNavEvents() {
        viewModel.navigationEvent.observe(viewLifecycleOwner, object : NavigationEventListener<JourneyCardClick> {
            override fun onNavigationEvent(event: JourneyCardClick) {
                when (event) {
                    JourneyCardClick.FreshBreathCard -> navigateToJourney(JourneyType.FRESH_BREATH)

                    JourneyCardClick.PlaqueFighterCard -> navigateToJourney(JourneyType.PLAQUE_FIGHTER)

                    JourneyCardClick.WhiteningCard -> navigateToJourney(JourneyType.WHITENING)

                    JourneyCardClick.GumHealthCard -> navigateToJourney(JourneyType.GUM_HEALTH)

                    JourneyCardClick.OrthoCareCard -> navigateToJourney(JourneyType.ORTHO_CARE)

                    JourneyCardClick.MedalsWonClick -> navigateToMedalsWon()

                    JourneyCardClick.AboutOrViewDetails -> navigateToChallengeDetails()

                    is JourneyCardClick.JourneyLearnMore -> Unit

                    JourneyCardClick.AddToCalendarClick -> Unit
                }
            }
        })
    }

    private fun observeActiveJourneys() {
        // A null active journey leaves the previously bound values in place. Each field is
        // followed by its own notifyPropertyChanged so data-bound views re-read it.
        viewModel.activeJourney.observe(viewLifecycleOwner) { activeJourney ->
            activeJourney?.let {
                with(viewModel) {
                    badgeImageResourceId = it.getBadgeImageResourceId()
                    notifyPropertyChanged(153)
                    titleResourceId = it.getTitleResourceId()
                    notifyPropertyChanged(158)
                    daysSelected = it.progressDays
                    notifyPropertyChanged(155)
                    daysTotal = it.getSelectedLengthInDays()
                    notifyPropertyChanged(156)
                }
            }
        }
    }

    private fun observeUnlockedTrophies() {
        // If the generated badge list differs from the adapter's, the whole adapter is rebound.
        // Otherwise only unlock state can have changed, so DiffUtil compares the old and new
        // unlocked trophies over the same badges and dispatches targeted updates. Every emission
        // also retries the trophy bank setup so new unlocks reach Flutter.
        viewModel.unlockedTrophies.observe(viewLifecycleOwner) { trophies ->
            val adapter = binding.badgeRecyclerView.adapter
            // The cast throws if the adapter is not a BadgeAdapter. loadBadges installs it during
            // onViewCreated, and LiveData only delivers once the view lifecycle is started, which
            // happens later.
            adapter as BadgeAdapter
            val badgeList = generateBadgeList(
                viewModel.unlockedTrophies.value ?: emptyList()
            )
            // Compared with equals, so the result depends on how BadgeDisplay defines equality.
            if (adapter.badges != badgeList) {
                adapter.badges = badgeList
                adapter.unlockedTrophies = trophies
                adapter.notifyDataSetChanged()
            } else {
                val diffResult = DiffUtil.calculateDiff(
                    BadgeDiffCallback(adapter.badges, adapter.unlockedTrophies, trophies)
                )
                adapter.unlockedTrophies = trophies
                diffResult.dispatchUpdatesTo(adapter)
            }
            setUpTrophyBank()
        }
    }

    /**
     * Walks exactly three parent levels up. If any level is missing or the top one is not a
     * BottomNavigationFragment, nothing happens.
     */
    private fun navigateToChallengeDetails() {
        // The bottom navigation fragment is three fragment layers up
        this.parentFragment?.parentFragment?.parentFragment?.let {
            if (it is BottomNavigationFragment) {
                it.selectTab(R.id.rewardsChallengesTab)
                it.onTabSelected()
            }

        }
    }

    private fun navigateToJourney(journeyType: JourneyType) {
        val intent = Intent(context, JourneyActivity::class.java)
        // JourneyActivity must read the journey type under this same "JourneyType" key.
        intent.putExtra("JourneyType", journeyType)
        startActivity(intent)
    }

    private fun navigateToMedalsWon() {
        val intent = Intent(context, DetailsActivity::class.java)
        intent.putExtra(
            "screen",
            DetailsActivity.Screen.MEDALS_WON
        )
        startActivity(intent)
    }

    /**
     * Builds badges in viewModel.badgeTrophies order. Hidden trophies are shown only once
     * unlocked. Unlocked ones are always shown. While locked, WELCOME_IO is shown only to iO users
     * and WELCOME only to non-iO users, and every other type is shown. For example, a hidden
     * trophy whose row has unlockTime 5000 is shown, but one whose row has unlockTime 0 is skipped
     * even though the row exists.
     */
    private fun generateBadgeList(unlockedTrophies: List<RoomTrophy>?): List<BadgeDisplay> {
        // If two rows share a trophyId, associateBy keeps the last one.
        val roomTrophyMap = unlockedTrophies?.associateBy { it.trophyId } ?: emptyMap()

        val badgeList = mutableListOf<BadgeDisplay>()
        viewModel.badgeTrophies.forEach { trophy ->
            val roomTrophy = roomTrophyMap[trophy.type.id]
            // A missing row and a null unlockTime both count as 0, meaning never unlocked.
            val unlockTime = roomTrophy?.unlockTime ?: 0L

            val trophyToShow: BadgeDisplay? = when {
                !trophy.isHidden || unlockTime != 0L -> {
                    when {
                        // when the trophy has been unlocked :
                        // Unlocked -> add to badge list
                        roomTrophy != null -> {
                            badgeDisplayFromTrophy(trophy)
                        }
                        // when trophy is not unlocked :
                        // welcome.io trophy is only shown to iO users
                        trophy.type == TrophyType.WELCOME_IO -> {
                            if (viewModel.userRepository.isIoUser()) {
                                badgeDisplayFromTrophy(trophy)
                            } else {
                                null
                            }
                        }
                        // welcome trophy is only shown to non-iO users
                        trophy.type == TrophyType.WELCOME -> {
                            if (viewModel.userRepository.isIoUser()) {
                                null
                            } else {
                                badgeDisplayFromTrophy(trophy)
                            }
                        }
                        // Other -> add to badge list
                        else -> {
                            badgeDisplayFromTrophy(trophy)
                        }
                    }
                }
                // hidden - do not add
                else -> {
                    null
                }
            }

            trophyToShow?.let {
                badgeList += it
            }
        }

        return badgeList
    }

    private fun badgeDisplayFromTrophy(trophy: Trophy): BadgeDisplay {
        val type = trophy.type
        val badgeTitle = SydalioStrings.getString(trophy.titleResId, context = this)
        val description = SydalioStrings.getString(trophy.descriptionResId, context = this, trophy.trophyBankId)
        val daysUntilUnlock = trophy.daysUntilUnlock
        // Falls back to a fixed drawable resource id when the trophy defines no image.
        val badgeImageResourceId = trophy.badgeImageResId ?: 2131234971
        // POWER_USER, SPARKLING_STAR and PLAQUE_BUSTER follow userRepository.settings.isEnabled().
        // Every other type is always enabled.
        val isEnabled = with(viewModel) {
            when (trophy.type) {
                TrophyType.POWER_USER,
                TrophyType.SPARKLING_STAR,
                TrophyType.PLAQUE_BUSTER -> {
                    userRepository.settings.isEnabled()
                }
                else -> true
            }
        }
        return BadgeDisplay(
            type = type,
            title = badgeTitle,
            description = description,
            daysUntilUnlock = daysUntilUnlock,
            badgeImageResourceId = badgeImageResourceId,
            trophyBankId = trophy.trophyBankId,
            isEnabled = isEnabled
        )
    }

    /**
     * Only the first call that finds no cached engine creates one, reports it resumed, runs the
     * default Dart entrypoint, caches it and opens the channel. Later calls reuse the cached
     * engine. Both paths end by attaching the view.
     */
    private fun initTrophyBank() {
        if (context != null && FlutterEngineCache.getInstance().get("engine") == null) {
            val flutterEngine = FlutterEngine(requireContext())
            flutterEngine.lifecycleChannel.appIsResumed()
            flutterEngine.dartExecutor.executeDartEntrypoint(
                DartExecutor.DartEntrypoint.createDefault()
            )
            //cache engine for further use
            FlutterEngineCache.getInstance().put("engine", flutterEngine)
            createTrophyChannel(flutterEngine)
        }
        attachToFlutterEngine()
    }

    /**
     * The channel name and StandardMethodCodec must match what the Dart side registers.
     */
    private fun createTrophyChannel(flutterEngine: FlutterEngine) {
        trophyChannel = MethodChannel(
            flutterEngine.dartExecutor.binaryMessenger,
            "oralb.com/trophies",
            StandardMethodCodec.INSTANCE
        )
    }

    /**
     * handleParentScrollingWhenInteractingWithTrophyBank disables scrolling of the parent
     * scroll view while pointers are down on the trophy bank, counting active touches and
     * re-enabling scrolling once all of them are released.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun handleParentScrollingWhenInteractingWithTrophyBank() {
        val flutterView = binding.trophyBankView.flutterView
        // The listener always returns false, so every event still reaches the Flutter view. It
        // only toggles the parent's scrolling around the gesture.
        flutterView.setOnTouchListener { _, motionEvent ->
            when (motionEvent.actionMasked) {
                MotionEvent.ACTION_DOWN,
                MotionEvent.ACTION_POINTER_DOWN -> {
                    flutterTouchCount++
                    binding.scrollView.setScrollingEnabled(false)
                }
                MotionEvent.ACTION_MOVE -> {
                    binding.scrollView.setScrollingEnabled(false)
                }
                MotionEvent.ACTION_CANCEL,
                MotionEvent.ACTION_UP,
                MotionEvent.ACTION_POINTER_UP -> {
                    // CANCEL ends all pointers, so the count resets to 0. Other releases subtract
                    // one, clamped at 0. For example, two fingers down give 2; lifting one gives 1
                    // and scrolling stays off; lifting the second gives 0 and scrolling returns.
                    if (motionEvent.actionMasked == MotionEvent.ACTION_CANCEL) flutterTouchCount = 0 else flutterTouchCount--
                    if (flutterTouchCount < 0) {
                        flutterTouchCount = 0
                    }
                    if (flutterTouchCount == 0) {
                        binding.scrollView.setScrollingEnabled(true)
                    }
                }
            }
            return@setOnTouchListener false
        }
    }

    /**
     * The "ready" reply arrives asynchronously, so trophyBankReady is normally still false right
     * after invokeMethod, and a retry is queued. trophySetupAttempts is a field, so it counts
     * across every call made by this fragment instance. Calls from onResume and from the observer
     * share one pending retry, because the old job is cancelled first.
     */
    @OptIn(DelicateCoroutinesApi::class)
    private fun setUpTrophyBank() {
        if (!trophyBankReady) {
            // The `ready` call may not succeed on the first attempt, so further attempts are queued below.
            trophyChannel?.invokeMethod("ready", null, object : MethodChannel.Result {
                override fun success(result: Any?) {
                    // A false or non-Boolean result leaves the bank not ready, and the queued
                    // retry keeps polling.
                    trophyBankReady = (result as? Boolean) == true
                    if (trophyBankReady) {
                        // Add trophies if bank is ready
                        addTrophiesToBank()
                        // Cancel any queued calls
                        trophySetUpJob?.cancel()
                        trophySetUpJob = null
                    }
                }

                override fun error(
                    errorCode: String,
                    errorMessage: String?,
                    errorDetails: Any?
                ) {
                    // Errors are only logged. The retry loop continues as it would on a false
                    // reply.
                    Log2.d("setUpTrophyBank errorCode: $errorCode")
                    Log2.d("setUpTrophyBank errorMessage: $errorMessage")
                    Log2.d("setUpTrophyBank errorDetails: $errorDetails")
                }

                override fun notImplemented() {
                    // N/A
                }
            })
            // Ready was not successful, queue another attempt
            trophySetUpJob?.cancel()
            if (!trophyBankReady) {
                // Runs on Main, the same thread that delivers channel replies, so trophyBankReady
                // is read and written on one thread.
                trophySetUpJob = GlobalScope.launch(Dispatchers.Main) {
                    // Wait 200 ms between attempts.
                    delay(200L)
                    // isActive re-checks cancellation after the delay, before another attempt is
                    // started.
                    if (!trophyBankReady && isActive) {
                        trophySetupAttempts++
                        if (trophySetupAttempts < MAX_TROPHY_BANK_SETUP_ATTEMPTS) {
                            setUpTrophyBank()
                        } else {
                            Log2.warn("Trophy bank not ready after $trophySetupAttempts attempts; giving up to avoid UI slowdown")
                        }
                    }
                }
            }
        } else {
            addTrophiesToBank()
        }
    }

    private fun setUpRewardsChallengeCardSection() {
        // The composition is disposed when the view tree's lifecycle is destroyed, so it follows
        // the fragment's view. The countdown shows "" until its flow first emits. The challenge
        // information is read inside setContent, so it is re-read on recomposition.
        binding.challengeCardComposeView.apply {
            setViewCompositionStrategy(
                strategy = ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )

            setContent {
                val challenge = viewModel.challengeManager.getChallengeInformation()
                val countdown by viewModel.challengeCountdown.collectAsState(
                    initial = ""
                )

                AppTheme {
                    RewardsChallengeCardSection(
                        challengeInfo = challenge,
                        timeRemaining = countdown,
                        onClickFindOutMore = { navigateToChallengeDetails() }
                    )
                }
            }
        }
    }

    private fun loadBadges() {
        binding.badgeRecyclerView.apply {
            // The adapter starts with whatever unlockedTrophies holds now, possibly null, and the
            // first observer emission fills in the badges.
            this.adapter = BadgeAdapter(
                unlockedTrophies = viewModel.unlockedTrophies.value
            )
            layoutManager = LinearLayoutManager(context)
        }
    }

    /**
     * Re-attaches the cached engine's view that onPause detached, and runs trophy setup again so
     * the bank receives the current list.
     */
    override fun onResume() {
        super.onResume()
        logFirebaseScreenView("Goals main")
        setDarkIconsNeutral25()
        FlutterEngineCache.getInstance().get("engine")?.let { flutterEngine ->
            flutterEngine.lifecycleChannel.appIsResumed()
            binding.trophyBankView.flutterView.attachToFlutterEngine(flutterEngine)
        }
        viewModel.addOnPropertyChangedCallback(viewModelOnPropertyChangedCallback)
        viewModel.onResume()
        setUpTrophyBank()
        bottomNavigationViewModel.shouldShowOffersBell.value = true
    }

    /**
     * Paused touch streams may never deliver their release events, so scrolling is re-enabled and
     * the touch count is cleared here. Pending ready retries and trophy sends are cancelled.
     */
    override fun onPause() {
        super.onPause()
        FlutterEngineCache.getInstance().get("engine")?.lifecycleChannel?.appIsPaused()
        binding.trophyBankView.flutterView.detachFromFlutterEngine()
        binding.scrollView.setScrollingEnabled(true)
        flutterTouchCount = 0
        viewModel.removeOnPropertyChangedCallback(viewModelOnPropertyChangedCallback)
        viewModel.onPause()
        trophySetUpJob?.cancel()
        trophyAddJob?.cancel()
    }

    /**
     * Add trophies to the trophy bank
     */
    @OptIn(DelicateCoroutinesApi::class)
    private fun addTrophiesToBank() {
        // Returns without sending when the LiveData has no value. Only rows with a non-null
        // unlockTime are sent, and an unlockTime of 0 still passes this filter.
        val trophies = viewModel.unlockedTrophies.value?.filter { trophy ->
            trophy.unlockTime != null
        } ?: return
        trophyAddJob?.cancel()
        trophyAddJob = GlobalScope.launch(
            trophyDispatcher
        ) {
            val trophyIdsToSend = mutableListOf<Int>()

            // Only the first legacy trophy is added
            var legacyTrophyCelebrated = false

            // A legacy trophy is one whose id is not in allTrophyIds, and only the first of them
            // is sent. For example, ids [3, 900, 901] with 900 and 901 unknown send [3, 900].
            trophies.forEach { trophy ->
                if (isLegacyTrophy(trophy)) {
                    if (!legacyTrophyCelebrated) {
                        trophyIdsToSend += trophy.trophyId
                        legacyTrophyCelebrated = true
                    }
                } else {
                    trophyIdsToSend += trophy.trophyId
                }
            }

            // Switch to main thread for messaging with Flutter
            if (trophyIdsToSend.isNotEmpty()) {
                // Channel calls are made on the main thread. Each call passes a null result
                // callback, so failures are not observed.
                withContext(Dispatchers.Main) {
                    // Send each trophy to the bank
                    for (trophyId in trophyIdsToSend) {
                        trophyChannel?.invokeMethod(
                            "addTrophy",
                            trophyId,
                            null
                        )
                    }
                }
            }
        }
    }

    /**
     * Covers a new fragment instance that finds the engine already cached: initTrophyBank skips
     * creation, so the channel is created here.
     */
    private fun attachToFlutterEngine() {
        FlutterEngineCache.getInstance().get("engine")?.let { flutterEngine ->
            binding.trophyBankView.flutterView.attachToFlutterEngine(flutterEngine)
            if (trophyChannel == null)
                createTrophyChannel(flutterEngine)
        }
    }

    @VisibleForTesting
    fun isLegacyTrophy(trophy: RoomTrophy): Boolean {
        return !allTrophyIds.contains(trophy.trophyId)
    }

    /**
     * The observers are registered before the adapter and engine exist, but LiveData delivers only
     * after the view lifecycle starts, by which point loadBadges and initTrophyBank have run.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        observeNavEvents()
        observeActiveJourneys()
        observeUnlockedTrophies()
        loadBadges()
        setUpRewardsChallengeCardSection()
        initTrophyBank()
        handleParentScrollingWhenInteractingWithTrophyBank()
    }

    companion object {
        /**
         * With 200 ms between attempts, polling stops after roughly 15 seconds.
         */
        private const val MAX_TROPHY_BANK_SETUP_ATTEMPTS = 75
    }
}
