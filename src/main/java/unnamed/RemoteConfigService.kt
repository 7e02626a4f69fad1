package unnamed

import com.pg.oralb.oralbapp.application.remoteconfig.RemoteConfigManager
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Starts the remote config fetch and activation; initData completes once it has been started.
 */
class RemoteConfigService(private val remoteConfigManager: RemoteConfigManager) {
    val initData = CompletableDeferred<Boolean>()

    suspend fun initializeRemoteConfig() {
        // Reading remoteConfigAndLoad starts the fetch and activation.
        withContext(Dispatchers.IO) { remoteConfigManager.remoteConfigAndLoad }
        initData.complete(true)
    }
}
