/*
 * Runs a fragment job chosen by variant: 0 registers and navigates, and any other value shows
 * loading after two seconds.
 */
package unnamed

import com.pg.oralb.oralbapp.ui.onboarding.oauth.OAuthProviderRegistrationFragment
import kotlinx.coroutines.delay
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class OAuthRegistrationCoroutine(
    private val variant: Int,
    private val fragment: OAuthProviderRegistrationFragment,
) {
    suspend fun run() { when (variant) {
        0 -> fragment.registerUserAndNavigate()
        else -> {
            delay(2000L.toDuration(DurationUnit.MILLISECONDS))
            // If the coroutine is cancelled during the wait, this line is never reached.
            fragment.isLoading.value = true
        }
    } }
}
