/*
 * Runs one target animation for a controller as a suspend call: it sets the controller's velocity,
 * target and running flag, animates a separate end state through AnimationRunner, then ends the
 * controller's animation and reports that state with the reason it stopped. The controller's
 * endAnimation is called both on normal completion and on cancellation.
 */
package unnamed

import java.util.concurrent.CancellationException

class AnimationRunCoroutine(
    private val controller: AnimationController,
    private val initialVelocity: Any?,
    private val animation: TargetAnimation,
    private val startTimeNanos: Long
) {

    suspend operator fun invoke(): RunResult {
        try {
            controller.state.velocityVector = controller.converter.toVector(initialVelocity)
            controller.targetState.value = animation.targetValue
            controller.runningState.value = true
            val currentState = controller.state
            // AnimationRunner is handed this separate state, built from the controller's
            // converter, value, copied velocity and frame time, and the same object is returned as
            // the result's endState.
            val endState = AnimationRunState(
                currentState.converter,
                currentState.valueState.value,
                VectorCopies.copy(currentState.velocityVector),
                currentState.lastFrameTimeNanos,
                Long.MIN_VALUE,
                currentState.isRunning
            )
            val clampingNeeded = BooleanFlag()
            AnimationRunner.animate(
                endState, animation, startTimeNanos,
                FrameUpdate(0).apply {
                    this.controller = this@AnimationRunCoroutine.controller
                    this.endState = endState
                    this.clampingNeeded = clampingNeeded
                }
            )
            // If the flag is set once the run returns, the reason is BoundReached; otherwise it is
            // Finished.
            val endReason = if (clampingNeeded.value) EndReason.BoundReached else EndReason.Finished
            controller.endAnimation()
            return RunResult().apply {
                this.endState = endState
                this.endReason = endReason
            }
        } catch (e: CancellationException) {
            controller.endAnimation()
            throw e
        }
    }
}
