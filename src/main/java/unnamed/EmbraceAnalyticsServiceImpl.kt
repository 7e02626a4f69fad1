package unnamed

import com.pg.oralb.oralbapp.network.logging.EmbraceService
import io.embrace.android.embracesdk.Embrace

/**
 * The Embrace calls the Application makes at start: initialize hands the stored user and the
 * session properties to Embrace, logInfo sends an info log with properties.
 */
class EmbraceAnalyticsServiceImpl(private val embraceService: EmbraceService) {

    fun initialize() {
        embraceService.updateUserIdentifier()
        embraceService.updateSessionProperties()
    }

    fun logInfo(message: String, properties: Map<String, Any>) {
        Embrace.getInstance().logInfo(message, properties)
    }
}
