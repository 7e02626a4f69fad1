/*
 * Packs four unrelated suspend jobs behind one lambda type. Each constructor sets kind and stores
 * its arguments in the shared untyped fields, and invoke casts them back for the matching branch.
 * Kind 0 launches a UI flow coroutine for each channel element, kind 1 syncs stored badges under
 * the syncer's lock, kind 2 builds and runs a subscription request, and any other kind flushes
 * pending entries while tracking the view's scale. Only kind 2 returns something other than Unit.
 */
package unnamed

import android.view.View

import com.pg.oralb.usermanagement.UserManagementProvider
import com.pg.oralb.usermanagement.data.User

import java.util.Locale

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ProfileSyncTask : suspend (CoroutineScope) -> Any? {

    /**
     * Chooses the branch in invoke: 0, 1 and 2 each have their own branch, and any other value
     * runs the view observer.
     */
    val kind: Int
    var holder: Any? = null
    var category: Any? = null
    var primary: Any? = null
    var secondary: Any? = null
    var tertiary: Any? = null
    val extra: Any?

    constructor(
        provider: UserManagementProvider,
        category: SubscriptionCategory,
        clientId: String,
        locale: Locale,
        region: String,
        subscriptionKey: String?,
    ) {
        this.kind = 2
        this.holder = provider
        this.category = category
        this.primary = clientId
        this.secondary = locale
        this.tertiary = region
        this.extra = subscriptionKey
    }

    constructor(
        source: ChannelReceiver,
        animState: AnimatableValueState,
        firstState: MutableValue2,
        secondState: MutableValue2,
    ) {
        this.kind = 0
        this.primary = source
        this.secondary = animState
        this.tertiary = firstState
        this.extra = secondState
    }

    constructor(
        progressRef: MutableRef,
        flusher: PendingEntryFlusher,
        lifecycleProvider: LifecycleProvider,
        observer: LifecycleCoroutineObserver,
        view: View,
    ) {
        this.kind = 3
        this.holder = progressRef
        this.primary = flusher
        this.secondary = lifecycleProvider
        this.tertiary = observer
        this.extra = view
    }

    /**
     * Only extra is filled in, and the other fields stay null for this kind.
     */
    constructor(syncer: MedalSyncer) {
        this.kind = 1
        this.extra = syncer
    }

    override suspend fun invoke(scope: CoroutineScope): Any? {
        return when (kind) {
            0 -> {
                syncMode(
                    primary as ChannelReceiver,
                    secondary as AnimatableValueState,
                    tertiary as MutableValue2,
                    extra as MutableValue2,
                    scope,
                )
                Unit
            }
            1 -> {
                syncTrophies(extra as MedalSyncer)
                Unit
            }
            2 -> subscribe(
                holder as UserManagementProvider,
                category as SubscriptionCategory,
                primary as String,
                secondary as Locale,
                tertiary as String,
                extra as String?,
            )
            else -> {
                observeView(
                    holder as MutableRef,
                    primary as PendingEntryFlusher,
                    secondary as LifecycleProvider,
                    tertiary as LifecycleCoroutineObserver,
                    extra as View,
                    scope,
                )
                Unit
            }
        }
    }

    private suspend fun syncMode(
        source: ChannelReceiver,
        animState: AnimatableValueState,
        firstState: MutableValue2,
        secondState: MutableValue2,
        scope: CoroutineScope,
    ) {
        // Each element starts its own coroutine in the given scope, and the loop does not wait for
        // these coroutines to finish.
        for (e in source) {
            // Prefer an element that is already buffered over the one just received
            val latest = source.tryReceive().getOrNull() ?: e
            // If another element was already buffered, that one is launched and e is skipped, so a
            // burst of elements collapses to the newest one.
            scope.launch(
                block = UserFlowCoroutine(
                    latest,
                    animState,
                    firstState,
                    secondState,
                    null,
                    1
                )
            )
        }
    }

    private suspend fun syncTrophies(syncer: MedalSyncer) {

        val lock = syncer.syncLock
        // The lock is held across the query and the whole sync loop and is released in finally,
        // even if a cast or a sync throws.
        lock.lock()
        try {
            val storedId = (syncer.userManager.currentUser.state.getValue() as User).userId
            // A null or blank stored id falls back to the literal NO_USER_ID, so an id of "  "
            // queries badges under that fixed key.
            val userId = if (storedId == null || storedId.isBlank()) "NO_USER_ID" else storedId

            // The badge query runs on Dispatchers.IO, and its result is read as an iterable of
            // BadgeRecord.
            val records = withContext(
                Dispatchers.IO,
                DaoQueryBlock(syncer.badgeDao, userId, null, 19)
            ) as Iterable<*>

            val itr = records.iterator()


            while (itr.hasNext()) {
                val trophy = itr.next() as BadgeRecord
                val badgeType = BadgeType.byId[trophy.badgeId]
                // Records whose id maps to no known BadgeType are skipped, as are legacy types,
                // and the rest are synced one at a time in record order.
                if (badgeType != null && !badgeType.isLegacy()) {
                    syncer.syncBadge(badgeType, userId)
                }

            }

        } finally {
            lock.unlock(null)

        }
    }


    private suspend fun subscribe(
        provider: UserManagementProvider,
        category: SubscriptionCategory,
        clientId: String,
        locale: Locale,
        region: String,
        subscriptionKey: String?,
    ): Any? {
        val builder = BleSessionState()

        builder.provider = provider
        builder.category = category
        builder.clientId = clientId
        builder.locale = locale
        builder.region = region
        // A null key leaves the builder's key unset, while a blank key such as "" fails before any
        // request is executed.
        if (subscriptionKey != null) {
            if (subscriptionKey.isBlank()) {
                throw IllegalArgumentException("Subscription key must not be blank.")
            }
            builder.subscriptionKey = subscriptionKey
        }
        // Whatever the builder's execute returns becomes the result of invoke for kind 2.
        return builder.execute()

    }

    /**
     * Keeps the progress scale in step with the view's context while the pending
     * entries are flushed, then removes the observer from the lifecycle.
     */
    private suspend fun observeView(
        progressRef: MutableRef,
        flusher: PendingEntryFlusher,
        lifecycleProvider: LifecycleProvider,
        observer: LifecycleCoroutineObserver,
        view: View,
        scope: CoroutineScope,
    ) {
        // Declared outside the try so that finally can cancel the scale collector if one was
        // started.
        var scaleJob: Job? = null
        try {
            val progress = progressRef.value as ScaledProgress?
            if (progress != null) {
                val scaleState = ScaleSettings.observeScale(view.context.applicationContext)
                // The current scale is applied once before collecting begins, so the progress
                // scale is correct even before the first collected update.
                progress.scale.update((scaleState.getValue() as Number).toFloat())
                scaleJob = scope.launch(block = ScaleCollectBlock(scaleState, progress, null, 5))
            }
            val flushStep = FlushStep(flusher, null)
            // The scan process element is read from the caller's coroutine context before the
            // switch to the flusher's dispatcher, and it is handed to the flush block.
            val scanContext = BleScanProcess.fromContext(coroutineContext)
            withContext(flusher.dispatcher, FlushBlock(flusher, flushStep, scanContext, null))
        } finally {
            // Cleanup runs whether the flush completes, throws or is cancelled, so the scale
            // collector is stopped and the observer is not left registered.
            scaleJob?.cancel(null)
            lifecycleProvider.getLifecycle().removeObserver(observer)
        }
    }

}
