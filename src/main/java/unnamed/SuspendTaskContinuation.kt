/*
 * Packs many unrelated suspending tasks into one function object, and the kind given at
 * construction picks which branch of invoke runs. Each instance captures up to two values
 * (receiver and arg) plus an int label, which only the preference-writing branch reads. invoke
 * casts these, and for some kinds the call-time argument, to the types its branch expects, so a
 * kind paired with the wrong payload fails at the cast when the task runs. Branches cover event
 * publishing, preference writes, image loading, permission handling, analytics, firmware timeslot
 * commands and flow forwarding. Most return Unit, a few return the result of the work they
 * delegate to, and two can return null.
 */
package unnamed

import android.content.Context
import android.os.Bundle

import androidx.compose.ui.window.PopupLayout

import codes.alchemy.oralb.blesdk.data.characteristic.model.SonosMetadata
import codes.alchemy.oralb.blesdk.devices.model.Brush
import codes.alchemy.oralb.blesdk.devices.model.Charger

import com.pg.oralb.oralbapp.ui.challenges.Challenge
import com.pg.oralb.oralbapp.ui.challenges.ChallengeManager
import com.pg.oralb.oralbapp.ui.home.BottomNavigationFragment

import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.regex.Pattern

import kotlin.coroutines.coroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * Suspending tasks selected by [kind]. Some kinds work on captured values only,
 * others on the value the task is invoked with.
 */
class SuspendTaskContinuation private constructor(
    private val kind: Int,
    private val receiver: Any?,
    private val arg: Any?,
    private val label: Int,
) : suspend (Any?) -> Any? {

    /**
     * Builds the preference-writing task (kind 2), with the key held in arg and label as the
     * integer written under it, and no receiver.
     */
    constructor(key: PreferenceKey<Int>, label: Int) : this(2, null, key, label)

    /**
     * Builds a task that needs only one captured value; receiver is null and label is 0, so a
     * kind-2 task built this way would write 0.
     */
    constructor(arg: Any?, kind: Int) : this(kind, null, arg, 0)

    /**
     * Builds a task with both captured values, the form needed by kinds that cast receiver, such
     * as 0, 1, 6 and 10.
     */
    constructor(receiver: Any?, arg: Any?, kind: Int) : this(kind, receiver, arg, 0)

    /**
     * The call-time value is read only by kinds 2, 3, 4, 5, 20, 27 and 28; every other kind
     * ignores it and works on the captured values alone.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                val hub = receiver as EventHub
                val event = arg as HubEvent
                // The return value of publish is discarded, and the task always yields Unit.
                hub.publish(event)
                Unit
            }
            1 -> {
                val service = (receiver as LookupRepository).service
                val text = arg as String
                // Unlike most branches, this one returns the lookup result itself to the caller.
                service.lookup(text)
            }
            2 -> {
                val editor = value as PreferenceEditor
                // The stored integer is label, which is set only by the two-argument PreferenceKey
                // constructor.
                editor.put(arg as PreferenceKey<Int>, label)
                Unit
            }
            3 -> {
                val scope = value as RegistrationScope
                val source = arg as RegistrationSource
                // The block never resumes the continuation itself, so the task normally stays
                // suspended until its coroutine is cancelled. Cancellation then runs the
                // UnregisterHandler built from the same scope and source. The entry is set before
                // the handler is attached.
                suspendCancellableCoroutine<Unit> { continuation ->
                    val registry = source.registry
                    val token = registry.token
                    token.activate()
                    registry.activeEntry.set(RegistryEntry(registry, token))
                    continuation.invokeOnCancellation(UnregisterHandler(2, scope, source))
                }
                // Reached only if code outside the block resumes the continuation. Cancellation
                // throws out of the suspension before this line.
                ResumeGuard.onUnexpectedResume()
                null
            }
            4 -> {
                val scope = value as CoroutineScope
                val layout = arg as PopupLayout
                // Re-position the popup whenever its anchor moves on screen, once per frame.
                while (scope.isActive) {
                    // When the context carries an AnimationPolicy element, the loop stops early
                    // and returns null, not Unit.
                    if (coroutineContext[AnimationPolicy.key] != null) {
                        InfiniteAnimations.unsupported()
                        return null
                    }
                    // Waiting for a frame paces the loop to at most one position check per frame.
                    FrameClocks.of(coroutineContext).awaitFrame(FrameCallbacks.noOp)
                    // A holds the coordinates from the previous pass, and getLocationOnScreen then
                    // overwrites the same array. For example, x=10, y=20 read here and 10, 24
                    // written below count as a move.
                    val location = layout.A
                    val x = location[0]
                    val y = location[1]
                    layout.l.getLocationOnScreen(location)
                    // Only a change in either coordinate triggers the call, so a still anchor
                    // costs only the read on each frame.
                    if (x != location[0] || y != location[1]) {
                        layout.l()
                    }
                }
                Unit
            }
            5 -> {
                val imagePainter = arg as ImagePainter
                val request = value as ImageLoadRequest
                // The loader is read once, so later changes to the state do not affect this load.
                val loader = imagePainter.imageLoaderState.value
                val builder = ImageLoadRequest.newBuilder(request)
                // Each change to the builder is followed by resetResolvedValues so the built
                // request does not reuse values resolved for the old settings.
                builder.target = PainterTargetCallback(15).apply { painter = imagePainter }
                builder.resetResolvedValues()
                val defined = request.defined
                // A size resolver set on the original request is kept; the painter-based one is
                // added only when none was defined.
                if (defined.sizeResolver == null) {
                    builder.sizeResolver = PainterSizeResolver(8).apply { painter = imagePainter }
                    builder.resetResolvedValues()
                }
                if (defined.scale == null) {
                    val contentScale = imagePainter.contentScale
                    // Only fit and inside map to FIT, and every other content scale, crop for
                    // instance, loads with FILL.
                    builder.scale = if (contentScale != ContentScales.fit && contentScale != ContentScales.inside) LoadScale.FILL else LoadScale.FIT
                }
                // Any precision other than EXACT is replaced with INEXACT.
                if (defined.precision != LoadPrecision.EXACT) {
                    builder.precision = LoadPrecision.INEXACT
                }
                val updated = builder.build()
                // View-bound targets load in the current scope, and all other targets load on the
                // main dispatcher.
                val loaded = if (updated.target is ViewBoundTarget) {
                    coroutineScope(ViewTargetLoadTask(updated, loader, null, 26))
                } else {
                    withContext(Dispatchers.Main.immediate, MainThreadLoadTask(loader, updated, null, 1))
                }
                // The when has no else branch, so each load ends in a success state or an error
                // state, each holding the LoadResult.
                when (val loadResult = loaded as LoadResult) {
                    is LoadSuccess -> {
                        val successPainter = imagePainter.toPainter(loadResult.drawable)
                        PainterSuccessState().apply {
                            painter = successPainter
                            result = loadResult
                        }
                    }
                    is LoadError -> {
                        val drawable = loadResult.drawable
                        // A failed load without a drawable gives an error state whose painter is
                        // null.
                        val errorPainter = if (drawable != null) imagePainter.toPainter(drawable) else null
                        PainterErrorState().apply {
                            painter = errorPainter
                            result = loadResult
                        }
                    }
                }
            }
            6 -> {
                val context = receiver as Context
                val xb = arg as UserSession
                val dc = LegacyPreferencesMigrator()
                // The migrator is given the application context, not the context captured here.
                dc.context = context.applicationContext
                dc.repository = xb
                // The migration runs on the IO dispatcher, and its result is this branch's return
                // value.
                withContext(Dispatchers.IO, SuspendBlock(dc, null, 4))
            }
            7 -> {
                val viewModel = arg as PermissionViewModel
                // Suspends until the permission gate reports an outcome, then logs it.
                val granted: Boolean = viewModel.permissionGate.awaitGranted()
                Logger.forest.verbose("onPermissionGranted: $granted")
                if (granted) {
                    viewModel.grantedEvent.send(PermissionGranted)
                    // A Bluetooth-enable request gets only the granted event. Every other request
                    // type also receives a GRANTED_PERMISSION result.
                    if (viewModel.requestType != RequestType.ENABLE_BLUETOOTH) {
                        viewModel.resultEvent.send(PermissionResult(PermissionStatus.GRANTED_PERMISSION))
                    }
                } else {
                    viewModel.handleDenied()
                }
                Unit
            }
            8 -> {
                val fragment = arg as BottomNavigationFragment
                // The delay sits outside the try, so cancellation during the wait propagates, but
                // any Exception from the review calls is only logged.
                delay(1500L)
                try {
                    val manager = ReviewManagers.create(fragment.requireContext())
                    val reviewInfo = ReviewTasks.requestReview(manager)
                    val activity = fragment.requireActivity()
                    ReviewTasks.launchReview(manager, activity, reviewInfo)
                } catch (e: Exception) {
                    Logger.forest.error(e, "Request Review Exception")
                }
                Unit
            }
            9 -> {
                val az = arg as ConnectionStatusModel
                // The check runs off the main thread, and only a CheckPassed outcome counts as
                // passing.
                val outcome = withContext(Dispatchers.IO, TimedCheckTask(1500, null, 1))
                val passed = outcome is CheckPassed
                // A property change is signalled only when the flag flips. refresh runs on every
                // call.
                if (az.checkPassed != passed) {
                    az.checkPassed = passed
                    // 55 is the data-binding id of the changed property
                    az.notifyPropertyChanged(55)
                }
                az.refresh()
                Unit
            }
            10 -> {
                val c = receiver as ActionHost
                val oc1 = arg as ActionRequest
                ActionDispatcher.dispatch(c, oc1)
                Unit
            }
            11 -> {
                val code = arg as String
                val pattern = Pattern.compile("\\d{4}")
                // matches() tests the whole string, so "1234" is saved but "123", "12345" or
                // "12a4" throw IllegalArgumentException and nothing is stored.
                require(pattern.matcher(code).matches()) { "Charger code must be 4 digits" }
                ChargerCodeRepository.codeStore.save(code)
                Unit
            }
            12 -> {
                val c = receiver as BrushHeadCheckHandler
                val devices = c.deviceRepository
                val checker = c.brushHeadChecker
                // Both current values are cast to non-null types, so the branch throws if no brush
                // or metadata is available.
                val brush = devices.connectedBrush.currentValue() as Brush
                val metadata = devices.sonosMetadata.currentValue() as SonosMetadata
                val status = checker.check(brush, metadata)
                val tracker = c.tracker
                val handleId = status.handleId
                val handleType = status.handleType
                val firmwareVersion = status.firmwareVersion
                val brushHeadType = status.brushHeadType
                val replacementDate = status.suggestedReplacementDate
                val secondsUsed = status.secondsUsed
                val daysLapsed = status.daysLapsed
                val selection = arg as BrushHeadSelection
                val bundle = Bundle()
                // The four identifying fields are added only when present, but the date, seconds,
                // days and selection keys are always logged.
                if (handleId != null) {
                    bundle.putString("handle_id", handleId)
                }
                if (handleType != null) {
                    bundle.putString("handle_type", handleType)
                }
                if (firmwareVersion != null) {
                    bundle.putString("firmware_version", firmwareVersion)
                }
                if (brushHeadType != null) {
                    bundle.putString("brush_head_type", AnalyticsTracker.brushHeadTypeName(brushHeadType))
                }
                // ISO_INSTANT renders the zoned time as a UTC instant, so events from different
                // time zones compare directly.
                val formattedDate = replacementDate.format(DateTimeFormatter.ISO_INSTANT)
                bundle.putString("suggested_next_replacement_date", formattedDate)
                bundle.putInt("seconds_used", secondsUsed)
                bundle.putInt("days_lapsed", daysLapsed)
                bundle.putString("selection", selection.getStringValue())
                tracker.logEvent("brush_head_checked", bundle)
                Unit
            }
            13 -> {
                val c = receiver as ChallengeStartupHandler
                val store = c.challengeStore
                // Without a current challenge nothing is saved or checked.
                val challenge = store.currentChallenge()
                if (challenge != null) {
                    val time = arg as ZonedDateTime
                    val remaining = ArrayList(store.challenges() as Collection<Challenge>)
                    // The old entry is removed and the list saved before the updated copy is
                    // added, so the store ends with one entry for this challenge, not two.
                    remaining.remove(challenge)
                    store.saveChallenges(remaining, false)
                    val updated = challenge.copy(lastCheckedDate = time)
                    store.addChallenge(updated)
                    // The manager receives the copy carrying the new lastCheckedDate, tagged with
                    // the APP_START trigger.
                    c.challengeManager.checkChallengeAndUpdate(updated, ChallengeManager.ChallengeUpdateTrigger.APP_START)
                }
                Unit
            }
            14 -> {
                val dataStore = (receiver as ProfileSettingsViewModel).dataStore
                val n = arg as ProfileTransform
                // This branch and the next differ only in the ProfileUpdate constant, 0 here and 1
                // there, and the view model the data store comes from.
                val update = ProfileUpdate(0).apply { transform = n }
                dataStore.update(update)
                Unit
            }
            15 -> {
                val dataStore = (receiver as ProfileSetupViewModel).dataStore
                val n = arg as ProfileTransform
                val update = ProfileUpdate(1).apply { transform = n }
                dataStore.update(update)
                Unit
            }
            16 -> {
                val c = receiver as SheetController
                val animator = c.offsetAnimator
                // The target is the negated current offset, so an offset of 120 animates toward
                // -120. The flag is cleared and the runnable is run after this call, in that
                // order.
                animator.animateTo(0.0f - animator.offset)
                (c.visibility.state as MutableFlagState).setValue(false)
                (arg as Runnable).run()
                Unit
            }
            17 -> {
                val c = receiver as ColorProcessor
                val fs = arg as FloatArray
                // The result of process is returned to the caller.
                c.process(fs)
            }
            18 -> {
                val resend = receiver as suspend (String) -> Result<Unit>
                val s = arg as String
                // A failed Result is logged, not thrown, so the task yields Unit whether or not
                // the resend worked.
                val outcome = resend(s)
                val error = outcome.exceptionOrNull()
                if (error == null) {
                    Logger.forest.debug("Verification code resent successfully")
                } else {
                    Logger.forest.error(error, "Failed to resend verification code")
                }
                Unit
            }
            19 -> {
                // The captured function is called with the unwrapped value, and its result is
                // returned as this task's result.
                val c = receiver as suspend (Any?) -> Any?
                c((arg as PendingValue).value)
            }
            20 -> {
                val scope = value as SendScope
                val list = arg as List<*>
                // The call-time scope is passed along with the captured list.
                ServiceRegistry.listHandler.sendAll(list, scope)
                Unit
            }
            21 -> {
                val charger = arg as Charger
                val c = receiver as DeviceRepository
                // The charger's software version is parsed before the OTA info request, which
                // passes 5000L along with it.
                val version = FirmwareVersions.parse(charger.softwareVersion)
                when (val otaResult = c.otaService.fetchOtaInfo(version, 5000L)) {
                    is OtaInfoError -> Logger.forest.error(otaResult.error, "Error getting Stargate OTA Info")
                    is OtaUpdateAvailable -> {
                        val logger = Logger.forest
                        val timeslot = otaResult.timeslot
                        logger.debug("Stargate needs update at timeslot $timeslot")
                        val controller = c.chargerController
                        val callback = OtaCallback(1)
                        val disposables = controller.disposables as DisposableBag
                        val sender = controller.commandSender
                        val command = CharacteristicCommand.SYS_OTA_AUTO_UPDATE_TIMESLOT
                        // The timeslot is clamped to 0..96.
                        val requested = timeslot.slot
                        // For example, a requested slot of 120 becomes 96 and -3 becomes 0, each
                        // with a warning, while 40 passes unchanged.
                        val coerced: Byte = if (requested < 0) 0 else if (requested <= 96) requested else 96
                        if (requested != coerced) {
                            logger.tag(UpdateTimeslot::class.simpleName)
                            logger.warn("The auto-update timeslot value has been coerced from $requested to $coerced")
                        }
                        // The command is sent on background schedulers and completes on the main
                        // thread. The clamped slot is its only payload byte.
                        val completion = sender.sendCommand(charger, command, byteArrayOf(coerced), type = CommandType.POST)
                            .runOn(WorkSchedulers.background)
                            .deliverOn(MainThreadScheduler.main())
                        val onComplete = CompletionAction(2).apply { this.callback = callback }
                        val errorHandler = OtaErrorHandler(14).apply { this.callback = callback }
                        val onError = ErrorConsumer(21).apply { handler = errorHandler }
                        // The completion and error paths share one OtaCallback, and the
                        // subscription is added to the controller's disposables bag.
                        disposables.add(completion.subscribeWith(onComplete, onError))
                    }
                    OtaUpToDate -> Logger.forest.info("FIRMWARE UP TO DATE")
                }
                Unit
            }
            22 -> {
                val events = (receiver as DeviceRepository).brushStatusEvents
                // The captured update is emitted to the repository's brush status events, and this
                // branch and the next return Unit.
                events.emit(arg as BrushStatusUpdate)
                Unit
            }
            23 -> {
                val events = (receiver as DeviceRepository).messageEvents
                val s = arg as String
                events.emit(s)
                Unit
            }
            24 -> {
                val c = receiver as DeviceRepository
                val brush = arg as Brush
                // A failed refresh logs a warning and is otherwise ignored.
                val outcome = c.refreshGcasInfo(brush)
                val error = outcome.exceptionOrNull()
                if (error != null) {
                    Logger.forest.warnFailure(error, "Failed to refresh GCAS info on reconnect")
                }
                Unit
            }
            25 -> {
                val h = arg as ReminderInterval
                val c = receiver as ReminderViewModel
                val scheduler = c.scheduler
                val offset = c.dayOffset
                // The day count includes the view model's offset, but the millisecond value uses
                // the interval alone. For 3 days with offset 1, schedule gets 4 and 259,200,000.
                val days = h.days() + offset
                val millis = h.days() * 86400000L
                scheduler.schedule(days, millis)
                Unit
            }
            26 -> {
                val yi = arg as ItemListViewModel
                val state = yi.itemsState
                val repository = yi.repository
                // Loading runs on the IO dispatcher, and the state is updated back in the calling
                // context.
                val result = withContext(Dispatchers.IO, RepositoryLoadTask(repository, null, 0))
                // Only visible items are kept, in ItemComparator order. Any result other than
                // ItemsLoaded clears the list to empty.
                val list = if (result is ItemsLoaded) {
                    result.items.filter { it.visible }.sortedWith(ItemComparator(10))
                } else {
                    emptyList()
                }
                state.replace(null, list)
                Unit
            }
            27 -> {
                val liveData = arg as EventLiveData
                val producer = value as EventProducerScope
                val observer = ForwardingObserver(3).apply { this.producer = producer }
                // Keep the observer attached until cancelled, then detach it on the main thread.
                try {
                    // The observer is attached on the main thread, and then the task suspends
                    // until cancelled.
                    withContext(Dispatchers.Main.immediate, ObserveTask(liveData, observer, null, 5))
                    awaitCancellation()
                } finally {
                    // NonCancellable lets this withContext run although the coroutine is already
                    // cancelled, so the observer is always removed on the main thread.
                    withContext(Dispatchers.Main.immediate + NonCancellable, RemoveObserverTask(liveData, observer, null, 5))
                }
            }
            28 -> {
                val sink = value as DownstreamSink
                val fp = arg as SourceFlow
                val collector = ForwardingCollector(7).apply { target = sink }
                // Suspends until the source flow completes, forwarding each item to the call-time
                // sink.
                fp.collect(collector)
                Unit
            }
            else -> {
                // Any kind not listed above, negative ones included, lands here. Each call
                // collects the hub's events into a new empty list together with the captured
                // callback.
                val list = ArrayList<Any?>()
                val events = (receiver as EventHub).events
                val r = arg as EventCallback
                val collector = ListCollector(2).apply {
                    items = list
                    callback = r
                }
                events.collect(collector)
                Unit
            }
        }
    }
}
