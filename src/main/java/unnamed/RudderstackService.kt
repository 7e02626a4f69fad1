package unnamed

import android.content.Context
import com.pg.oralb.oralbapp.application.featureflags.FeatureFlagsAndValues
import com.pg.oralb.oralbapp.network.logging.cdp.ConsumerDataPlatformService

/**
 * What the Application needs to start the CDP client: the feature flags that hold the Rudderstack
 * keys, the CDP service and the application context.
 */
class RudderstackService(
    val featureFlags: FeatureFlagsAndValues,
    val cdpService: ConsumerDataPlatformService,
    val context: Context,
)
