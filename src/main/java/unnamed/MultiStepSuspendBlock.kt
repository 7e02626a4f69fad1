/*
 * Builds suspend lambdas that callers run later inside a coroutine or a flow. One finishes an
 * image load by hooking up memory callbacks and storing the bitmap in the memory cache. One runs a
 * block under a guard's mutex while a mutation record is active. One gathers analytics values from
 * stored sessions and device state, and one turns setting changes into a flow of animator scales.
 * Each function only captures its arguments: no work happens until the returned lambda is invoked,
 * and the object holds no state of its own.
 */
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.provider.Settings
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.ArrayList
import java.util.LinkedHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal object MultiStepSuspendBlock {

    /**
     * Returns a lambda that runs the task and then builds a SuccessResult. The result's memory
     * cache key is filled only when the bitmap was actually written. It is null when writing is
     * disabled, when there is no cache or key, or when the drawable is not a BitmapDrawable.
     */
    fun loadImageAndCache(
        task: ImageLoaderTask,
        request: ImageRequest,
        mappedData: Any,
        options: ImageOptions,
        eventListener: ImageEventListener,
        cacheKey: CacheKey2?,
        chain: InterceptorChain?
    ): suspend CoroutineScope.() -> SuccessResult = {
        val result = task.execute(request, mappedData, options, eventListener)

        // Listen for memory pressure while the loader is alive, otherwise shut the callbacks down
        val callbacks = task.systemCallbacks
        synchronized(callbacks) {
            // The loader sits behind a reference that may already be cleared. The check runs
            // inside the synchronized block and registration happens only while application is
            // null, so concurrent loads register the callbacks with the context at most once.
            val imageLoader = callbacks.imageLoaderRef.get()
            if (imageLoader != null) {
                if (callbacks.application == null) {
                    val context = imageLoader.context
                    callbacks.application = context
                    context.registerComponentCallbacks(callbacks)
                }
            } else {
                // Once the loader is gone, the callbacks are shut down instead of registered.
                callbacks.shutdown()
            }
        }

        // Write the decoded bitmap to the memory cache when allowed
        val memoryCacheService = task.memoryCacheService
        var isCached = false
        if (request.memoryCachePolicy.writeEnabled) {
            val memoryCache = memoryCacheService.imageLoader.memoryCacheLazy.value
            if (memoryCache != null && cacheKey != null) {
                val drawable = result.drawable
                // Only bitmap drawables are cached; any other drawable leaves isCached false.
                val bitmap = (drawable as? BitmapDrawable)?.bitmap
                if (bitmap != null) {
                    val extras = LinkedHashMap<String, Any>()
                    extras["coil#is_sampled"] = result.isSampled
                    result.diskCacheKey?.let { extras["coil#disk_cache_key"] = it }
                    // The entry is stored under a rebuilt key whose extras go through
                    // toImmutableMap. Its extras record the sampling flag and, only when present,
                    // the disk cache key.
                    memoryCache.strongCache.set(
                        CacheKey2(cacheKey.key, ChannelFactory.toImmutableMap(cacheKey.extras)),
                        bitmap,
                        ChannelFactory.toImmutableMap(extras)
                    )
                    isCached = true
                }
            }
        }
        SuccessResult(
            result.drawable,
            request,
            result.dataSource,
            if (isCached) cacheKey else null,
            result.diskCacheKey,
            result.isSampled,
            chain != null && chain.isPlaceholderCached
        )
    }

    /**
     * Ties a mutation record to the calling coroutine's Job, and the !! throws if the context has
     * no Job. The record is handed to the guard before waiting on the mutex, so the block runs
     * only while the lock is held.
     */
    fun <R> mutateExclusively(
        priority: MutationPriority,
        guard: MutationGuard,
        block: suspend () -> R
    ): suspend CoroutineScope.() -> R = {
        val mutation = ActiveMutation(priority, coroutineContext[Job]!!)
        guard.acquireOrCancel(mutation)
        val mutex = guard.mutex
        mutex.lock()
        try {
            try {
                block()
            } finally {
                // compareAndSet clears the record only if it is still this mutation, so a newer
                // mutation stored meanwhile is left in place. Clearing happens before the lock is
                // released.
                guard.currentMutation.compareAndSet(mutation, null)
            }
        } finally {
            // The outer finally releases the lock even when the block or the clearing step throws.
            mutex.unlock(null)
        }
    }

    /**
     * Reads every session on the repository's dispatcher, keeps the data types whose opt-in
     * requirement is met, and computes one value per type. The non-null values are wrapped in a
     * DeviceListOwner. The cast throws if the tracker's repository is not a
     * LocalSessionRepository.
     */
    fun collectAnalyticsData(
        tracker: ChallengeUriTracker,
        data: DeviceModel
    ): suspend CoroutineScope.() -> DeviceListOwner = {
        // Collect the values of every data type that is needed
        val repository = tracker.sessionRepository as LocalSessionRepository
        val sessions: List<BrushingSession> = withContext(repository.dispatcher) {
            repository.readAll()
        }
        val items = ArrayList<HealthDataSet>()
        val neededTypes = data.dataNeeded
            .filter { !it.analyticsOptInNeeded || tracker.application.analyticsOptIn.value as Boolean }
        val dataSets = ArrayList<HealthDataSet>()
        for (kind in neededTypes) {
            val deviceState = tracker.deviceState
            val context = tracker.context
            val brush = deviceState.brush.value
            val metadata = deviceState.sonosStore.metadata()
            // Install time in the device's zone; only EXPERIENCE_LEVEL uses it.
            val installTime = ZonedDateTime.ofInstant(
                Instant.ofEpochMilli(
                    context.packageManager.getPackageInfo(context.packageName, 0).firstInstallTime
                ),
                ZoneId.systemDefault()
            )
            // Each branch yields a string, a number or null, and a null drops that type from the
            // output.
            val value: Any? = when (kind) {
                AnalyticsDataType.DEVICE_OS -> "android"
                AnalyticsDataType.HANDLE_TYPE -> brush?.let { BrushDescriptions.handleType(it, metadata) }
                // Maps the brush type's ordinal through one lookup table and, for some types, the
                // model's ordinal through a second table. With no brush the result is the literal
                // "None" rather than null, so this type is always reported.
                AnalyticsDataType.HANDLE_GROUPING -> {
                    val groupingBrush = deviceState.brush.value
                    val groupingMetadata = deviceState.sonosStore.metadata()
                    val deviceType = groupingBrush?.deviceType
                    val grouping = if (deviceType != null) {
                        val model = groupingMetadata?.model
                        when (GroupingMappings.brushType[deviceType.ordinal]) {
                            // For these brush types a missing model counts as -1 and falls to the
                            // unknown group, as does any table value not listed.
                            2, 3, 4, 5, 6 -> when (if (model == null) -1 else GroupingMappings.sonosModel[model.ordinal]) {
                                -1, 1 -> HandleGroup.SONOS_UNKNOWN.grouping
                                2 -> HandleGroup.SONOS_M9.grouping
                                3 -> HandleGroup.SONOS_M8.grouping
                                4 -> HandleGroup.SONOS_M7.grouping
                                5 -> HandleGroup.SONOS_M6.grouping
                                6 -> HandleGroup.SONOS_M5.grouping
                                7 -> HandleGroup.SONOS_M4.grouping
                                8 -> HandleGroup.SONOS_M10.grouping
                                else -> HandleGroup.SONOS_UNKNOWN.grouping
                            }
                            9, 10, 11 -> HandleGroup.D701.grouping
                            12, 13, 14 -> HandleGroup.D706.grouping
                            15, 16, 17, 18 -> HandleGroup.D36.grouping
                            21, 22, 23, 24, 25, 26, 27, 28 -> HandleGroup.D601.grouping
                            31, 32, 33, 34, 35, 36 -> HandleGroup.D21.grouping
                            37, 38, 39 -> HandleGroup.D700.grouping
                            else -> HandleGroup.UNKNOWN.grouping
                        }
                    } else {
                        null
                    }
                    grouping ?: "None"
                }
                AnalyticsDataType.FIRMWARE_VERSION -> brush?.let { BrushDescriptions.firmwareVersion(it) }
                AnalyticsDataType.BRUSHING_SESSIONS_PCT_GUIDED -> {
                    val guided = sessions.filter { it.mode == BrushingMode.Guided }
                    if (sessions.size != 0) {
                        // For example, 3 guided out of 12 sessions gives 3.0 / 12 * 100 = 25.0
                        // before rounding. With no sessions the value is 0.0 instead of NaN.
                        ChallengeUriTracker.roundValue(guided.size.toDouble() / sessions.size * 100.0)
                    } else {
                        0.0
                    }
                }
                AnalyticsDataType.BRUSHING_SESSIONS_PCT_UNGUIDED -> {
                    val unguided = sessions.filter { it.mode == BrushingMode.Unguided }
                    if (sessions.size != 0) {
                        ChallengeUriTracker.roundValue(unguided.size.toDouble() / sessions.size * 100.0)
                    } else {
                        0.0
                    }
                }
                AnalyticsDataType.BRUSHING_SESSIONS_AVG_DURATION_GUIDED -> {
                    val guided = sessions.filter { it.mode == BrushingMode.Guided }
                    var total = 0.0
                    for (session in guided) {
                        total += session.stats.duration.toDouble()
                    }
                    // Mean duration over guided sessions only, e.g. durations 100 and 140 give
                    // 120.0; an empty list gives 0.0.
                    if (guided.size != 0) ChallengeUriTracker.roundValue(total / guided.size) else 0.0
                }
                AnalyticsDataType.BRUSHING_SESSIONS_AVG_DURATION_UNGUIDED -> {
                    val unguided = sessions.filter { it.mode == BrushingMode.Unguided }
                    var total = 0.0
                    for (session in unguided) {
                        total += session.stats.duration.toDouble()
                    }
                    if (unguided.size != 0) ChallengeUriTracker.roundValue(total / unguided.size) else 0.0
                }
                AnalyticsDataType.BRUSHING_SESSIONS_AVG_COVERAGE_GUIDED -> {
                    val guided = sessions.filter { it.mode == BrushingMode.Guided }
                    var total = 0.0
                    for (session in guided) {
                        // A session's coverage is zone plus surface coverage, each 0.0 when
                        // absent, so 0.4 and 0.5 contribute 0.9.
                        val zone = session.zoneCoverage?.coverage() ?: 0.0
                        total += zone + (session.surfaceCoverage?.coverage() ?: 0.0)
                    }
                    if (guided.size != 0) ChallengeUriTracker.roundValue(total / guided.size) else 0.0
                }
                // The same install time, formatted as yyyyMMdd in the device's zone.
                AnalyticsDataType.FIRST_LAUNCH_DATE -> ZonedDateTime.ofInstant(
                    Instant.ofEpochMilli(
                        context.packageManager.getPackageInfo(context.packageName, 0).firstInstallTime
                    ),
                    ZoneId.systemDefault()
                ).format(DateTimeFormatter.ofPattern("yyyyMMdd"))
                // Installs older than 30 days count as long term. Anything newer, or exactly on
                // the boundary, counts as new.
                AnalyticsDataType.EXPERIENCE_LEVEL -> (
                    if (installTime.isBefore(ZonedDateTime.now().minusDays(30L))) ExperienceLevel.LONG_TERM
                    else ExperienceLevel.NEW_TO_POWER
                    ).level
                // Null when no challenge data or tier is loaded, which omits this type.
                AnalyticsDataType.TIER_LEVEL_EARNED ->
                    tracker.challengeManager.challengeData.value?.tierLevel?.level
                AnalyticsDataType.APP_ENVIRONMENT -> "release"
                // Keeps the part before any hyphen and swaps dots for hyphens, so 10.9.2 becomes
                // 10-9-2.
                AnalyticsDataType.APP_VERSION -> "10.9.2".split("-")[0].replace(".", "-")
            }
            val dataSet = HealthDataSet(kind, value, KStream.Interop(17))
            // Only data types with a value are reported
            if (dataSet.value != null) {
                dataSets.add(dataSet)
            }
        }
        items.addAll(dataSets)
        DeviceListOwner(items)
    }

    /**
     * Registers the observer before reading from the channel and unregisters it in finally. The
     * observer is therefore removed whether the collector is cancelled or the channel closes. The
     * channel's elements are ignored, and nothing is emitted until the first change arrives.
     */
    fun observeAnimatorScale(
        resolver: ContentResolver,
        uri: Uri,
        observer: ContentObserverHolder,
        changes: ReceiveChannel<*>,
        context: Context
    ): suspend FlowCollector<Float>.() -> Unit = {
        resolver.registerContentObserver(uri, false, observer)
        try {
            // Emit the current scale every time the observer reports a change
            for (change in changes) {
                // Reads the global animator duration scale, defaulting to 1 when the setting is
                // absent.
                emit(
                    Settings.Global.getFloat(context.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1f)
                )
            }
        } finally {
            resolver.unregisterContentObserver(observer)
        }
    }
}
