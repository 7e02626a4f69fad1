/*
 * Runs one of nine suspend routines, chosen by an integer id, and reads that routine's inputs from
 * up to five untyped argument slots by casting them to the types it expects. invoke is the only
 * entry point, and it passes the caller's coroutine scope through. Only routines 0, 4 and 6 use
 * that scope. The routines do the following: set up an input session, collect a screen-state
 * snapshot flow, bring a cursor's bounds into view, build a subscription client, run an async
 * repository fetch, load an image, run a recomposer host, sync sessions and rename devices. A slot
 * holding the wrong type makes the cast throw ClassCastException.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Matrix
import android.view.View
import android.view.inputmethod.CursorAnchorInfo
import codes.alchemy.oralb.blesdk.data.characteristic.model.DeviceCharacteristic
import com.pg.oralb.usermanagement.UserManagementProvider
import com.pg.oralb.usermanagement.data.exists
import java.time.ZonedDateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Holds several suspend blocks; [stateId] selects the block and the args hold the values it captured.
 */
class SuspendStateMachine2(
    private val stateId: Int,
    private val arg0: Any? = null,
    private val arg1: Any? = null,
    private val arg2: Any? = null,
    private val arg3: Any? = null,
    private val arg4: Any? = null
) {
    /**
     * Any id outside 0..7, negatives included, falls through to runDeviceName. Slots that the
     * chosen routine does not read are ignored.
     */
    suspend operator fun invoke(scope: CoroutineScope): Any? {
        return when (stateId) {
            0 -> runScopedAwaiter(scope)
            1 -> runScreenState()
            2 -> runStepRunner()
            3 -> runSubscribe()
            4 -> runSessionRepositoryFetch(scope)
            5 -> runImageLoader()
            6 -> runRecomposerHost(scope)
            7 -> runSessionSync()
            else -> runDeviceName()
        }
    }

    /**
     * The Nothing return type means runSession itself never returns normally. This routine ends
     * only when runSession throws or the coroutine is cancelled.
     */
    private suspend fun runScopedAwaiter(scope: CoroutineScope): Nothing {
        val slot = arg3 as CallbackSlot
        val awaiter = arg1 as ScopedAwaiter
        val settings = InputServiceDefaults.DEFAULTS.invoke(awaiter.view) as InputMethodController
        val view: View = awaiter.view
        val destination = arg4 as TextInputNode
        val connection = ChargerSyncCoroutine(destination)
        val builder = RenderTask()
        builder.view = view
        builder.inputMethodController = settings
        builder.editCallback = ClassConstants(19)
        builder.actionCallback = ArityAware(23)
        builder.value = CopyResult(TextRanges.ZERO, "", 4)
        builder.options = OverlayStyle.DEFAULT
        builder.connections = ArrayList()
        // The initializer receives the builder as its owner before it is wrapped, so its first
        // access can read the fields set above. NONE mode adds no locking, so that first access
        // must come from one thread.
        val lazyConnection = TimeOffsetTracker(27)
        lazyConnection.owner = builder
        builder.lazyConnection = lazy(LazyThreadSafetyMode.NONE, lazyConnection)
        // The anchor updater writes through the same input method controller and toward the same
        // destination node as the session.
        val ops = CursorAnchorUpdater().apply {
            this.connection = connection
            inputMethodController = settings
            lock = Any()
            infoBuilder = CursorAnchorInfo.Builder()
            transform = TransformMatrix.create()
            matrix = Matrix()
        }
        builder.anchorUpdater = ops
        if (InputFeatures.enabled) {
            // This launches only when the feature flag is on, as a child of the caller's scope, so
            // it is cancelled together with that scope.
            scope.launch(block = StepContext(slot, settings, null, 3))
        }
        @Suppress("UNCHECKED_CAST")
        val e1 = arg2 as ((RenderTask) -> Unit)?
        if (e1 != null) {
            // The optional hook can still adjust the builder here, because the builder is not yet
            // published to the slot.
            e1.invoke(builder)
        }
        // The slot exposes the session only while runSession is running. The finally block clears
        // it even on an exception or cancellation, so other code never sees a finished session.
        slot.session = builder
        try {
            awaiter.runSession(builder)
        } finally {
            slot.session = null
        }
    }

    /**
     * The collect call suspends for as long as the flow keeps emitting. initialState is closed on
     * every exit path, including cancellation.
     */
    private suspend fun runScreenState() {
        val initialState = arg0 as ScreenState
        try {
            val reader = ValueReader(8)
            reader.source = arg1 as MutableValue2
            val flow = FlowSources.snapshot(reader)
            val collector = ScreenStateCollector(1)
            collector.screenState = initialState
            collector.session = arg2 as EditSession
            collector.processor = arg3 as EditProcessor
            collector.style = arg4 as OverlayStyle
            flow.collect(collector)
        } finally {
            ScreenStateCleanup.close(initialState)
        }
    }

    private suspend fun runStepRunner() {
        val runner = arg0 as StepRunner
        val copyResult = arg1 as CopyResult
        val cfg = (arg2 as ScreenState).textConfig
        val highlightConfig = (arg3 as PlaybackTrack).layout
        val offsetMapping = arg4 as IntTransform
        // The selection end is converted from a value offset to a layout offset before measuring.
        val instruction = offsetMapping.mapOffset(TextRanges.end(copyResult.selection))
        // Example with text length 5: offset 3 uses boundsAt(3), and offset 5 uses boundsAt(4),
        // the last character. Offset 0 on empty text has no character to measure and takes the
        // fallback branch.
        val bbox = if (instruction < highlightConfig.input.content.text.length) {
            highlightConfig.boundsAt(instruction)
        } else if (instruction != 0) {
            highlightConfig.boundsAt(instruction - 1)
        } else {
            // Height of an empty line measured with the current text settings
            val height = (TextMeasure.emptySize(cfg.style, cfg.density, cfg.fontLoader) and 0xffffffffL).toInt().toFloat()
            FloatRect(0.0f, 0.0f, 1.0f, height)
        }
        runner.bringIntoView(bbox)
    }

    private suspend fun runSubscribe(): Any? {
        val client = ClientBuilder(0).apply {
            context = arg0 as UserManagementProvider
            category = arg1 as SubscriptionCategory
            identity = arg2 as String?
            token = arg3 as String?
        }
        // When the key is null, subscriptionKey is never set. When the key is blank, for example "
        // ", no client is created and null is returned if Checks.fail returns.
        val subscriptionKey = arg4 as String?
        if (subscriptionKey != null) {
            if (subscriptionKey.isBlank()) {
                Checks.fail("Subscription key must not be blank.")
                return null
            }
            client.subscriptionKey = subscriptionKey
        }
        return client.create()
    }

    /**
     * arg0 is not read. The async child is awaited immediately, so its result or exception comes
     * back through await.
     */
    private suspend fun runSessionRepositoryFetch(scope: CoroutineScope): Any? {
        val repository = arg1 as SessionRepository2
        val clubCode = arg2 as String?
        val startTime = arg3 as ZonedDateTime?
        val endTime = arg4 as ZonedDateTime?
        return scope.async(
            block = ResumableTask(repository, clubCode, startTime, endTime, null, 5)
        ).await()
    }

    private suspend fun runImageLoader(): Any? {
        val request = arg0 as ImageRequestConfig
        val target = (arg1 as ImageState).entries
        val callback = arg2 as ImageCallback
        val options = arg3 as ImageOptions
        // Only the presence of a bitmap matters here; the bitmap itself is not forwarded to the
        // task.
        val includeInProgressOp = arg4 as Bitmap? != null
        return ImageLoaderTask(
            request,
            target,
            0,
            request,
            callback,
            options,
            includeInProgressOp
        ).load(request)
    }

    /**
     * Allows only one runner per host. Under stateLock it rejects a closed host, a state at or
     * below ShuttingDown, or an existing runner job, and then records the calling job as the
     * runner.
     */
    private suspend fun runRecomposerHost(scope: CoroutineScope) {
        val callingJob = scope.coroutineContext.job
        val host = arg2 as RecomposerHost
        synchronized(host.stateLock) {
            val cause = host.closeCause
            if (cause != null) {
                throw cause
            }
            if ((host.state.value as RecomposerState).compareTo(RecomposerState.ShuttingDown) <= 0) {
                throw IllegalStateException("Recomposer shut down")
            }
            if (host.runnerJob != null) {
                throw IllegalStateException("Recomposer already running")
            }
            host.runnerJob = callingJob
            host.deriveState()
        }
        val applyObserver = SnapshotApplyObserver(2)
        applyObserver.host = host
        SnapshotRegistry.advance(SnapshotRegistry.EMPTY_OBSERVER)
        synchronized(SnapshotRegistry.lock) {
            // The observer list is replaced rather than mutated, under the registry lock.
            SnapshotRegistry.applyObservers = SnapshotRegistry.applyObservers + applyObserver
        }
        val registrationHandle = ObserverHandle(9)
        registrationHandle.observer = applyObserver
        val info = host.info
        // Adds the host's info to the shared linked set of running hosts, retrying until the swap succeeds
        var current: LinkedSet
        var updated: LinkedSet
        // When info is already present, updated is the same object as current and the loop exits
        // without writing. Empty set: the result is {info}, with info linked as (end, end). With
        // first A and last B: B's link becomes (B.previous, info), info's link becomes (B, end),
        // and info becomes last.
        do {
            current = RecomposerHost.runningHosts.value as LinkedSet
            val end = ChainEnd.MARKER
            val links = current.links
            updated = if (links.containsKey(info)) {
                current
            } else if (current.isEmpty()) {
                LinkedSet(info, info, links.put(info, Link(end, end)))
            } else {
                val last = current.last
                // A non-empty set always has a link entry for its last element, so the !! holds.
                val previous = (links.get(last)!! as Link).previous
                LinkedSet(current.first, info, links.put(last, Link(previous, info)).put(info, Link(last, end)))
            }
        } while (current !== updated && !RecomposerHost.runningHosts.compareAndSet(current, updated))
        try {
            val compositions: List<*> = synchronized(host.stateLock) {
                host.knownCompositions()
            }
            // Every known composition is invalidated so it recomposes under this runner.
            for (i in 0 until compositions.size) {
                (compositions[i] as CompositionHandle).invalidateAll()
            }
            // coroutineScope returns only after the runner block and all of its children finish.
            coroutineScope(RunnerBlock(arg3 as PendingEntryFlusher, arg4 as CompositionConfig, null, 20))
        } finally {
            registrationHandle.dispose()
            synchronized(host.stateLock) {
                // The runner job is cleared only if it is still this call's job, so another runner
                // recorded in the meantime is not cleared.
                if (host.runnerJob === callingJob) {
                    host.runnerJob = null
                }
                host.deriveState()
            }
            RecomposerRegistry.removeRunning(host.info)
        }
    }

    private suspend fun runSessionSync() {
        @Suppress("UNCHECKED_CAST")
        val pending = arg3 as List<QueueNode>
        val syncManager = arg4 as SessionSyncManager
        // Summaries of kind 17476 are submitted as one batch; the others are stored and uploaded one by one
        val toUpload = pending.filter {
            val summary = it.summary
            summary != null && summary.kind != 17476
        }
        val batched = pending.filter {
            val summary = it.summary
            summary != null && summary.kind == 17476
        }
        val syncedSessions = ArrayList<SessionSummary>()
        for (item in batched) {
            item.summary?.let { syncedSessions.add(it) }
        }
        // The batch is submitted only when at least one kind-17476 summary exists.
        if (syncedSessions.isNotEmpty()) {
            val uploader = SummaryServices.uploader
            val batch = SummaryBatch().apply { summaries = syncedSessions }
            uploader.submit(batch)
        }
        val store = syncManager.sessionStore
        // A null current value is treated as an empty list of known sessions.
        val list = syncManager.knownSessions.currentValue() as List<*>? ?: emptyList<Any>()
        store.reconcile(list, toUpload)
        // Uploads run one at a time on the work context, so a failure stops the remaining uploads.
        for (session in toUpload) {
            withContext(syncManager.workContext, SessionUploadTask(session, syncManager, null, 3))
        }
    }

    private suspend fun runDeviceName() {
        val syncManager = arg4 as SessionSyncManager
        // Without an existing user or with a blank user id, nothing is renamed.
        val user = syncManager.userSource.currentUser().takeIf { it.exists() }
        val userId = user?.userId?.takeUnless { it.isBlank() }
        if (userId == null) {
            return
        }
        val entries = syncManager.deviceEntries()
        val queued = syncManager.queuedSessions()
        for (entry in entries) {
            // Entries without a characteristic are skipped. Otherwise the expected name is derived
            // from the type, the user id and the slot, and the entry is renamed only on a
            // mismatch.
            val target: DeviceCharacteristic? = entry.characteristic
            if (target != null) {
                val name = entry.name
                val slot = target.slot
                val requirement = ChannelFactory.nameFor(target.type, userId, slot)
                val changed = name != requirement
                if (changed) {
                    syncManager.renameDevice(name, requirement)
                }
            }
        }
        // Queued sessions follow the same rule, using their summary's name, type and slot.
        for (node in queued) {
            val target = node.summary
            if (target != null) {
                val name = target.name
                val slot = target.slot
                val requirement = ChannelFactory.nameFor(target.type, userId, slot)
                val changed = name != requirement
                if (changed) {
                    syncManager.renameSession(name, requirement)
                }
            }
        }
    }
}
