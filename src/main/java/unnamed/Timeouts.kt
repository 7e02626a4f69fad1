package unnamed

import java.time.Duration

/**
 * Timeouts of the Guardian service calls.
 */
object Timeouts {
    /** Connect, read and write timeout of the Guardian HTTP client. */
    val DEFAULT: Duration = Duration.ofSeconds(30)
}
