package unnamed

import java.time.Duration

/**
 * The Guardian SMS client shared by every WeChat provider, created by the first build that finds
 * it empty.
 */
object GuardianSmsClientCache {
    @Volatile
    var client: GuardianSmsClient? = null

    val timeout: Duration = Timeouts.DEFAULT
}
