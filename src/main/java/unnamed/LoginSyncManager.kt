/*
 * Runs the account sync after sign-in, together with its helpers. syncAccount does nothing unless
 * device creation is enabled. Otherwise it waits for the consumer profile, starts a session count
 * update without awaiting it, and ensures all devices on Dispatchers.IO. It creates the current
 * brush's device only for a logged-in user with a provider, then runs the full session sync and
 * the pending upload, in that order.
 */
package unnamed

import timber.log.Timber

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

public class LoginSyncManager {
    public lateinit var dispatcher: io2

    public lateinit var scope: CoroutineScope

    public lateinit var sessionUploader: AppContext

    public lateinit var profileRepository: HandlerJob

    public lateinit var deviceCreator: DeviceRemovalOwner

    public lateinit var userSession: SuspendingModel

    public lateinit var sessionSync: SessionStore

    public lateinit var updateTracker: UpdateTracker

    public lateinit var deviceRepository: DeviceRepository

    public lateinit var brushSessionStore: AnimatableColorSource

    public lateinit var syncStateStore: SyncStateStore

    public suspend fun syncAccount() {
        if (!this.deviceCreator.isEnabled) {
            return
        }
        this.awaitConsumerProfile()
        val sessionRepository = this.brushSessionStore.guidedSessionRepository
        // Launched on the guided repository's own scope and dispatcher, so syncAccount continues
        // without waiting for the counts.
        sessionRepository.scope.launch(sessionRepository.ioDispatcher) {
            sessionRepository.updateSessionCounts()
        }
        withContext(Dispatchers.IO) {
            deviceRepository.ensureAllDevices()
        }
        if (this.userSession.isLoggedIn() && this.userSession.hasProvider()) {
            this.deviceCreator.ensureDevice()
        }
        this.sessionSync.syncAllSessions()
        this.uploadPendingSessions()
    }

    // Retries loading the user until it succeeds, at most maxAttempts times.
    public suspend fun awaitConsumerProfile() {
        // A profile that already matches the current user skips loading entirely.
        if (this.consumerProfileMatches()) {
            return
        }
        val maxAttempts = 5
        var attempt = 0
        while (attempt < maxAttempts) {
            val result = this.userSession.loadUser()
            if (!result.isFailure) {
                return
            }
            // No delay follows the last attempt: five failures cost four one-second waits, about 4
            // s, after which the method returns normally rather than throwing.
            if (attempt < maxAttempts - 1) {
                Timber.i("Consumer profile not yet provisioned (attempt ${attempt + 1}/5); retrying")
                delay(1000L)
            }
            attempt++
        }
        Timber.w("Consumer profile still not provisioned after 5 attempts; proceeding anyway")
    }

    /**
     * True only when the profile owner's non-blank userId equals the user state's userId, or, when
     * that is null or blank, the current user's userId. A missing profile or blank id gives false.
     */
    private fun consumerProfileMatches(): Boolean {
        val consumerProfile = this.userSession.consumerProfile.flow.value ?: return false
        val launchUserId = consumerProfile.owner.userId.takeUnless { it.isBlank() } ?: return false
        val stateUserId = this.userSession.userState.flow.value!!.userId
        if (stateUserId != null && !stateUserId.isBlank()) {
            return launchUserId == stateUserId
        }
        val userId = this.userSession.getCurrentUser()!!.userId
        if (userId == null || userId.isBlank()) {
            return false
        }
        return launchUserId == userId
    }

    public suspend fun uploadPendingSessions() {
        try {
            val sessionSync = this.sessionSync
            // Runs on the sync store's own context. Other errors are logged and not rethrown, so
            // syncAccount finishes even when the upload fails, while cancellation still
            // propagates.
            val result = withContext(sessionSync.coroutineContext) {
                sessionSync.syncPendingSessions()
            }
            Timber.i("Uploaded ${result.syncedCount} pending session(s) after sign in, ${result.failedCount} rejected")
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            AppLog.tree.exception(e, "Could not upload pending sessions after sign in")
        }
    }
}
