/*
 * Runs one of thirty small suspend bodies inside a single coroutine class, and the kind field
 * fixed at construction chooses which one. A caller builds an instance around a target object.
 * invoke casts its two arguments, makes a fresh copy through create and starts that copy's
 * invokeSuspend with the unit value. invokeSuspend is a resumable state machine: label is set
 * before each suspending call and checked on re-entry, so the body continues after that call.
 * target carries the object each body works on across suspensions. The exceptions are kind 12,
 * where target holds the coroutine scope, and kind 18, where label holds a query index instead of
 * a resume point.
 */
package unnamed

import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.widget.Magnifier
import androidx.fragment.app.FragmentManager
import codes.alchemy.oralb.blesdk.devices.model.Charger
import com.apollographql.apollo.exception.ApolloNetworkException
import com.pg.oralb.oralbapp.ui.home.MoreFragment
import com.pg.oralb.oralbapp.ui.more.MoreOAuthDeleteAccountFragment
import com.pg.oralb.oralbapp.ui.more.devsettings.MoreDevFragment
import java.util.Collections
import java.util.concurrent.Executor

/**
 * Suspend lambda shared by many call sites; [kind] selects which body runs.
 */
class SuspendBranchLambda : SuspendLambda3, TwoArgFunction {
    /**
     * Picks the body that create and invokeSuspend run. Values 0 to 28 each have a branch, and any
     * other value falls to the last branch, which create rebuilds with kind 29.
     */
    val kind: Int

    /**
     * Object the selected body works on, cast to a kind-specific type at each use, so a target of
     * the wrong type for its kind fails with a ClassCastException. For kind 12 it holds the
     * coroutine scope passed to create instead.
     */
    var target: Any? = null

    /**
     * Resume point of the state machine: 0 on first entry, then whatever value was set just before
     * the suspending call the body is waiting on. Kind 18 never suspends and uses it to carry the
     * query index.
     */
    var label: Int = 0

    /**
     * Builds a kind 18 instance and stores the index i in label. create copies it along, so every
     * fresh copy queries the same index.
     */
    constructor(li: SessionHolder?, i: Int, em: CoroutineContinuation?) : super(2, em) {
        this.kind = 18
        this.target = li
        this.label = i
    }

    /**
     * Builds a kind 12 instance with no target; i is passed up as the arity, and create later
     * fills target with the scope it receives.
     */
    constructor(i: Int, em: CoroutineContinuation?) : super(i, em) {
        this.kind = 12
    }

    /**
     * General constructor for every other kind: the body number and its target object, with arity
     * 2 to match the scope and continuation that invoke receives.
     */
    constructor(target: Any?, em: CoroutineContinuation?, i: Int) : super(2, em) {
        this.kind = i
        this.target = target
    }

    /**
     * Makes a fresh instance for one run, carrying kind and target over so the copy starts at
     * label 0. The value argument, which is the scope, is ignored except in kind 12.
     */
    override fun create(value: Any?, em: CoroutineContinuation?): CoroutineContinuation {
        when (this.kind) {
            0 -> return SuspendBranchLambda(this.target as SessionStore?, em, 0)
            1 -> return SuspendBranchLambda(this.target as RebootChargerTask?, em, 1)
            2 -> return SuspendBranchLambda(this.target as LiveBrushingViewModel?, em, 2)
            3 -> return SuspendBranchLambda(this.target as MagnifierNode?, em, 3)
            4 -> return SuspendBranchLambda(this.target as UriResolver?, em, 4)
            5 -> return SuspendBranchLambda(this.target as MedalSyncer?, em, 5)
            6 -> return SuspendBranchLambda(this.target as DdiCalendarViewModel?, em, 6)
            7 -> return SuspendBranchLambda(this.target as PipelineState?, em, 7)
            8 -> return SuspendBranchLambda(this.target as MoreDevFragment?, em, 8)
            9 -> return SuspendBranchLambda(this.target as MoreFragment?, em, 9)
            10 -> return SuspendBranchLambda(this.target as AccountGateViewModel?, em, 10)
            11 -> return SuspendBranchLambda(this.target as MoreOAuthDeleteAccountFragment?, em, 11)
            // Kind 12 is the only branch that keeps the incoming scope; its body later loops while
            // that scope's context is active.
            12 -> {
                val lambda = SuspendBranchLambda(2, em)
                lambda.target = value
                return lambda
            }
            13 -> return SuspendBranchLambda(this.target as TarSettingsLoader?, em, 13)
            14 -> return SuspendBranchLambda(this.target as ZeroArgFunction?, em, 14)
            15 -> return SuspendBranchLambda(this.target as ForcedOtaUpdate?, em, 15)
            16 -> return SuspendBranchLambda(this.target as CrashReporter?, em, 16)
            17 -> return SuspendBranchLambda(this.target as SessionChannel?, em, 17)
            // Passes label on as the index, so a kind 18 copy runs its single step with the same
            // index rather than with 0.
            18 -> return SuspendBranchLambda(this.target as SessionHolder?, this.label, em)
            19 -> return SuspendBranchLambda(this.target as FirmwareUpdater?, em, 19)
            20 -> return SuspendBranchLambda(this.target as SurveyDialogFragment?, em, 20)
            21 -> return SuspendBranchLambda(this.target as PendingSync?, em, 21)
            22 -> return SuspendBranchLambda(this.target as ContentLoader?, em, 22)
            23 -> return SuspendBranchLambda(this.target as PreferenceWatcher?, em, 23)
            24 -> return SuspendBranchLambda(this.target as RefreshController?, em, 24)
            25 -> return SuspendBranchLambda(this.target as BackgroundJob?, em, 25)
            26 -> return SuspendBranchLambda(this.target as WebSocketConnection?, em, 26)
            27 -> return SuspendBranchLambda(this.target as RegistrationRequest?, em, 27)
            28 -> return SuspendBranchLambda(this.target as BackgroundWorker?, em, 28)
            else -> return SuspendBranchLambda(this.target as AnimatedIndicatorLayout?, em, 29)
        }
    }

    /**
     * Starts a run: the arguments are the scope and the continuation. A new instance is made
     * through create, and its body is entered with the unit value as the first result, leaving
     * this instance's label unchanged.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        val scope = o as CoroutineScope2?
        val continuation = o1 as CoroutineContinuation?
        return (create(scope, continuation) as SuspendBranchLambda).invokeSuspend(UnitHolder.INSTANCE)
    }

    /**
     * Each branch follows the same shape. On label 0 it checks the incoming result, sets label and
     * calls a suspending function. If that call returns the suspended marker, the marker is
     * returned, and the same branch is later re-entered with the call's outcome as result.
     */
    override fun invokeSuspend(result: Any?): Any? {
        // Reassigned by bodies whose suspending call yields a value, so the direct label 0 path
        // and the resumed label 1 path share one variable afterwards.
        var result = result
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        when (this.kind) {
            0 -> {
                when (this.label) {
                    0 -> {
                        // Rethrows when result carries a failure from the previous step; on first
                        // entry this is the unit value from invoke and passes.
                        ResultUtils.throwIfFailure(result)
                        val sessionStore = this.target as SessionStore
                        // Set before the call, so a resume after suspension lands in the label 1
                        // branch instead of repeating the work.
                        this.label = 1
                        // Runs the scoped block on the store's I/O context; its return value is
                        // only compared with the suspended marker and otherwise dropped.
                        if (CoroutineRunner.runInContext(sessionStore.ioContext, ScopedSuspendLambda(sessionStore, null, 14), this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        ResultUtils.throwIfFailure(result)
                    }
                    else -> {
                        // Any label other than the ones this branch sets means a resume in a state
                        // it never reached, so the error is reported and null returned.
                        ExceptionHelper.illegalArgumentException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }

                // Both the direct path and the label 1 resume end here with unit.
                return UnitHolder.INSTANCE
            }
            1 -> {
                when (this.label) {
                    0 -> {
                        ResultUtils.throwIfFailure(result)
                        val animatable = (this.target as RebootChargerTask).animatable as AnimatableValue
                        val spec = AnimationSpecs.spring(0.0f, 400.0f, 0.5f, 1)
                        this.label = 1
                        // Animates the charger task's animatable to 0.0f with the spring built
                        // above; the body returns unit only once this call has returned or
                        // resumed.
                        if (AnimationUtils.animateTo(animatable, 0.0f, spec, true, AnimationCallback(17), this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        ResultUtils.throwIfFailure(result)
                    }
                    else -> {
                        ExceptionHelper.illegalArgumentException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }

                return UnitHolder.INSTANCE
            }
            2 -> {
                // Read before the switch so the label 0 work and the label 1 resume use the same
                // view model.
                val liveBrushingViewModel = this.target as LiveBrushingViewModel
                when (this.label) {
                    0 -> {
                        ResultUtils.throwIfFailure(result)
                        // Resets the session before checking state, so both paths below start from
                        // a reset session.
                        liveBrushingViewModel.resetSession()
                        // In the obsolete state the session is torn down synchronously: the
                        // running flag goes off, the timer is cancelled if present, the session,
                        // progress, zones and feedback are reset, and a RESET event is posted.
                        // Otherwise finishSession is awaited.
                        if (liveBrushingViewModel.currentState() == ObsoleteState.INSTANCE) {
                            liveBrushingViewModel.setRunning(false)
                            val countDownTimer: CountDownTimer? = liveBrushingViewModel.countDownTimer
                            // The timer may be null when none was started, and then cancel is
                            // skipped.
                            countDownTimer?.cancel()
                            liveBrushingViewModel.resetSession()
                            liveBrushingViewModel.resetProgress()
                            liveBrushingViewModel.resetZones()
                            liveBrushingViewModel.resetFeedback()
                            liveBrushingViewModel.uiEvents.post(BrushingUiEvent.RESET)
                        } else {
                            this.label = 1
                            // Only this path can suspend; the obsolete path returns unit without
                            // touching label.
                            if (liveBrushingViewModel.finishSession(this) === suspended) {
                                return suspended
                            }
                        }
                    }
                    1 -> {
                        ResultUtils.throwIfFailure(result)
                    }
                    else -> {
                        ExceptionHelper.illegalArgumentException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }

                return UnitHolder.INSTANCE
            }
            3 -> {
                val magnifierNode = this.target as MagnifierNode
                // Label 1 resumes after a draw signal and goes straight back into the loop.
                var skipReceive = false
                // Label 2 means a frame wait finished, so that branch updates the magnifier and
                // then waits for the next draw signal below.
                when (this.label) {
                    0 -> {
                        ResultUtils.throwIfFailure(result)
                    }
                    1 -> {
                        ResultUtils.throwIfFailure(result)
                        skipReceive = true
                    }
                    2 -> {
                        ResultUtils.throwIfFailure(result)
                        // Skipped when the platform magnifier is gone by the time the frame
                        // arrives.
                        magnifierNode.platformMagnifier?.let {
                            (it.magnifier as Magnifier).update()
                        }
                    }
                    else -> {
                        ExceptionHelper.illegalArgumentException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }

                // Labels 0 and 2 wait for a draw signal before entering the loop; label 1 has just
                // received one.
                if (!skipReceive) {
                    val drawSignals = magnifierNode.drawSignals
                    // With no draw-signal channel the wait is skipped and the loop starts at once.
                    if (drawSignals != null) {
                        this.label = 1
                        if (drawSignals.receive(this) === suspended) {
                            return suspended
                        }
                    }
                }
                // Alternates between waiting for a frame and refreshing the magnifier, then waits
                // for the next draw signal. It leaves only through a suspension or an exception,
                // never through a normal return.
                while (true) {
                    if (magnifierNode.platformMagnifier != null) {
                        // The frame callback is wrapped in a ConvertingFunction before it reaches
                        // the frame clock taken from this coroutine's context.
                        val frameCallback = DispatchFunction(1)
                        this.label = 2
                        val frameClock = BindingAdapters.frameClockOf(getContext())
                        val wrapper = ConvertingFunction(1)
                        wrapper.delegate = frameCallback
                        // On suspension it breaks out and returns the marker. Label 2 was set
                        // first, so the resume updates the magnifier in the label 2 branch.
                        if (frameClock.awaitFrame(this, wrapper) === suspended) {
                            break
                        }
                        // The frame arrived without suspending, so the update happens here in the
                        // same pass.
                        magnifierNode.platformMagnifier?.let {
                            (it.magnifier as Magnifier).update()
                        }
                    }
                    val drawSignals = magnifierNode.drawSignals
                    if (drawSignals != null) {
                        this.label = 1
                        if (drawSignals.receive(this) === suspended) {
                            break
                        }
                    }
                }
                // Reached only through a break, so the suspended marker is the only value this
                // body returns.
                return suspended
            }
            4 -> {
                when (this.label) {
                    0 -> {
                        ResultUtils.throwIfFailure(result)
                        val source = (this.target as UriResolver).source
                        this.label = 1
                        // The awaited value becomes the body's result, whether it comes back
                        // directly or through a resume at label 1.
                        result = source.await(this)
                        if (result === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        ResultUtils.throwIfFailure(result)
                    }
                    else -> {
                        ExceptionHelper.illegalArgumentException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }

                // Returns the awaited value as is, rather than unit.
                return result
            }
            5 -> {
                when (this.label) {
                    0 -> {
                        ResultUtils.throwIfFailure(result)
                        val medalSyncer = this.target as MedalSyncer
                        this.label = 1
                        // Runs the medal sync block on the syncer's sync context.
                        val syncResult = CoroutineRunner.runInContext(medalSyncer.syncContext, MedalSyncBlock(medalSyncer, null), this)
                        // A result other than the suspended marker is mapped to unit, so only
                        // suspension changes the flow; either way the body ends with unit.
                        if ((if (syncResult !== suspended) UnitHolder.INSTANCE else syncResult) === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        ResultUtils.throwIfFailure(result)
                    }
                    else -> {
                        ExceptionHelper.illegalArgumentException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }

                return UnitHolder.INSTANCE
            }
            6 -> {
                val ddiCalendarViewModel = this.target as DdiCalendarViewModel
                when (this.label) {
                    0 -> {
                        ResultUtils.throwIfFailure(result)
                        val statusLoader = ddiCalendarViewModel.statusLoader
                        this.label = 1
                        // The load yields a status holder, possibly null, which is published after
                        // the switch.
                        result = statusLoader.load(this)
                        if (result === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        ResultUtils.throwIfFailure(result)
                    }
                    else -> {
                        ExceptionHelper.illegalArgumentException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }

                // A null holder publishes null rather than skipping the update.
                val status = result as StatusHolder?
                ddiCalendarViewModel.statusData.publish(status?.value)
                return UnitHolder.INSTANCE
            }
            7 -> {
                when (this.label) {
                    0 -> {
                        ResultUtils.throwIfFailure(result)
                        val pipelineState = this.target as PipelineState
                        val events = pipelineState.host.events
                        // The collector is given the pipeline state, so each event from the host's
                        // flow is handled against it.
                        val collector = FlowCollectorLambda(10)
                        collector.receiver = pipelineState
                        this.label = 1
                        // Collection runs for as long as the flow keeps it going, and this body
                        // has no work after it.
                        if (events.flow.collect(collector, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        ResultUtils.throwIfFailure(result)
                    }
                    else -> {
                        ExceptionHelper.illegalArgumentException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }

                // Reaching this point after collection ends is treated as impossible, and the call
                // here marks that case.
                KotlinErrors.unreachable()
                return null
            }
            8 -> {
                val moreDevFragment = this.target as MoreDevFragment
                when (this.label) {
                    0 -> {
                        ResultUtils.throwIfFailure(result)
                        // Marks the device as first-time and not onboarded, then clears three seen
                        // flags, each written with its own edit and apply.
                        val preferences = moreDevFragment.getViewModel().preferences
                        preferences.isFirstTime = true
                        val sharedPreferences: SharedPreferences = preferences.sharedPreferences
                        // The first-time flag is read back from the preferences object just set to
                        // true, so true is written.
                        sharedPreferences.edit().putBoolean("EXTRA_FIRST_TIME", preferences.isFirstTime).apply()
                        preferences.onboardingCompleted = false
                        sharedPreferences.edit().putBoolean("ONBOARDING_COMPLETED", false).apply()
                        sharedPreferences.edit().putBoolean("HAS_SEEN_30DC_CTA", false).apply()
                        sharedPreferences.edit().putBoolean("HAS_SEEN_DATA_USE_SCREEN", false).apply()
                        this.label = 1
                        // apply writes to disk asynchronously; the 500 ms pause runs between
                        // queuing these writes and calling restartApp.
                        if (ComposeUtils.delay(500L, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        ResultUtils.throwIfFailure(result)
                    }
                    else -> {
                        ExceptionHelper.illegalArgumentException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }

                // Runs only after the delay has completed, either directly or on the label 1
                // resume.
                moreDevFragment.restartApp()
                return UnitHolder.INSTANCE
            }
            9 -> {
                val moreFragment = this.target as MoreFragment
                when (this.label) {
                    0 -> {
                        ResultUtils.throwIfFailure(result)
                        val uriProvider = moreFragment.getUriProvider()
                        this.label = 1
                        // The provider may yield a null URI, in which case the body returns unit
                        // without navigating.
                        result = uriProvider.fetchUri(this)
                        if (result === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        ResultUtils.throwIfFailure(result)
                    }
                    else -> {
                        ExceptionHelper.illegalArgumentException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }

                val uri = result as Uri? ?: return UnitHolder.INSTANCE
                val childFragmentManager: FragmentManager = moreFragment.childFragmentManager
                val url = uri.toString()
                // The URL goes into a map under "url". That map becomes the arguments of
                // WebPageArgs and then the bundle handed to the navigation call.
                val map = HashMap<String, Any>()
                if (url != null) {
                    map["url"] = url
                    val args = WebPageArgs()
                    val arguments = HashMap<String, Any>()
                    args.arguments = arguments
                    arguments.putAll(map)
                    // Navigates within the fragment's child fragment manager with that bundle; the
                    // remaining arguments are passed through as given.
                    NavigationHelper.navigate(2131820556, null, childFragmentManager, args.toBundle(), null, 42)
                    return UnitHolder.INSTANCE
                }
                ArgumentErrors.nullArgument("Argument \"url\" is marked as non-null but was passed a null value.")
                return null
            }
            10 -> {
                // The session is read before the switch, so the first pass and the resume use the
                // same object.
                val accountSession = (this.target as AccountGateViewModel).accountSession
                when (this.label) {
                    0 -> {
                        ResultUtils.throwIfFailure(result)
                        this.label = 1
                        // Asks whether a user is signed in; the Boolean comes back directly or on
                        // the label 1 resume.
                        result = accountSession.isSignedIn(this)
                        if (result === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        ResultUtils.throwIfFailure(result)
                    }
                    else -> {
                        ExceptionHelper.illegalArgumentException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }

                // Only a signed-out result resets the session sync; a signed-in result leaves it
                // alone.
                if (!(result as Boolean)) {
                    SessionSync.reset(accountSession)
                }
                return UnitHolder.INSTANCE
            }
            11 -> {
                when (this.label) {
                    0 -> {
                        ResultUtils.throwIfFailure(result)
                        val deleteAccountFragment = this.target as MoreOAuthDeleteAccountFragment
                        this.label = 1
                        // Awaits the account deletion; the body does nothing after it but return
                        // unit.
                        if (deleteAccountFragment.deleteAccount(this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        ResultUtils.throwIfFailure(result)
                    }
                    else -> {
                        ExceptionHelper.illegalArgumentException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }

                return UnitHolder.INSTANCE
            }
            12 -> {
                // Declared here and assigned in both label branches, so the loop below always has
                // the scope.
                val coroutineScope2: CoroutineScope2
                when (this.label) {
                    0 -> {
                        ResultUtils.throwIfFailure(result)
                        coroutineScope2 = this.target as CoroutineScope2
                    }
                    1 -> {
                        // On resume the scope is read back from target, where the loop stored it
                        // before suspending.
                        coroutineScope2 = this.target as CoroutineScope2
                        ResultUtils.throwIfFailure(result)
                    }
                    else -> {
                        ExceptionHelper.illegalArgumentException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }

                // Waits frame after frame while the scope is still active.
                while (ContextHelper.isActive(coroutineScope2.getCoroutineContext())) {
                    // A fresh callback is handed to the frame clock on every pass.
                    val frameCallback = DispatchFunction(8)
                    // Stores the scope before suspending, because the label 1 resume reads it back
                    // from target.
                    this.target = coroutineScope2
                    this.label = 1
                    if (BindingAdapters.frameClockOf(getContext()).awaitFrame(this, frameCallback) === suspended) {
                        return suspended
                    }
                }
                // Returns unit once the scope's context is no longer active; a scope already
                // inactive on the first pass returns without waiting for any frame.
                return UnitHolder.INSTANCE
            }
            13 -> {
                when (this.label) {
                    0 -> {
                        ResultUtils.throwIfFailure(result)
                        // The loader's channel is handed to a ChannelLambda run inside a new
                        // scope, and that scope's result becomes this body's result.
                        val channel = (this.target as TarSettingsLoader).channel as SignalChannel
                        this.label = 1
                        result = ScopeBuilders.runScoped(ChannelLambda(channel, null, 14), this)
                        if (result === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        ResultUtils.throwIfFailure(result)
                    }
                    else -> {
                        ExceptionHelper.illegalArgumentException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }

                return result
            }
            14 -> {
                when (this.label) {
                    0 -> {
                        ResultUtils.throwIfFailure(result)
                        this.label = 1
                        // Waits 1000 ms before the stored zero-argument callback is invoked; each
                        // run of this body calls it at most once.
                        if (ComposeUtils.delay(1000L, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        ResultUtils.throwIfFailure(result)
                    }
                    else -> {
                        ExceptionHelper.illegalArgumentException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }

                (this.target as ZeroArgFunction).invoke()
                return UnitHolder.INSTANCE
            }
            15 -> {
                val forcedOtaUpdate = this.target as ForcedOtaUpdate
                when (this.label) {
                    0 -> {
                        ResultUtils.throwIfFailure(result)
                        // The first wait uses initialDelay; every later wait inside the loop uses
                        // retryInterval.
                        val initialDelay = forcedOtaUpdate.initialDelay
                        this.label = 1
                        if (ComposeUtils.delayDuration(initialDelay, this) === suspended) {
                            return suspended
                        }
                    }
                    // Label 1 resumes after the initial delay and label 2 after a retry delay;
                    // both continue into the same loop.
                    1, 2 -> {
                        ResultUtils.throwIfFailure(result)
                    }
                    else -> {
                        ExceptionHelper.illegalArgumentException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }

                // Keeps asking the charger for its firmware until the coroutine is cancelled.
                while (true) {
                    Log2.tree.debug("Charger firmware not yet updated; requesting another read")
                    // Reads the charger from the manager's current data. With no charger the read
                    // request is skipped, but the retry wait still happens.
                    val chargerManager = forcedOtaUpdate.chargerManager
                    val charger = chargerManager.chargerData.getValue() as Charger?
                    if (charger != null) {
                        DeviceUtils.requestFirmwareRead(chargerManager.bleClient, charger)
                    }
                    val retryInterval = forcedOtaUpdate.retryInterval
                    this.label = 2
                    // Label 2 is set first, so the resume goes through the shared branch and back
                    // into the loop. With a retry interval of 5 seconds, a read request goes out
                    // roughly every 5 seconds after the first wait.
                    if (ComposeUtils.delayDuration(retryInterval, this) === suspended) {
                        break
                    }
                }
                // Only a suspension leaves the loop, so the marker is the only value returned.
                return suspended
            }
            16 -> {
                when (this.label) {
                    0 -> {
                        ResultUtils.throwIfFailure(result)
                        val crashReporter = this.target as CrashReporter
                        // Loads the task and chains the reporter's handler onto it on the
                        // reporter's executor; the chained task's result is then awaited.
                        val task = crashReporter.loadTask()
                        val executor: Executor = crashReporter.executor
                        val handlerQueue = HandlerQueue()
                        handlerQueue.reporter = crashReporter
                        val chainedTask = task.then(executor, handlerQueue)
                        this.label = 1
                        // The task's value becomes the body's result, coming back directly or
                        // through the label 1 resume.
                        result = ComposeHelpers.await(chainedTask, this)
                        if (result === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        ResultUtils.throwIfFailure(result)
                    }
                    else -> {
                        ExceptionHelper.illegalArgumentException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }

                return result
            }
            17 -> {
                when (this.label) {
                    0 -> {
                        ResultUtils.throwIfFailure(result)
                        val sessionChannel = this.target as SessionChannel
                        this.label = 1
                        // Invokes the channel first; the 250 ms wait and the Finished outcome
                        // follow after the switch.
                        if (sessionChannel.invoke(this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        ResultUtils.throwIfFailure(result)
                    }
                    // Label 2 is the resume after the 250 ms wait, so it returns Finished at once
                    // instead of waiting again.
                    2 -> {
                        ResultUtils.throwIfFailure(result)
                        return WaitOutcome.Finished
                    }
                    else -> {
                        ExceptionHelper.illegalArgumentException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }

                // Label 1 falls through to here after the channel call. Label 2 is set before the
                // wait so that its resume skips both the channel and the wait.
                this.label = 2
                if (ComposeUtils.delay(250L, this) === suspended) {
                    return suspended
                }
                return WaitOutcome.Finished
            }
            18 -> {
                // Runs in one pass without suspending; label was set by the constructor to the
                // index and is never used as a resume point here.
                ResultUtils.throwIfFailure(result)
                val database = (this.target as SessionHolder).database
                val index = this.label
                val db = database.db
                // The block carries the index and is run against the database's db handle. The
                // result is cast to a nullable RoomTrophy, so a missing row passes through as
                // null.
                val queryBlock = QueryBlock(2)
                queryBlock.index = index
                return DbQueries.query(db, true, false, queryBlock) as RoomTrophy?
            }
            19 -> {
                val firmwareUpdater = this.target as FirmwareUpdater
                // Read once before the switch and used only on the success path.
                val analytics = firmwareUpdater.analytics
                when (this.label) {
                    0 -> {
                        ResultUtils.throwIfFailure(result)
                        this.label = 1
                        // Checks for a transfer error; a true result skips every success step
                        // below.
                        result = firmwareUpdater.checkTransferError(this)
                        if (result === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        ResultUtils.throwIfFailure(result)
                    }
                    else -> {
                        ExceptionHelper.illegalArgumentException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }

                // On a false result the transfer is marked complete, the success state is tracked,
                // an event is logged and the transfer is finished, in that order.
                if (!(result as Boolean)) {
                    firmwareUpdater.transferCompleted = true
                    analytics.trackState(EventDispatcherKind.TRANSFER_SUCCEEDED, null)
                    // transferCompleted was set to true just above, so the message reads "Upload
                    // success true".
                    val map = Collections.singletonMap("message", "Upload success " + firmwareUpdater.transferCompleted)
                    OtaAnalytics.logEvent(analytics, "ota_transfer", map, 2)
                    firmwareUpdater.finishTransfer()
                }
                return UnitHolder.INSTANCE
            }
            20 -> {
                val surveyDialogFragment = this.target as SurveyDialogFragment
                // Read once before the switch; getValue on it is called both before the suspension
                // and after it.
                val viewModelLazy = surveyDialogFragment.viewModelLazy
                when (this.label) {
                    0 -> {
                        ResultUtils.throwIfFailure(result)
                        val viewModel = viewModelLazy.getValue() as SurveyViewModel
                        val surveyArgs = surveyDialogFragment.getSurveyArgs()
                        this.label = 1
                        // Builds the call-to-action URI from the survey arguments; the result is
                        // cast to a non-null Uri below.
                        result = viewModel.buildCtaUri(surveyArgs, this)
                        if (result === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        ResultUtils.throwIfFailure(result)
                    }
                    else -> {
                        ExceptionHelper.illegalArgumentException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }

                val string = (result as Uri).toString()
                val bundle = Bundle()
                // The URI string goes back under "ctaClickValue" as the fragment result for
                // "surveyRequestKey", before the survey is marked complete and closed.
                bundle.putString("ctaClickValue", string)
                FragmentResults.setResult(bundle, surveyDialogFragment, "surveyRequestKey")
                val viewModel = viewModelLazy.getValue() as SurveyViewModel
                val surveyArgs = surveyDialogFragment.getSurveyArgs()
                val surveyId = surveyArgs.surveyId
                // Marks the survey with this id as completed in the view model's store.
                viewModel.surveyStore.markCompleted(surveyId)
                surveyDialogFragment.closeSurvey()
                return UnitHolder.INSTANCE
            }
            21 -> {
                when (this.label) {
                    0 -> {
                        ResultUtils.throwIfFailure(result)
                        val pendingSync = this.target as PendingSync
                        this.label = 1
                        // Awaits the sync; any value it returns is dropped and the body ends with
                        // unit.
                        if (pendingSync.sync(this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        ResultUtils.throwIfFailure(result)
                    }
                    else -> {
                        ExceptionHelper.illegalArgumentException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }

                return UnitHolder.INSTANCE
            }
            22 -> {
                when (this.label) {
                    0 -> {
                        ResultUtils.throwIfFailure(result)
                        val loader: SuspendLoader = this.target as ContentLoader
                        this.label = 1
                        // The loader's value, not unit, is this body's result.
                        result = loader.load(this)
                        if (result === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        ResultUtils.throwIfFailure(result)
                    }
                    else -> {
                        ExceptionHelper.illegalArgumentException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }

                return result
            }
            23 -> {
                when (this.label) {
                    0 -> {
                        ResultUtils.throwIfFailure(result)
                        val preferenceWatcher = this.target as PreferenceWatcher
                        val data = preferenceWatcher.dataStore.getData()
                        val latest = preferenceWatcher.latest
                        // The updater holds the watcher's latest reference, and every value the
                        // data store's flow emits is passed to it. The body ends only when the
                        // collection ends.
                        val updater = ReferenceUpdater(1)
                        updater.reference = latest
                        this.label = 1
                        if (data.collect(updater, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        ResultUtils.throwIfFailure(result)
                    }
                    else -> {
                        ExceptionHelper.illegalArgumentException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }

                return UnitHolder.INSTANCE
            }
            24 -> {
                when (this.label) {
                    0 -> {
                        ResultUtils.throwIfFailure(result)
                        val refresher = (this.target as RefreshController).refresher
                        this.label = 1
                        // Awaits one refresh; label 1 then only checks the outcome.
                        if (refresher.refresh(this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        ResultUtils.throwIfFailure(result)
                    }
                    else -> {
                        ExceptionHelper.illegalArgumentException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }

                return UnitHolder.INSTANCE
            }
            25 -> {
                when (this.label) {
                    0 -> {
                        ResultUtils.throwIfFailure(result)
                        val backgroundJob = this.target as BackgroundJob
                        val io = AppDispatchers.io
                        val block = BackgroundBlock(backgroundJob, null)
                        this.label = 1
                        // Runs the job's block on the I/O dispatcher and waits for it; its value
                        // is dropped.
                        if (ContextRunner.run(io, block, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        ResultUtils.throwIfFailure(result)
                    }
                    else -> {
                        ExceptionHelper.illegalArgumentException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }

                return UnitHolder.INSTANCE
            }
            26 -> {
                val webSocketConnection = this.target as WebSocketConnection
                when (this.label) {
                    0 -> {
                        ResultUtils.throwIfFailure(result)
                        val idleTimeout = webSocketConnection.idleTimeoutMillis
                        this.label = 1
                        // Waits the idle timeout once; the connection is closed only after that
                        // full wait has passed within this run.
                        if (ComposeUtils.delayDuration(idleTimeout, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        ResultUtils.throwIfFailure(result)
                    }
                    else -> {
                        ExceptionHelper.illegalArgumentException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }

                // The exception carrying "WebSocket is idle" and the "Idle" reason both go to
                // closeWithError.
                webSocketConnection.closeWithError(ApolloNetworkException("WebSocket is idle", null), "Idle")
                return UnitHolder.INSTANCE
            }
            27 -> {
                when (this.label) {
                    0 -> {
                        ResultUtils.throwIfFailure(result)
                        val registrationRequest = this.target as RegistrationRequest
                        this.label = 1
                        // Sends the registration and returns unit once it completes.
                        if (registrationRequest.send(this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        ResultUtils.throwIfFailure(result)
                    }
                    else -> {
                        ExceptionHelper.illegalArgumentException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }

                return UnitHolder.INSTANCE
            }
            28 -> {
                when (this.label) {
                    0 -> {
                        ResultUtils.throwIfFailure(result)
                        val backgroundWorker = this.target as BackgroundWorker
                        this.label = 1
                        // Runs the worker block in a new scope. A result other than the suspended
                        // marker is mapped to unit, so only suspension matters.
                        val workResult = ScopeBuilders.runScoped(WorkerBlock(backgroundWorker, null, 3), this)
                        if ((if (workResult !== suspended) UnitHolder.INSTANCE else workResult) === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        ResultUtils.throwIfFailure(result)
                    }
                    else -> {
                        ExceptionHelper.illegalArgumentException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }

                return UnitHolder.INSTANCE
            }
            else -> {
                when (this.label) {
                    0 -> {
                        ResultUtils.throwIfFailure(result)
                        // A fresh counter per run is shared with the collector, together with the
                        // layout.
                        val counter = Counter()
                        val animatedIndicatorLayout = this.target as AnimatedIndicatorLayout
                        val source = animatedIndicatorLayout.state.source
                        val collector = ItemsProviderList(7)
                        collector.counter = counter
                        collector.layout = animatedIndicatorLayout
                        this.label = 1
                        // Collects the layout state's source with that collector; the body returns
                        // unit when collection ends.
                        if (ExecutionSource.collectWith(source, collector, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        ResultUtils.throwIfFailure(result)
                    }
                    else -> {
                        ExceptionHelper.illegalArgumentException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }

                return UnitHolder.INSTANCE
            }
        }
    }
}
