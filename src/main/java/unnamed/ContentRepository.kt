/*
 * Loads content over the network, caches it, clears user-session data and decides whether the
 * auto-setup modal should show. A mutex serializes both fetch methods, so the cached state is read
 * and written by one caller at a time. fetchContent reuses a cached success and refetches after an
 * error or when nothing is cached, while fetchContentResult always refetches and overwrites the
 * cache. Both return the content only on success and null otherwise.
 */
package unnamed

import timber.log.Timber

import com.pg.oralb.usermanagement.data.User
import com.pg.oralb.usermanagement.data.exists
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class ContentRepository(
    private val contentfulApi: Client,
    private val brushSyncManager: BrushSyncManager,
    private val autoSetupStore: AutoSetupStore,
    private val cloudUserStorage: AppPreferenceStore,
    private val cloudUserService: CloudUserService,
    private val userRepository: UserManagementInteractor,
    private val localDataCleaner: DayOffsetController,
    private val sessionListener: RefillReminderScheduler,
) {
    private val mutex = MutationMutex()
    private var result: ContentState = ContentState.Empty

    suspend fun fetchContent(): ContentModel? {
        mutex.withLock {
            val current = result
            if (current is ContentState.Error || current == ContentState.Empty) {
                val newState = resolveContentResult()
                result = newState
                return (newState as? ContentState.Success)?.value
            } else if (current is ContentState.Success) {
                return current.value
            } else throw NoWhenBranchMatchedException()
        }
    }

    private suspend fun resolveContentResult(): ContentState {
        // Products are included when a charger is paired or no brush value is present yet.
        val isNotCached = run { brushSyncManager.isChargerPaired || brushSyncManager.brushFlow.currentValue() == null }
        val lang = getCountryCode()

        val serviceResult = withContext(Dispatchers.IO) {
            ContentfulFetch(includeProducts = isNotCached, api = contentfulApi, lang = lang)
        }

        // Any result that is neither success nor error is logged and stored as an error, so the
        // cache only ever holds empty, success or error.
        return when (serviceResult) {
            is ServiceSuccess -> ContentState.Success(serviceResult.value)
            is ServiceError -> {
                Timber.w("${serviceResult.message}")
                ContentState.Error(Exception(serviceResult.message))
            }
            else -> {
                val exception = IllegalStateException("Unhandled ContentfulServiceResult $serviceResult")

                Timber.e(exception)

                ContentState.Error(exception)
            }
        }
    }

    suspend fun fetchContentResult(): ContentModel? {
        mutex.withLock {
            val result = resolveContentResult()
            this.result = result

            return (result as? ContentState.Success)?.value
        }
    }

    /**
     * Clear data based on a user session.
     */
    fun clearUserSession() {
        autoSetupStore.currentController()?.setEnabled(true)
        localDataCleaner.clean()

        // Without an existing profile the method returns here, so the refill notification is
        // cancelled only when a profile exists; the earlier auto-setup and cleanup steps still
        // run.
        val profile = userRepository.profileStore.profileFlow.value as User?
        val user = (if (profile.exists()) profile else null) ?: return
        (cloudUserService as CloudUserServiceImpl).identifyConsumer(user = user, canShareData = "", canShareAppData = "")
        sessionListener.cancelCurrentRefillNotification()
    }

    fun shouldShowAutoSetupModal(): Boolean {
        val hasBrush = autoSetupStore.brushSyncManager.brushFlow.currentValue() != null
        val hasSeenModal = autoSetupStore.preferenceStore.prefs.getBoolean("HAS_SEEN_AUTO_SETUP_MODAL", false)

        // The modal shows only when it has not been seen, a brush is present and a controller
        // exists and reports enabled; a missing controller yields false.
        return !hasSeenModal && hasBrush && autoSetupStore.currentController()?.isEnabled() == true
    }
}
