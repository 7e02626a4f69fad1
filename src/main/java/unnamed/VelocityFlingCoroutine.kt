/*
 * Packs a two-axis fling velocity into one Long and passes it, with the host's gesture state and
 * the current continuation, to a library call that may suspend the coroutine.
 */
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class VelocityFlingCoroutine(
    private val host: TimedInputRepository,
    private val velocityX: Float,
    private val velocityY: Float
) {
    suspend fun fling() {
        // Both components packed into one Long, x in the high 32 bits.
        val packed = (velocityX.toRawBits().toLong() shl 32) or
            (velocityY.toRawBits().toLong() and 0xffffffffL)
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            androidx.compose.foundation.gestures.b.b(host.gestureState, packed, continuation)
        }
    }
}
