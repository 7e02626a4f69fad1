/*
 * Shows the challenges screen, which has a RecyclerView of badges and a trophy view drawn by a
 * Flutter engine kept in FlutterEngineCache under the key "engine". onCreateView starts and caches
 * that engine when none exists. It also routes view-model events to the journey and medals screens
 * and rebuilds the badge list whenever userTrophies changes. After each badge update and on each
 * resume, setUpTrophyBank sends "ready" over the method channel every 200 ms until Flutter answers
 * with success; refreshBadges then pushes the earned trophies with "addTrophy". onResume attaches
 * the FlutterView, registers the property callback and resumes the view model, and onPause undoes
 * each of these and cancels the retry job.
 */
package com.pg.oralb.oralbapp.ui.home

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.databinding.Observable
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sydalio.android.`$InternalALPlugin`
import com.pg.oralb.oralbapp.BaseFragment
import com.pg.oralb.oralbapp.DetailsActivity
import com.pg.oralb.oralbapp.JourneyActivity
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.data.model.journeys.JourneyType
import com.pg.oralb.oralbapp.data.model.TrophyModel
import com.pg.oralb.oralbapp.data.model.journeys.Journey
import com.pg.oralb.oralbapp.data.userprogress.model.UserTrophy
import com.pg.oralb.oralbapp.databinding.FragmentChallengesBinding
import com.pg.oralb.oralbapp.rewards.trophy.Trophy
import com.pg.oralb.oralbapp.rewards.trophy.TrophyType
import com.pg.oralb.oralbapp.ui.components.ExtendedScrollView
import com.pg.oralb.oralbapp.util.event.EventObserver
import io.flutter.embedding.android.FlutterView
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.embedding.engine.dart.DartExecutor
import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChallengesFragment : BaseFragment() {
    /**
     * Scoped to the host activity's ViewModelStore, so the instance outlives this fragment's view
     * and is shared with anything else that uses the same activity as owner.
     */
    val viewModel: ChallengesViewModel by viewModel(from = { activity as ViewModelStoreOwner })
    /**
     * Set in onCreateView when this fragment creates the engine, or in onViewCreated from an
     * already cached engine; while null, every invokeMethod below is skipped through the safe
     * call.
     */
    private var flutterChannel: MethodChannel? = null
    /**
     * Holds the pending 200 ms retry of the "ready" handshake; each new call cancels the previous
     * one, so at most one retry is queued.
     */
    private var trophyBankJob: Job? = null
    /**
     * Set to true only by a successful "ready" reply and never reset here, so once it is true no
     * further retries are scheduled.
     */
    private var trophiesReady = false

    /**
     * Only property id 41 is handled: the daily reward content description is recomputed from
     * dailyRewardProgress, and other ids are ignored. The callback is registered in onResume and
     * removed in onPause.
     */
    private val viewModelCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable, propertyId: Int) {
            when(propertyId) {
                41 -> viewModel.dailyRewardContentDescription = `$InternalALPlugin`.a(resources, R.plurals.challenges_daily_reward_description, viewModel.dailyRewardProgress, viewModel.dailyRewardProgress)
            }
        }
    }

    /**
     * True when no entry of viewModel.trophies has a type id equal to the user trophy's trophyId;
     * this is a linear search on each call.
     */
    private fun isTrophyMissing(it: UserTrophy): Boolean {
        return viewModel.trophies.find { trophy -> trophy.type.id == it.trophyId } == null
    }

    /**
     * The journey type travels to JourneyActivity under the "JourneyType" extra.
     */
    private fun openJourney(journeyType: JourneyType) {
        Intent(context, JourneyActivity::class.java).apply {
            putExtra("JourneyType", journeyType)
        }.also {
            startActivity(it)
        }
    }

    private fun openMedalsWon() {
        Intent(context, DetailsActivity::class.java).apply {
            putExtra("screen", DetailsActivity.Screen.MEDALS_WON)
        }.also {
            startActivity(it)
        }
    }

    /**
     * notImplemented and error replies are ignored, so the loop keeps retrying until a success
     * arrives or the job is cancelled. A success marks the bank ready and pushes the badges.
     */
    private fun setUpTrophyBank() {
        flutterChannel?.invokeMethod("ready", null, object : MethodChannel.Result {

            override fun success(result: Any?) {
                trophiesReady = true
                refreshBadges()
            }

            override fun notImplemented() {}

            override fun error(errorCode: String?, errorMessage: String?, errorDetails: Any?) {}
        })
        // Retry until the Flutter side reports that it is ready
        trophyBankJob?.cancel()
        trophyBankJob = GlobalScope.launch(Dispatchers.Main) {
            delay(200)
            // Stops once "ready" was acknowledged, or when onPause cancelled the job.
            if(!trophiesReady && isActive) {
                setUpTrophyBank()
            }
        }
    }

    /**
     * Sends each earned trophy (non-null earnedDate) to Flutter. Trophies found in
     * viewModel.trophies are all sent, but of the ones not found there only the first is sent.
     * Example: earned ids 1, 7, 9 where 7 and 9 are unknown sends 1 and 7. Does nothing when
     * userTrophies has no value.
     */
    private fun refreshBadges() {
        viewModel.userTrophies.value?.filter { it.earnedDate != null}
            ?.apply {
                var missingTrophyAdded = false
                for(item in this) {
                    if (!isTrophyMissing(item)) {
                        flutterChannel?.invokeMethod("addTrophy", item.trophyId)
                    } else if (isTrophyMissing(item) && !missingTrophyAdded) {
                        //only add for first missing trophy
                        flutterChannel?.invokeMethod("addTrophy", item.trophyId)
                        missingTrophyAdded = true
                    }
                }
            }
    }

    /**
     * Builds the display model for a trophy. Title and description go through `$InternalALPlugin`
     * with this fragment, and the description also receives sessionsNeeded. A null
     * unlockedImageResource falls back to trophy_unlocked_default, and the unlocked flag comes
     * from viewModel.isUnlocked.
     */
    private fun Trophy.toTrophyModel() =
            TrophyModel(
                type,
                `$InternalALPlugin`.e(this@ChallengesFragment, titleResource),
                `$InternalALPlugin`.f(this@ChallengesFragment, descriptionResource, sessionsNeeded),
                imageResource,
                unlockedImageResource ?: R.drawable.trophy_unlocked_default,
                sessionsNeeded,
                viewModel.isUnlocked(type)
            )

    /**
     * Binds the channel to the engine's binary messenger; until this runs, every trophy call is a
     * no-op.
     */
    private fun initFlutterChannel(engine: FlutterEngine) {
        val dartExecutor = engine.dartExecutor
        val port = dartExecutor.binaryMessenger
        flutterChannel = MethodChannel(port, "oralb.com/trophies")
    }

    /**
     * Maps availableTrophies to models in their original order, dropping the welcome trophy that
     * doesn't fit the brush: WELCOME_IO without an io brush, WELCOME with one. A trophy whose id
     * is in unlockedTrophies is always kept, because that check comes first. Example: with no io
     * brush and WELCOME_IO's id not unlocked, the list keeps WELCOME and omits WELCOME_IO.
     */
    private fun buildTrophyModels(unlockedTrophies: List<Int>): MutableList<TrophyModel> {
        return viewModel.availableTrophies
            .fold(mutableListOf<TrophyModel?>()) { jobs, trophy ->
                jobs.add(
                    if (unlockedTrophies.contains(trophy.type.id)) {
                        trophy.toTrophyModel()
                    } else if (trophy.type == TrophyType.WELCOME_IO && !viewModel.hasIoBrush()) {
                        null
                    } else if (trophy.type == TrophyType.WELCOME && viewModel.hasIoBrush()) {
                        null
                    } else {
                        trophy.toTrophyModel()
                    }
                )
                jobs
            }.filterNotNull().toMutableList()
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        prepareScreen()
        val localBinding = FragmentChallengesBinding.inflate(inflater, container, false)
                .apply {
                    viewModel = this@ChallengesFragment.viewModel
                    lifecycleOwner = this@ChallengesFragment.viewLifecycleOwner
                }

        // An engine is created only when none is cached. A later view creation reuses the running
        // engine, and onViewCreated then builds the channel.
        context?.let {
            if (FlutterEngineCache.getInstance().get("engine") == null) {
                // Instantiate a FlutterEngine.
                val engine = FlutterEngine(requireContext())

                // Marks the engine resumed before the Dart entrypoint starts.
                engine.lifecycleChannel.appIsResumed()

                // Start executing Dart code to pre-warm the FlutterEngine.
                engine.dartExecutor.executeDartEntrypoint(DartExecutor.DartEntrypoint.createDefault())
                // Cache the FlutterEngine so the trophy view can reuse it.
                FlutterEngineCache.getInstance().put("engine", engine)
                initFlutterChannel(engine)
            }
        }

        // Each navigation event maps to one screen: the five journey events open JourneyActivity
        // with their type, and OpenMedalsWon opens DetailsActivity.
        viewModel.events.observeEvent(this, object :
            EventObserver<ChallengesViewModel.Event>() {
            override fun onEvent(event: ChallengesViewModel.Event) =
                when (event) {
                    ChallengesViewModel.Event.OpenFreshBreath -> openJourney(JourneyType.FRESH_BREATH)
                    ChallengesViewModel.Event.OpenPlaqueFighter -> openJourney(JourneyType.PLAQUE_FIGHTER)
                    ChallengesViewModel.Event.OpenWhitening -> openJourney(JourneyType.WHITENING)
                    ChallengesViewModel.Event.OpenGumHealth -> openJourney(JourneyType.GUM_HEALTH)
                    ChallengesViewModel.Event.OpenOrthoCare -> openJourney(JourneyType.ORTHO_CARE)
                    ChallengesViewModel.Event.OpenMedalsWon -> openMedalsWon()
                }
        })

        // Copies the current journey's badge image, title, progress and selected length into the
        // view model; a null journey leaves these values unchanged.
        viewModel.currentJourney.observe(
            viewLifecycleOwner,
            Observer<Journey> { currentJourney ->
                currentJourney?.let {
                    viewModel.updateBadgeImage(it.badgeImageResourceId)
                    viewModel.updateTitle(it.titleResourceId)
                    viewModel.updateProgressDays(it.progressDays)
                    viewModel.updateLengthInDays(it.selectedLengthInDays)
                }
            }
        )

        // The ids of all user trophies, earned or not, serve as the unlocked list, and the raw
        // list goes to the adapter as well. The handshake is then restarted so Flutter receives
        // the new earned set. The BadgesAdapter cast relies on onViewCreated having set the
        // adapter.
        viewModel.userTrophies.observe(viewLifecycleOwner,
            Observer { processedBadges ->
                (requireView().findViewById<RecyclerView>(R.id.badge_list).adapter as BadgesAdapter)
                    .updateData(buildTrophyModels(viewModel.userTrophies.value?.map { userTrophy -> userTrophy.trophyId }
                        ?: arrayListOf()), processedBadges)
                setUpTrophyBank()
            }
        )

        return localBinding.root
    }

    override fun onPause() {
        super.onPause()
        // Pauses the shared engine and detaches the trophy view from it; onResume reverses both
        // steps.
        FlutterEngineCache.getInstance().get("engine")?.lifecycleChannel?.appIsPaused()
        requireView().findViewById<FlutterView>(R.id.flutterTrophyView)?.detachFromFlutterEngine()
        viewModel.removeOnPropertyChangedCallback(viewModelCallback)
        viewModel.pause()
        // Drops any queued "ready" retry; onResume starts the handshake again.
        trophyBankJob?.cancel()
    }

    override fun onResume() {
        super.onResume()
        trackScreen("Challenges main")
        FlutterEngineCache.getInstance().get("engine")?.lifecycleChannel?.appIsResumed()
        // Reattaches the trophy view to the cached engine after a pause; on first display
        // onViewCreated also attaches it.
        FlutterEngineCache.getInstance().get("engine")?.let {
            requireView().findViewById<FlutterView>(R.id.flutterTrophyView)?.attachToFlutterEngine(it)
        }

        viewModel.addOnPropertyChangedCallback(viewModelCallback)
        viewModel.resume()
        // Restarts the handshake, and if Flutter answers, the earned trophies are sent again.
        setUpTrophyBank()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FlutterEngineCache.getInstance().get("engine")?.let {
            requireView().findViewById<FlutterView>(R.id.flutterTrophyView)?.attachToFlutterEngine(it)
            // Covers the case where the engine was cached before this view existed, so
            // onCreateView did not create the channel.
            if(flutterChannel == null)  initFlutterChannel(it)
        }

        // Starts with an empty model list; real data arrives through the userTrophies observer.
        requireView().findViewById<RecyclerView>(R.id.badge_list).apply {
            adapter = BadgesAdapter(
                listOf<TrophyModel>(),
                viewModel.userTrophies.value
            )
        }
        requireView().findViewById<RecyclerView>(R.id.badge_list).apply {
            layoutManager = LinearLayoutManager(this@ChallengesFragment.context)
        }

        // Every path returns false, so the FlutterView still handles the touch, and the listener
        // only toggles the outer scroll view's scrolling.
        requireView().findViewById<FlutterView>(R.id.flutterTrophyView)?.setOnTouchListener(object: View.OnTouchListener{
            override fun onTouch(touchedView: View?, event: MotionEvent?): Boolean {
                val action = event?.action
                if (action == MotionEvent.ACTION_MOVE) {
                    requireView().findViewById<ExtendedScrollView>(R.id.challengesScrollView)?.let {
                        // While scrolling is off and the finger moves, Flutter is asked whether a
                        // trophy is selected. Its asynchronous reply turns scrolling back on only
                        // for a false result.
                        if(!it.scrollingEnabled) {
                            flutterChannel?.invokeMethod("trophySelected", null, object : MethodChannel.Result {
                                override fun success(result: Any?) {
                                    requireView().findViewById<ExtendedScrollView>(R.id.challengesScrollView)?.let {
                                        // A true result means a trophy is selected, so scrolling stays disabled
                                        it.scrollingEnabled = !(result as Boolean)
                                    }
                                }

                                override fun notImplemented() {}

                                override fun error(errorCode: String?, errorMessage: String?, errorDetails: Any?) {}
                            })
                            // Leaves the scroll state to the asynchronous reply instead of
                            // resetting it below.
                            return false
                        }
                    }
                }
                // For any other event, scrolling is on only when the gesture ends with ACTION_UP
                // or ACTION_CANCEL. So ACTION_DOWN on the trophy view blocks the outer scroll
                // until release or until Flutter reports no selected trophy.
                requireView().findViewById<ExtendedScrollView>(R.id.challengesScrollView)?.let {
                    it.scrollingEnabled = action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL
                }
                return false
            }
        })
    }
}
