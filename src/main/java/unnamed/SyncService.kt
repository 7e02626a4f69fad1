package unnamed

import com.pg.oralb.oralbapp.application.AppScope
import com.pg.oralb.oralbapp.network.platform.IotPlatformInitializer
import com.pg.oralb.oralbapp.network.platform.PlatformService
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import timber.log.Timber
import kotlin.coroutines.cancellation.CancellationException

/**
 * The session sync that the Application starts: runSync uploads the pending brushing sessions and
 * downloads the account's sessions through PlatformService. syncJob holds the running sync.
 */
class SyncService(
    private val platformService: PlatformService,
    val scope: CoroutineScope = AppScope,
    val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) {
    var syncJob: Job? = null

    suspend fun runSync() {
        platformService.syncAllSessions().await()
    }

    /**
     * The background sync's upload step. Without an initialized platform (nobody signed in) the
     * sessions stay pending and the step is SKIPPED; a failed upload asks for a RETRY.
     */
    suspend fun uploadData(): UploadResult {
        if (!IotPlatformInitializer.isInitialized) {
            Timber.tag("Background Sync").i("Platform not initialized, skipping upload")
            return UploadResult.SKIPPED
        }
        return try {
            runSync()
            UploadResult.UPLOADED
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Timber.tag("Background Sync").e(e, "Background session upload failed, will retry")
            UploadResult.RETRY
        }
    }
}
