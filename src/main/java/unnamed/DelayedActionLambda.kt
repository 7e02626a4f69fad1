/*
 * Suspending function with two behaviours fixed by the constructor used: with a delay it settles
 * the host's drag handler and returns Unit; otherwise it passes the argument, cast to
 * VelocityValue, on with that handler.
 */
package unnamed

class DelayedActionLambda private constructor(
    private val mode: Int,
    private val host: TimedInputRepository,
) : suspend (Any?) -> Any? {

    private var delayMillis: Long = 0L

    constructor(host: TimedInputRepository, delayMillis: Long) : this(0, host) {
        this.delayMillis = delayMillis
    }

    constructor(host: TimedInputRepository) : this(1, host)

    override suspend fun invoke(p1: Any?): Any? {
        return when (mode) {
            0 -> {
                host.dragHandler.settle(delayMillis, true)
                Unit
            }
            else -> androidx.compose.foundation.gestures.b.b(host.dragHandler, p1 as VelocityValue)
        }
    }
}
