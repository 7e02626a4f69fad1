/*
 * Runs one of many suspend bodies, chosen by the numeric id held in the instance. create makes a
 * fresh copy and places the receiver according to that id. invoke runs the copy's invokeSuspend.
 * invokeSuspend casts owner and captured to whatever types the chosen branch expects. The branches
 * cover database inserts, content fetches on the IO dispatcher, a per-frame brushing loop that
 * tracks zone times and coverage, login and password flows, settings parsing and timed UI steps. A
 * cast that does not match the id throws ClassCastException.
 */
package unnamed

import android.content.Context
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import codes.alchemy.oralb.blesdk.data.characteristic.model.PrimaryMotionSample
import codes.alchemy.oralb.blesdk.data.characteristic.model.SecondaryMotionSample
import com.pg.oralb.oralbapp.ui.history.HistoryMoreProgressFragment
import com.pg.oralb.oralbapp.ui.onboarding.RegisterPasswordFragment
import com.pg.oralb.oralbapp.ui.splash.SplashFragment
import com.pg.oralb.usermanagement.UserManagementProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import org.json.JSONException
import org.json.JSONObject

/**
 * Bodies of several suspend lambdas, selected by [lambdaId].
 * [owner] holds the receiver or the first captured value, [captured] the second one
 * and [count] the extra number captured by body 18.
 */
class MultiStateContinuation(
    private val lambdaId: Int,
    private var owner: Any?,
    private val captured: Any?,
    private val count: Int = 0,
) {

    /**
     * Builds a fresh instance for a single run. For ids 7, 14, 15 and 23 to 27, the receiver
     * replaces owner. Ids 11 and 22 set owner to null, because their bodies read only captured.
     * Every other id ignores the receiver and keeps owner. Example: create(scope) on id 7 gives an
     * instance whose owner is scope, which branch 7 then casts to CoroutineScope.
     */
    fun create(receiver: Any?): MultiStateContinuation = when (lambdaId) {
        7, 14, 15, 23, 24, 25, 26, 27 -> MultiStateContinuation(lambdaId, receiver, captured)
        11, 22 -> MultiStateContinuation(lambdaId, null, captured)
        // Only branch 18 reads count, so only its copy carries it over; all other copies fall back
        // to the default of 0.
        18 -> MultiStateContinuation(lambdaId, owner, captured, count)
        else -> MultiStateContinuation(lambdaId, owner, captured)
    }

    /**
     * Runs a fresh copy rather than this instance, so the receiver can differ per call without
     * changing this object. Id 18's result is replaced with Unit. Other ids return whatever their
     * branch produced, such as the fetched sessions of id 17 or the collected event of id 14.
     */
    suspend fun invoke(receiver: Any?): Any? {
        val result = create(receiver).invokeSuspend(Unit)
        return if (lambdaId == 18) Unit else result
    }

    /**
     * No branch reads the value argument; each branch works only from owner, captured and, for id
     * 18, count.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun invokeSuspend(value: Any?): Any? = when (lambdaId) {
        // Wraps the single captured entity in a one-element list so it goes through the same
        // insertAll that branch 1 uses for whole lists.
        0 -> {
            (owner as RecordWriter).dao.insertAll(listOf(captured as RecordEntity))
            Unit
        }

        // Passes the captured list to insertAll unchanged, so an empty list also reaches the dao.
        1 -> {
            (owner as RecordListWriter).dao.insertAll(captured as ArrayList<RecordEntity>)
            Unit
        }

        2 -> {
            // Waits 100 ms before launching. The launch uses the fragment's lifecycle scope on the
            // main dispatcher, so the launched lambda runs after the pause and is cancelled along
            // with that lifecycle.
            delay(100L)
            val fragment = owner as HistoryMoreProgressFragment
            val item = captured as ProgressEntry
            fragment.lifecycleScope.launch(Dispatchers.Main, block = HistoryLaunchLambda(fragment, item, null, 0))
            Unit
        }

        3 -> {
            val source = owner as ObservableFlag
            // Only a true source flag leads to the reveal delay and then sets the captured flag. A
            // false source leaves the target untouched and returns at once.
            if (source.value as Boolean) {
                delay(AnimationTimings.revealDelay)
                (captured as ObservableFlag).value = true
            }
            Unit
        }

        4 -> {
            val sessionId = owner as String
            // Prints the session id to standard output before the store's api is asked to delete
            // it.
            println("Deleting session $sessionId")
            (captured as SessionStore).api.delete(sessionId)
            Unit
        }

        5 -> {
            val manager = owner as SessionSync
            val service = manager.sessionApi
            // The fetch runs on the IO dispatcher, and this coroutine resumes here with its
            // result.
            val result = withContext(
                Dispatchers.IO,
                ContentfulFetchLambda(service, captured as String, null, 1),
            ) as ContentfulResult

            // Loading is cleared before the result is examined, so it is switched off on both the
            // catalog path and the error path.
            manager.loading.value = false
            if (result is ContentfulCatalogResult) {
                val catalog = result.catalog
                // A null catalog yields an empty product list, so brushHeads becomes empty rather
                // than keeping its old value.
                val products = catalog?.products ?: emptyList()
                // Keeps every product whose type differs from the excluded one. When the device
                // provider reports no io device, IO_BRUSH_HEAD items are dropped; otherwise
                // BRUSH_HEAD items are dropped.
                manager.brushHeads = products.filter {
                    (it as CatalogProduct).type !=
                        (if (!manager.deviceProvider.isIoDevice()) ProductType.IO_BRUSH_HEAD else ProductType.BRUSH_HEAD)
                }
                manager.notifyPropertyChanged(154)
            } else {
                // Any result that is neither the catalog kind nor the error kind is recorded and
                // then thrown, ending the coroutine with IllegalStateException. The error kind is
                // only reported through report.
                if (result !is ContentfulErrorResult) {
                    val error = IllegalStateException("Unhandled ContentfulServiceResult $result")
                    AppLogger.tree.recordException(error)
                    throw error
                }
                AppLogger.tree.report("${result.message}")
            }
            Unit
        }

        6 -> {
            val state = owner as ProfileState
            val content = state.content
            // Same shape as branch 5, but it runs a query on the IO dispatcher through the state's
            // content service.
            val result = withContext(
                Dispatchers.IO,
                ContentfulQueryLambda(state.contentService, captured as String, null, 2),
            ) as ContentfulResult

            // Loading is switched off first, then content is set. It receives Result.success with
            // the fetched content, or Result.failure wrapping the error message, so observers see
            // an outcome in both handled cases.
            state.loading.value = false
            if (result is ContentfulContentResult) {
                content.value = Result.success(result.content)
            } else {
                if (result !is ContentfulErrorResult) {
                    val error = IllegalStateException("Unhandled ContentfulServiceResult $result")
                    AppLogger.tree.recordException(error)
                    throw error
                }
                content.value = Result.failure<Any?>(Exception(result.message))
                AppLogger.tree.report("${result.message}")
            }
            Unit
        }

        7 -> {
            // The loop ends when the scope becomes inactive, which is checked once per iteration,
            // or when delay throws on cancellation.
            val scope = owner as CoroutineScope

            // Runs every 16 ms until the scope is cancelled
            while (scope.isActive) {
                val viewModel = captured as LiveBrushingViewModel
                // Time accrues only while brushing is in the RUN state. In any other state,
                // lastTickMillis is reset to 0, so the next running frame starts a new interval
                // instead of counting the paused time.
                if (viewModel.brushingState == BrushingState.RUN) {
                    val millis = viewModel.clock.millis()
                    // A last tick of zero marks the first running frame after a reset. That frame
                    // only records the clock and adds no time.
                    if (viewModel.lastTickMillis.toInt() == 0) {
                        viewModel.lastTickMillis = millis
                    } else {
                        // Seconds since the previous frame. Example: ticks at 10000 and 10016 ms
                        // give 0.016 s, which is added to the current segment's total, starting
                        // from 0.0 if the segment is absent.
                        val seconds = (millis - viewModel.lastTickMillis) / 1000.0
                        viewModel.lastTickMillis = millis
                        viewModel.segmentDurations[viewModel.currentSegment] =
                            viewModel.segmentDurations.getOrDefault(viewModel.currentSegment, 0.0) + seconds

                        // When the model reports the brush out of the mouth, OUT_OF_MOUTH
                        // overrides the mapping from position.
                        val zone = if (viewModel.isOutOfMouth()) {
                            MouthZone.OUT_OF_MOUTH
                        } else {
                            toMouthZone(viewModel.position)
                        }
                        viewModel.zone = zone
                        viewModel.notifyPropertyChanged(2)

                        // Coverage and zone times are recorded only while the brush is in the
                        // mouth. A sensor sample of neither motion type skips the coverage
                        // tracker, but zone times still update.
                        if (!viewModel.isOutOfMouth()) {
                            val sample = viewModel.sensorSample
                            // Both sample kinds feed the same record call with the same fields.
                            // There are two branches only because they are distinct types.
                            if (sample is PrimaryMotionSample) {
                                viewModel.coverageTracker.record(
                                    seconds,
                                    viewModel.position,
                                    MotionSnapshot(sample.w, sample.x, sample.y, sample.z, sample.timestamp),
                                )
                            } else if (sample is SecondaryMotionSample) {
                                viewModel.coverageTracker.record(
                                    seconds,
                                    viewModel.position,
                                    MotionSnapshot(sample.w, sample.x, sample.y, sample.z, sample.timestamp),
                                )
                            }

                            val tracker = viewModel.zoneTracker
                            val position = viewModel.position
                            // Variant 1 accumulates time per MouthZone. Any other variant
                            // accumulates per MouthPosition, with a cap per surface and overflow
                            // to neighbours.
                            when (tracker.variant) {
                                1 -> {
                                    val zero = 0.0
                                    val times = tracker.zoneTimes as MutableMap<MouthZone, Double>
                                    val trackedZone = toMouthZone(position)
                                    // Example: a 0.016 s frame on RIGHT_OUTSIDE adds 0.008 s to
                                    // both TOP_RIGHT and BOTTOM_RIGHT.
                                    val half = seconds / 2.0
                                    // OUT_OF_MOUTH neither counts as a change nor replaces
                                    // lastZone. So leaving and then re-entering the same zone adds
                                    // no change.
                                    if (trackedZone != MouthZone.OUT_OF_MOUTH) {
                                        if (tracker.lastZone as MouthZone? != trackedZone) {
                                            tracker.zoneChanges++
                                        }
                                        tracker.lastZone = trackedZone
                                    }
                                    // Outside surfaces are split evenly between the upper and lower jaw
                                    when (trackedZone) {
                                        MouthZone.RIGHT_OUTSIDE -> {
                                            times[MouthZone.TOP_RIGHT] =
                                                times.getOrDefault(MouthZone.TOP_RIGHT, zero) + half
                                            times[MouthZone.BOTTOM_RIGHT] =
                                                times.getOrDefault(MouthZone.BOTTOM_RIGHT, zero) + half
                                        }
                                        MouthZone.LEFT_OUTSIDE -> {
                                            times[MouthZone.TOP_LEFT] =
                                                times.getOrDefault(MouthZone.TOP_LEFT, zero) + half
                                            times[MouthZone.BOTTOM_LEFT] =
                                                times.getOrDefault(MouthZone.BOTTOM_LEFT, zero) + half
                                        }
                                        MouthZone.CENTER_OUTSIDE -> {
                                            times[MouthZone.TOP_CENTER] =
                                                times.getOrDefault(MouthZone.TOP_CENTER, zero) + half
                                            times[MouthZone.BOTTOM_CENTER] =
                                                times.getOrDefault(MouthZone.BOTTOM_CENTER, zero) + half
                                        }
                                        else -> {
                                            // Any zone not split above gets the full interval
                                            // under its own key.
                                            times[trackedZone] = times.getOrDefault(trackedZone, zero) + seconds
                                        }
                                    }
                                }

                                else -> {
                                    val times = tracker.zoneTimes as HashMap<MouthPosition, Double>
                                    val zero = 0.0
                                    // Same change counting as variant 1, but keyed by position
                                    // instead of zone.
                                    if (position != MouthPosition.OUT_OF_MOUTH) {
                                        if (tracker.lastZone as MouthPosition? != position) {
                                            tracker.zoneChanges++
                                        }
                                        tracker.lastZone = position
                                    }
                                    // A combined outside position splits into its top and bottom
                                    // surfaces; any other position maps only to itself.
                                    val targets = when (position) {
                                        MouthPosition.RIGHT_OUTSIDE -> arrayOf(
                                            MouthPosition.TOP_RIGHT_OUTSIDE,
                                            MouthPosition.BOTTOM_RIGHT_OUTSIDE,
                                        )
                                        MouthPosition.LEFT_OUTSIDE -> arrayOf(
                                            MouthPosition.TOP_LEFT_OUTSIDE,
                                            MouthPosition.BOTTOM_LEFT_OUTSIDE,
                                        )
                                        MouthPosition.CENTER_OUTSIDE -> arrayOf(
                                            MouthPosition.TOP_CENTER_OUTSIDE,
                                            MouthPosition.BOTTOM_CENTER_OUTSIDE,
                                        )
                                        else -> arrayOf(position)
                                    }
                                    // Each target gets an equal share. Example: 0.016 s on
                                    // RIGHT_OUTSIDE gives 0.008 s to each of two surfaces, while a
                                    // single surface gets the full 0.016 s.
                                    val share = seconds / targets.size
                                    // lastIncrements holds each target's uncapped share, even when
                                    // the cap lets none of it into times.
                                    for (target in targets) {
                                        (tracker.lastIncrements as HashMap<MouthPosition, Double>)[target] = share
                                    }
                                    // Each surface is capped at 7.5 s; the rest spills over to its neighbours
                                    for (target in targets) {
                                        val current = times.getOrDefault(target, zero)
                                        // added is the room left under 7.5 s, bounded by the
                                        // share. Example: at 7.49 s with a 0.016 s share, 0.01 s
                                        // is added and 0.006 s remains. At or above 7.5 s, nothing
                                        // is added.
                                        val added = minOf(maxOf(0.0, 7.5 - current), share)
                                        if (added > 0.0) {
                                            times[target] = current + added
                                        }
                                        var remainder = share - added
                                        if (remainder > 0.0) {
                                            // Outside and inside surfaces of a quadrant spill into
                                            // that quadrant's onside surface. An onside surface
                                            // spills first into the inside surface, then into the
                                            // outside one. Positions not listed have no
                                            // neighbours, so their overflow is dropped.
                                            val neighbours = when (target) {
                                                MouthPosition.TOP_LEFT_OUTSIDE,
                                                MouthPosition.TOP_LEFT_INSIDE,
                                                -> arrayOf(MouthPosition.TOP_LEFT_ONSIDE)
                                                MouthPosition.TOP_LEFT_ONSIDE -> arrayOf(
                                                    MouthPosition.TOP_LEFT_INSIDE,
                                                    MouthPosition.TOP_LEFT_OUTSIDE,
                                                )
                                                MouthPosition.TOP_RIGHT_OUTSIDE,
                                                MouthPosition.TOP_RIGHT_INSIDE,
                                                -> arrayOf(MouthPosition.TOP_RIGHT_ONSIDE)
                                                MouthPosition.TOP_RIGHT_ONSIDE -> arrayOf(
                                                    MouthPosition.TOP_RIGHT_INSIDE,
                                                    MouthPosition.TOP_RIGHT_OUTSIDE,
                                                )
                                                MouthPosition.BOTTOM_LEFT_OUTSIDE,
                                                MouthPosition.BOTTOM_LEFT_INSIDE,
                                                -> arrayOf(MouthPosition.BOTTOM_LEFT_ONSIDE)
                                                MouthPosition.BOTTOM_LEFT_ONSIDE -> arrayOf(
                                                    MouthPosition.BOTTOM_LEFT_INSIDE,
                                                    MouthPosition.BOTTOM_LEFT_OUTSIDE,
                                                )
                                                MouthPosition.BOTTOM_RIGHT_OUTSIDE,
                                                MouthPosition.BOTTOM_RIGHT_INSIDE,
                                                -> arrayOf(MouthPosition.BOTTOM_RIGHT_ONSIDE)
                                                MouthPosition.BOTTOM_RIGHT_ONSIDE -> arrayOf(
                                                    MouthPosition.BOTTOM_RIGHT_INSIDE,
                                                    MouthPosition.BOTTOM_RIGHT_OUTSIDE,
                                                )
                                                else -> emptyArray<MouthPosition>()
                                            }
                                            // Neighbours are filled in order, each only up to its
                                            // own 7.5 s cap. Whatever is left after the last
                                            // neighbour is not stored anywhere.
                                            for (neighbour in neighbours) {
                                                val neighbourTime = times.getOrDefault(neighbour, zero)
                                                val neighbourAdded = minOf(maxOf(0.0, 7.5 - neighbourTime), remainder)
                                                if (neighbourAdded > 0.0) {
                                                    times[neighbour] = neighbourTime + neighbourAdded
                                                }
                                                remainder -= neighbourAdded
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        // Both snapshots are published on every running frame after the first,
                        // whether or not the brush was in the mouth.
                        viewModel.zoneCoverage.value = viewModel.zoneTracker.coverageSnapshot()
                        viewModel.positionCoverage.value = viewModel.zoneTracker.positionSnapshot()

                        val uiState = viewModel.uiState
                        // Compare-and-set retry: if uiState changed between the read and
                        // compareAndSet, the loop reads it again and rebuilds the copy. This way,
                        // fields written elsewhere in the meantime are not overwritten with stale
                        // values.
                        while (true) {
                            val current = uiState.value
                            val positionCoverage = viewModel.zoneTracker.positionSnapshot()
                            val zoneCoverage = viewModel.zoneTracker.coverageSnapshot().toMap()
                            val tracker = viewModel.coverageTracker
                            val updated = (current as LiveBrushingUiState).copy(
                                positionCoverage = positionCoverage,
                                zoneCoverage = zoneCoverage,
                                positionModel = tracker.positionModel as PositionModel,
                                brushMode = tracker.brushMode as BrushMode,
                            )
                            if (uiState.compareAndSet(current, updated)) break
                        }

                        // The score comes from zone coverage, brush mode and the target time. It
                        // drives coveragePercent and the two-minute value, and it supplies the
                        // shown score unless live scoring is enabled.
                        val score = calculateScore(
                            viewModel.zoneTracker.coverageSnapshot(),
                            viewModel.coverageTracker.brushMode as BrushMode,
                            viewModel.targetSeconds,
                        )
                        // On completion, guidance and coaching are each turned off with a property
                        // notification, but only if still set, so each notification fires once.
                        // The ui state copy is still rewritten on every completed frame.
                        if (viewModel.zoneTracker.isComplete()) {
                            viewModel.coverageComplete.value = true
                            if (viewModel.showGuidance) {
                                viewModel.showGuidance = false
                                viewModel.notifyPropertyChanged(283)
                            }
                            if (viewModel.showCoaching) {
                                viewModel.showCoaching = false
                                viewModel.notifyPropertyChanged(275)
                            }
                            while (true) {
                                val current = uiState.value
                                val updated = (current as LiveBrushingUiState).copy(
                                    showGuidance = false,
                                    showCoaching = false,
                                )
                                if (uiState.compareAndSet(current, updated)) break
                            }
                        }

                        val liveScore = viewModel.liveScore()
                        // The setting only chooses which percentage is shown; the score's
                        // percentage still drives coveragePercent below either way.
                        val percentage = if (viewModel.settings().useLiveScore()) {
                            liveScore.percentage()
                        } else {
                            score.percentage()
                        }
                        while (true) {
                            val current = uiState.value
                            // toInt truncates toward zero, so 99.9 is shown as 99.
                            val updated = (current as LiveBrushingUiState).copy(score = percentage.toInt())
                            if (uiState.compareAndSet(current, updated)) break
                        }

                        // coveragePercent is updated until it first reaches 100. At that frame,
                        // fullCoverageSecond is taken from elapsedSeconds; later frames leave both
                        // fixed.
                        if (viewModel.coveragePercent < 100.0) {
                            viewModel.coveragePercent = score.percentage()
                            if (viewModel.coveragePercent >= 100.0) {
                                viewModel.fullCoverageSecond = viewModel.elapsedSeconds
                            }
                        }
                        // Captured once, on the first frame with at least 120 elapsed seconds,
                        // because a non-null value blocks any later write.
                        if (viewModel.elapsedSeconds >= 120 && viewModel.coverageAtTwoMinutes == null) {
                            viewModel.coverageAtTwoMinutes = score.percentage().toInt()
                        }
                    }
                } else {
                    viewModel.lastTickMillis = 0L
                }
                // About 60 iterations per second. delay is also the point where cancellation can
                // interrupt the loop between frames.
                delay(16L)
            }
            Unit
        }

        8 -> {
            val job = owner as CoroutineJobHolder

            // Suspends in awaitStart first, and only after it returns is the captured value handed
            // to update.
            job.state.awaitStart()
            job.state.update(captured)
            Unit
        }

        9 -> {
            val viewModel = captured as UserManagementInteractor

            // A null context sends the user to the default destination for the entry point: the
            // registration destination for REGISTRATION, and the login destination for any other
            // entry point.
            if (owner as Context? == null) {
                viewModel.navigationEvent.value = if (viewModel.entryPoint == EntryPoint.REGISTRATION) {
                    RegistrationDestination.DEFAULT
                } else {
                    LoginDestination.DEFAULT
                }
            } else {
                // A null or blank password takes the same route as a missing context, with no
                // delay and no login attempt.
                val password = viewModel.form.password.value as String?
                if (password == null || password.isBlank()) {
                    viewModel.navigationEvent.value = if (viewModel.entryPoint == EntryPoint.REGISTRATION) {
                        RegistrationDestination.DEFAULT
                    } else {
                        LoginDestination.DEFAULT
                    }
                } else {
                    // Waits 2 s before loading is shown and login is attempted.
                    delay(2000L)
                    val context = owner as Context
                    val loading = viewModel.isLoading
                    loading.value = true
                    // Loading is switched off here only when the email or password is null. On the
                    // login path it stays on, and the callback carries the interactor.
                    val email = viewModel.form.email.value as String?
                    if (email == null) {
                        loading.value = false
                    } else {
                        // The password is read again after the delay, so one cleared during the 2
                        // s wait stops the login.
                        val currentPassword = viewModel.form.password.value as String?
                        if (currentPassword != null) {
                            val callback = LoginCallbacks(14)
                            callback.interactor = viewModel
                            // Both email and password are trimmed, so surrounding spaces are not
                            // sent to login.
                            viewModel.authRepository.login(
                                context,
                                email.trim(),
                                currentPassword.trim(),
                                callback,
                            )
                        } else {
                            loading.value = false
                        }
                    }
                }
            }
            Unit
        }

        10 -> {
            val viewModel = owner as PasswordViewModel
            val repository = viewModel.authRepository

            // The auth check runs on the repository's own io dispatcher. True sets the signed-in
            // state and false sets the signed-out state.
            val valid = withContext(
                repository.ioDispatcher,
                AuthCheckLambda(repository, captured as Context, null, 3),
            ) as Boolean

            if (valid) {
                viewModel.state.value = SignedInState.DEFAULT
            } else {
                viewModel.state.value = SignedOutState.DEFAULT
            }
            Unit
        }

        11 -> {
            val viewModel = captured as PasswordViewModel
            val target = viewModel.currentUser

            // getOrNull turns a failed fetch into null, so a failure clears currentUser rather
            // than keeping the previous user.
            val result = viewModel.authRepository.fetchCurrentUser()
            target.value = result.getOrNull()
            Unit
        }

        12 -> {
            val scheduler = owner as NotificationScheduler

            // Hands the captured config to the scheduler's queue and returns Unit.
            scheduler.queue.schedule(captured as NotificationConfig)
            Unit
        }

        13 -> {
            val obj = owner as EmailSentFlow
            val state = obj.state

            // On success, state receives a new ResetEmailSent carrying the returned email. On any
            // failure, the error is logged and state receives ResetEmailFailed.
            val res = obj.authRepository.requestPasswordReset(captured as Context)
            val error = res.exceptionOrNull()
            if (error == null) {
                val email = res.getOrNull() as String
                val sent = ResetEmailSent()
                sent.email = email
                state.value = sent
            } else {
                AppLogger.tree.logFailure(error, "Failed to request password reset email")
                state.value = ResetEmailFailed
            }
            Unit
        }

        14 -> {
            // Starts a companion job in the owner scope, then waits on the captured flow. The
            // finally block cancels the job whether collection returns or throws, so the job does
            // not outlive this wait. The collected event becomes the branch result.
            val job = (owner as CoroutineScope).launch(block = KeepAliveLambda(2, null))
            try {
                (captured as DataFlow).collect() as InputEvent
            } finally {
                job.cancel()
            }
        }

        15 -> {
            val scope = owner as CoroutineScope
            val coordinator = captured as KineticInputHandler

            try {
                // Reads one event per iteration and handles it with thresholds converted from dp
                // to px each time: a 6 dp touch slop and a 1 dp minimum step.
                while (scope.coroutineContext.isActive) {
                    val event = (coordinator.events as DataFlow).collect() as InputEvent
                    val touchSlop = (coordinator.density as DisplayDensity).dpToPx(6.0f)
                    val minStep = (coordinator.density as DisplayDensity).dpToPx(1.0f)
                    coordinator.handle(coordinator.scroller as KineticScroller, event, touchSlop, minStep)
                }
            } finally {
                // Clearing job in finally marks the handler as idle even when the loop ends by
                // cancellation or an exception.
                coordinator.job = null
            }
            Unit
        }

        16 -> {
            val coordinator = owner as KineticScroller

            // Passes the captured block to dispatch, tagged as user input.
            coordinator.dispatch(InputSource.UserInput, captured as suspend (Any?) -> Unit)
            Unit
        }

        17 -> {
            val repository = owner as SessionRepository2

            // The fetched sessions become the branch result, which invoke returns to its caller.
            val result = repository.dataSource.fetchSessionsSince(captured as String)
            result
        }

        18 -> {
            val repository = owner as HistoryRepository
            val key = captured as String

            // Fills the statement with the key and the captured count, then runs it through
            // performBlocking on the dao's database. invoke returns Unit for this id.
            val statement = DaoStatements(5)
            statement.key = key
            statement.count = count
            performBlocking(repository.dao.database, false, true, statement)
            Unit
        }

        19 -> {
            // Calls the owner lambda with captured as its argument and returns whatever it
            // returns.
            val receiver = owner as suspend (Any?) -> Any?

            receiver.invoke(captured)
        }

        20 -> {
            val registry = (owner as DeviceRemovalOwner).deviceRegistry

            // An unknown id gives false without switching dispatchers. Otherwise, removal runs on
            // the IO dispatcher with the device's id and type, and either outcome is logged.
            val device = registry.find(captured as String)
            val result = if (device == null) {
                false
            } else {
                val type = device.type()
                val id = device.id()
                withContext(Dispatchers.IO, DeviceRemovalLambda(registry, id, type, null, 18)) as Boolean
            }

            AppLogger.tree.logDebug("removeDevice result: " + (if (result) "Success" else "Failure"))
            Unit
        }

        21 -> {
            val holder = owner as ImageState

            // Loads the captured request and returns whatever load returns.
            holder.load(captured as ImageRequest, 0)
        }

        22 -> {
            val callback = captured as RegisterPasswordFragment
            val interactor = callback.interactor

            // Copies the email and password from the fragment's view model into the interactor's
            // form, using an empty string for a null value. Only then does it navigate with the
            // validity result.
            val emailField = (interactor.value as UserManagementInteractor).form.email
            val email = callback.viewModel.form.email.value as String?
            emailField.value = email ?: ""
            val passwordField = (interactor.value as UserManagementInteractor).form.password
            val password = callback.viewModel.form.password.value as String?
            passwordField.value = password ?: ""

            val coordinator = callback.findNavCoordinator()
            val isValid = callback.viewModel.isValid()
            val result = PasswordStepResult()
            result.isValid = isValid
            val action = NavigationActions(2)
            action.passwordResult = result
            coordinator.navigate(action)
            Unit
        }

        23 -> {
            val payload = owner as JSONObject
            Log.d("FirebaseSessions", "Fetched settings: $payload")
            // Each setting starts as null and stays null when its key is absent. A payload without
            // app_quality leaves all four null.
            var sessionsEnabled: Boolean? = null
            var samplingRate: Double? = null
            var sessionTimeoutSeconds: Int? = null
            var cacheDuration: Int? = null

            if (payload.has("app_quality")) {
                val appQualityObject = payload["app_quality"] as JSONObject
                // A JSONException is logged and stops the parsing, but values read before it are
                // kept, and the store still receives an update.
                try {
                    sessionsEnabled = if (appQualityObject.has("sessions_enabled")) {
                        appQualityObject["sessions_enabled"] as Boolean
                    } else {
                        null
                    }
                    samplingRate = if (appQualityObject.has("sampling_rate")) {
                        appQualityObject["sampling_rate"] as Double
                    } else {
                        null
                    }
                    sessionTimeoutSeconds = if (appQualityObject.has("session_timeout_seconds")) {
                        appQualityObject["session_timeout_seconds"] as Int
                    } else {
                        null
                    }
                    if (appQualityObject.has("cache_duration")) {
                        cacheDuration = appQualityObject["cache_duration"] as Int
                    }
                } catch (error: JSONException) {
                    Log.e("FirebaseSessions", "Error parsing the configs remotely fetched: ", error)
                }
            }

            val coordinator = captured as FirebaseSettingsOwner
            // A missing cache_duration falls back to the owner's defaultInterval.
            val resolvedCacheDuration = cacheDuration ?: FirebaseSettingsOwner.defaultInterval

            // Update the store with the received configs
            val timestampMs = TimestampFactory.getInstance().now
            val updatedConfigs =
                SessionConfigs(
                    sessionsEnabled = sessionsEnabled,
                    samplingRate = samplingRate,
                    sessionTimeoutSeconds = sessionTimeoutSeconds,
                    cacheDuration = resolvedCacheDuration,
                    cacheTimestamp = timestampMs,
                )

            // Emits even when nothing was parsed, so each fetch refreshes the cache timestamp.
            coordinator.store.emit(updatedConfigs)
            Unit
        }

        24 -> {
            // Calls the captured block with owner, which create set to the receiver, and discards
            // the block's result.
            val block = captured as suspend (Any?) -> Any?

            block.invoke(owner)
            Unit
        }

        25 -> {
            val scope = owner as CoroutineScope

            // The wrapped block runs only inside a context carrying a TransactionElement. Without
            // one, error throws IllegalStateException and the block is never called.
            if (scope.coroutineContext[TransactionElement.Key] != null) {
                val wrapper = captured as suspend () -> Any?
                wrapper.invoke()
            } else {
                error("Expected a TransactionElement in the CoroutineContext but none was found.")
            }
        }

        26 -> {
            val scopeHolder = owner as CoroutineScopeHolder

            // Flushes with the READY signal first, so ZeroValue is emitted only after the flush
            // returns.
            BatchProcessor.flush(BatchSignals.READY)

            scopeHolder.emit(ZeroValue)
            Unit
        }

        27 -> {
            val scopeHolder = owner as CoroutineScopeHolder

            // Same steps as branch 26: flush with READY, then emit ZeroValue through the holder.
            BatchProcessor.flush(BatchSignals.READY)

            scopeHolder.emit(ZeroValue)
            Unit
        }

        28 -> {
            val fragment = owner as SplashFragment

            delay(1000L)
            // After 1 s, if the view model is still not ready, the root view is made visible and
            // fades in from transparent over 500 ms. If it is ready, the view is left as it was.
            if (!fragment.viewModel.isReady) {
                val backgroundImageView = fragment.binding.root

                backgroundImageView.apply {
                    visibility = View.VISIBLE
                    alpha = 0f
                    // setListener(null) clears any listener left on the view's animator, so this
                    // fade triggers no earlier callbacks.
                    animate()
                        .alpha(1f)
                        .setDuration(500)
                        .setListener(null)
                }
            }

            // A further 500 ms wait whether or not the fade ran. Then awaitResumed receives the
            // captured lifecycle and a check holding the fragment.
            delay(500L.toDuration(DurationUnit.MILLISECONDS))

            val viewModel = fragment.viewModel
            val check = ViewModelCheck(8)
            check.fragment = fragment
            viewModel.awaitResumed(
                captured as ScreenLifecycle,
                check,
            )
            Unit
        }

        else -> {
            // Handles every id not listed above, including negatives and values above 28. It
            // collects the provider's login state into a collector that forwards to the captured
            // listener. The branch suspends for as long as collect does and returns its result.
            val provider = owner as UserManagementProvider

            val collector = LoginStateCollector(6)
            collector.listener = captured as LoginStateListener
            provider.loginState.collect(collector)
        }
    }
}
