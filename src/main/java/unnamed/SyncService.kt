package unnamed

import com.pg.oralb.oralbapp.application.AppScope
import com.pg.oralb.oralbapp.network.platform.PlatformService
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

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
}
