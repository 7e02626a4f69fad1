/*
 * Drives currentValue toward zero one frame at a time while a FrameListener is notified after each
 * frame, then runs one last frame and resets its state. isRunning blocks a second concurrent call.
 * The try/finally clears the timestamp, the velocity and the running flag however the loop ends.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlin.math.abs

class AnimateToZeroCoroutine {
    var lastFrameTimeNanos: AnimationConfig? = null
    var lastFrameTimeNanos2: Long = 0L
    var velocityVector: ScalarVector? = null
    var isRunning: Boolean = false
    var currentValue: Float = 0.0f

    suspend fun animateToZero(target: LambdaSwitch, onFrame: FrameListener) {
        // A second call while one is running goes to Preconditions2.fail before any state is
        // touched.
        if (isRunning) {
            Preconditions2.fail("animateToZero called while previous animation is running")
        }

        // With no such element in the context, deltaSecs falls back to 1.0.
        val frameClock = coroutineContext[ServiceFactory.FACTORY_9] as FrameClock?
        var deltaSecs = frameClock?.fraction() ?: 1.0f

        isRunning = true

        try {
            while (true) {
                // A value such as 0.005 ends the loop before any frame is requested.
                if (abs(currentValue) < 0.01f) break

                BindingAdapters.frameClock(coroutineContext).withFrame(
                    CaseLambda(3).also {
                        it.receiver = this
                        it.factor = deltaSecs
                        it.action = target
                    }
                )

                onFrame()

                // deltaSecs is read once and never changes, so a zero fraction allows exactly one
                // loop frame.
                if (deltaSecs == 0.0f) {
                    break
                }
            }

            // Only an exact zero skips the final frame, so a residue such as 0.005 still gets one.
            if (abs(currentValue) == 0.0f) {
                return
            }

            BindingAdapters.frameClock(coroutineContext).withFrame(
                MultiCaseLambda(22).also {
                    it.first = this
                    it.second = target
                }
            )

            onFrame()
        } finally {
            // This also runs on cancellation, so a later call is not rejected as running.
            lastFrameTimeNanos2 = Long.MIN_VALUE
            velocityVector = zeroVector
            isRunning = false
        }
    }

    companion object {
        @JvmField
        val zeroVector = ScalarVector(0.0f)
    }
}
