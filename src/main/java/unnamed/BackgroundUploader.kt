package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

private const val TAG = "Background Sync"

private const val PROVIDER_TIMEOUT_MILLIS = 30_000L

/**
 * Uploads pending sessions to Lightyear once the user-management provider is ready and a user is
 * logged in. A provider that is not ready yet is treated as a retryable state.
 */
class BackgroundUploader {

    lateinit var userManagement: UserManagementInteractor

    lateinit var sessionSync: SessionSync

    /** Uploads pending sessions if the provider is ready and a user is logged in. */
    suspend fun uploadIfReady(): UploadResult {
        if (!awaitProviderReady()) {
            logger.tag(TAG).warn("User management provider not ready, will retry upload")
            return UploadResult.RETRY
        }
        return when {
            !userManagement.isLoggedIn() -> {
                logger.tag(TAG).info("No user logged in, skipping upload")
                UploadResult.SKIPPED
            }
            else -> uploadSessions()
        }
    }

    /** Waits up to [PROVIDER_TIMEOUT_MILLIS] for the provider; `false` on timeout. */
    private suspend fun awaitProviderReady(): Boolean = withTimeoutOrNull(
        timeMillis = PROVIDER_TIMEOUT_MILLIS
    ) {
        while (currentCoroutineContext().isActive) {
            try {
                // Reading this is the readiness probe: it throws
                // UninitializedPropertyAccessException while userManagement is not yet assigned.
                if (userManagement.canRetrieveUser) return@withTimeoutOrNull true
            } catch (e: UninitializedPropertyAccessException) {
            }
            // Polls every 500 ms, so about 60 tries fit in the 30 s window.
            delay(500)
        }
        // Reached only if the coroutine stops being active; a timeout yields null, which maps to
        // false below.
        false
    } ?: false

    private suspend fun uploadSessions(): UploadResult {
        return try {
            val report = withContext(sessionSync.dispatcher) { sessionSync.uploadPending() }
            logger.tag(TAG).run {
                if (report.failedCount > 0) {
                    warn(
                        "Uploaded ${report.syncedCount} session(s), " +
                            "${report.failedCount} rejected by Lightyear, will retry"
                    )
                    // One rejected session makes the whole run RETRY, even when others were
                    // synced.
                    return UploadResult.RETRY
                }
                info("Uploaded ${report.syncedCount} session(s) to Lightyear")
            }
            UploadResult.UPLOADED
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            logger.tag(TAG).e(e, "Background session upload failed, will retry")
            UploadResult.RETRY
        }
    }
}
