/*
 * Runs a job picked by variant: 0 counts the verifier's value down from 90, and any other value
 * retries the configured target with the remaining count.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class CountdownCoroutine(
    private val variant: Int,
    private val owner: Any,
    private val remaining: Int,
) {
    suspend fun run() { when (variant) {
        0 -> {
            val verifier = owner as OtpVerifier
            // Publishes 90 down to 0, waiting one second between steps
            var i = 90
            while (-1 < i) {
                verifier.otpRequestScope.value = i
                // There is no wait after publishing 0, so 91 values go out over about 90 seconds.
                if (i > 0) {
                    val c0 = 1000.toDuration(DurationUnit.MILLISECONDS)
                    delay(c0)
                }
                i--
            }
        }
        else -> {
            val retryOwner = owner as RetryOwner
            val config: RetryConfig = retryOwner.config
            RetryPolicy2.retry(config.target, remaining)
        }
    } }
}
